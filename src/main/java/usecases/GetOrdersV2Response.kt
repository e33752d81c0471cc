package usecases

class GetOrdersV2Response(val gateway: Gateway) {
    /** repository is [gateway]. */
    val repository get() = gateway
}
