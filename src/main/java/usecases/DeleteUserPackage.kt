package usecases

class DeleteUserPackage(val gateway: Gateway) {
    /** repository is [gateway]. */
    val repository get() = gateway
}
