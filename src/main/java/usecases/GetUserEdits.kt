package usecases

class GetUserEdits(val gateway: Gateway)
