/*
 * Holds a Gateway and nothing more; gateway is its only property.
 */
package usecases

class GetModelDetails(val gateway: Gateway)
