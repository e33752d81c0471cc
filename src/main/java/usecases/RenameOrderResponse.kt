/*
 * Holds a Gateway, whose dataSource and repository give the same object.
 */
package usecases

class RenameOrderResponse(val gateway: Gateway)
