package usecases

class PlacePackageOrder(val gateway: Gateway)
