package usecases

class GetAddUserProfileResponse(val gateway: Gateway)
