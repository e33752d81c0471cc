package usecases

class GetSignedS3UrlsV2Response(val gateway: Gateway) {
    /** repository is [gateway]. */
    val repository get() = gateway
}
