package usecases

class GetUserSubscriptionResponse(val gateway: Gateway) {
    /** repository is [gateway]. */
    val repository get() = gateway
}
