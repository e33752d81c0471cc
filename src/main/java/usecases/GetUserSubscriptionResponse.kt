package usecases

class GetUserSubscriptionResponse(val gateway: Gateway)
