package usecases

class DeleteUserPackage(val gateway: Gateway)
