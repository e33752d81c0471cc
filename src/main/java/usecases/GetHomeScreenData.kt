package usecases

class GetHomeScreenData(val gateway: Gateway)
