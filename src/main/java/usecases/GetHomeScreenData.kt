package usecases

class GetHomeScreenData(val gateway: Gateway) {
    /** repository is [gateway]. */
    val repository get() = gateway
}
