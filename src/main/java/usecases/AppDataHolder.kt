/*
 * Only holds a Gateway; reach the data source through gateway.repository.
 */
package usecases

class AppDataHolder(val gateway: Gateway)
