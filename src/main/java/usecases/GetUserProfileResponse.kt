package usecases

class GetUserProfileResponse(val gateway: Gateway)
