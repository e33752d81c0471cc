package usecases

class GetAppData(val gateway: Gateway) {
    /** repository is [gateway]. */
    val repository get() = gateway
}
