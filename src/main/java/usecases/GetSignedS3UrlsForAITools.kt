/*
 * Wraps a Gateway; the data source behind it is gateway.repository.
 */
package usecases

class GetSignedS3UrlsForAITools(val gateway: Gateway)
