package usecases

class GetSignedS3UrlsV2Response(val gateway: Gateway)
