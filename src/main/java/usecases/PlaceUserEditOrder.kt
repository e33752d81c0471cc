package usecases

class PlaceUserEditOrder(val gateway: Gateway)
