package usecases

class UpdateModelTrainingStatusV2Response(val gateway: Gateway) {
    /** repository is [gateway]. */
    val repository get() = gateway
}
