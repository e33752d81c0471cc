package usecases

class GetAppData(val gateway: Gateway)
