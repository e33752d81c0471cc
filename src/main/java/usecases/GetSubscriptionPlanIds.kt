package usecases

class GetSubscriptionPlanIds(val gateway: Gateway) {
    /** repository is [gateway]. */
    val repository get() = gateway
}
