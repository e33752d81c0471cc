/*
 * Holds a Gateway; unlike GetAppData, it has no repository getter.
 */
package usecases

class ModelStatus(val gateway: Gateway)
