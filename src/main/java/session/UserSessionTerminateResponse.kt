/*
 * Holds the Gateway it is built with; it declares nothing else.
 */
package session

import usecases.Gateway

class UserSessionTerminateResponse(val gateway: Gateway)
