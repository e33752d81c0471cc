package usecases

class UpdateFreePackPopupStatus(val gateway: Gateway) {
    /** repository is [gateway]. */
    val repository get() = gateway
}
