package usecases

class UpdateFreePackPopupStatus(val gateway: Gateway)
