/*
 * Keeps one read-only Gateway, set once through the constructor.
 */
package usecases

class PlaceAdPackageOrder(val gateway: Gateway)
