package usecases

class GetOrdersV2Response(val gateway: Gateway)
