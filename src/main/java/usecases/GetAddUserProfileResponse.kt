package usecases

class GetAddUserProfileResponse(val gateway: Gateway) {
    /** repository is [gateway]. */
    val repository get() = gateway
}
