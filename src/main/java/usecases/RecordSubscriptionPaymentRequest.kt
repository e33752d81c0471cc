package usecases

class RecordSubscriptionPaymentRequest(val gateway: Gateway)
