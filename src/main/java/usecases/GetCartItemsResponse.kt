/*
 * A bare Gateway holder, with no repository getter, unlike CreateUserPackage.
 */
package usecases

class GetCartItemsResponse(val gateway: Gateway)
