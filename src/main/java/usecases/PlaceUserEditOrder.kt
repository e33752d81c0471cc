package usecases

class PlaceUserEditOrder(val gateway: Gateway) {
    /** repository is [gateway]. */
    val repository get() = gateway
}
