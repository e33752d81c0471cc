package usecases

class PurchaseExtraPackAndroidRequest(val gateway: Gateway) {
    /** repository is [gateway]. */
    val repository get() = gateway
}
