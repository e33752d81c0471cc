/*
 * Only a Gateway holder; this class makes no requests itself.
 */
package usecases

class HomeData(val gateway: Gateway)
