package usecases

class UpdateModelTrainingStatusV2Response(val gateway: Gateway)
