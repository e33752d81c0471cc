package app.videopreview

import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Function that safely invokes a block that returns a list.
 * Catches SSLPeerUnverifiedException and returns emptyList().
 */
class SafeInvoker(
    private val block: () -> List<*>,
) : () -> List<*> {
    override fun invoke(): List<*> {
        return try {
            // Only SSLPeerUnverifiedException becomes an empty list; any other exception from
            // block reaches the caller.
            block()
        } catch (e: SSLPeerUnverifiedException) {
            emptyList<Any?>()
        }
    }
}
