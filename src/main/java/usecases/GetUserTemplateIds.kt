/*
 * Stores the Gateway passed in and defines no methods of its own.
 */
package usecases

class GetUserTemplateIds(val gateway: Gateway)
