package usecases

class CreateUserPackage(val gateway: Gateway)
