package usecases

class RecordSubscriptionPaymentRequest(val gateway: Gateway) {
    /** repository is [gateway]. */
    val repository get() = gateway
}
