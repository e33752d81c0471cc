package usecases

class GetUserEdits(val gateway: Gateway) {
    /** repository is [gateway]. */
    val repository get() = gateway
}
