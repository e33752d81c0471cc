package usecases

class GetUserProfileResponse(val gateway: Gateway) {
    /** repository is [gateway]. */
    val repository get() = gateway
}
