package usecases

class PlacePackageOrder(val gateway: Gateway) {
    /** repository is [gateway]. */
    val repository get() = gateway
}
