package usecases

class GetUserPackage(val gateway: Gateway) {
    /** repository is [gateway]. */
    val repository get() = gateway
}
