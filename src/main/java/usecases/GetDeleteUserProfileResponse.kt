package usecases

class GetDeleteUserProfileResponse(val gateway: Gateway)
