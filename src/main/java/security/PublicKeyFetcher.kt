package security

/**
 * The app's public-key fetch: BackgroundLoadTask's mode 2 reads the key from its URL on a worker
 * thread and logs a failed read under this class's name.
 */
class PublicKeyFetcher
