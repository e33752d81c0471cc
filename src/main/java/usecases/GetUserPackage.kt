package usecases

class GetUserPackage(val gateway: Gateway)
