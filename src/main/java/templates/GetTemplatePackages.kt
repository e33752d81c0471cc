/*
 * Holds only a Gateway; callers reach the data layer through gateway.
 */
package templates

import usecases.Gateway

class GetTemplatePackages(val gateway: Gateway)
