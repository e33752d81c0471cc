package usecases

class CreateUserPackage(val gateway: Gateway) {
    /** repository is [gateway]. */
    val repository get() = gateway
}
