package usecases

class GetSubscriptionPlanIds(val gateway: Gateway)
