package usecases

class GetDeleteUserProfileResponse(val gateway: Gateway) {
    /** repository is [gateway]. */
    val repository get() = gateway
}
