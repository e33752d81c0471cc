/*
 * Keeps just the Gateway it is built with, exposed as gateway.
 */
package token

import usecases.Gateway

class RefreshToken(val gateway: Gateway)
