package usecases

class PurchaseExtraPackAndroidRequest(val gateway: Gateway)
