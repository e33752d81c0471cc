/*
 * Adapts an OkHttp Response and caller-supplied start and end times to HttpTransaction, reading
 * request details from the response's own request. Content lengths fall back to -1 when the body
 * is absent or measuring it throws. Headers are copied into a fresh HashMap on each call.
 */
package com.soltefen.mobile.http

import com.soltefen.mobile.logging.LogFactory
import com.soltefen.mobile.logging.Logger
import okhttp3.Headers
import okhttp3.Response
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL

open class HttpTransactionInfo(
    @JvmField val transaction: Response,
    @JvmField val startTime: Long,
    @JvmField val endTime: Long,
) : HttpTransaction {

    /**
     * A malformed URL is rethrown unchecked, so callers never see a checked exception.
     */
    override fun url() = try {
        URL(transaction.request.url.toString())
    } catch (e: MalformedURLException) {
        throw RuntimeException(e)
    }

    override fun startTime() = startTime

    /**
     * -1 covers three cases: no body, an IOException, or OkHttp's own -1 for an unknown length.
     */
    override fun requestContentLength() = transaction.request.body?.run {
        try {
            contentLength()
        } catch (e: IOException) {
            LOGGER.log('e', "request body is empty failed to get contentLength")
            -1L
        }
    } ?: -1L

    override fun responseHeaders() = transaction.headers.headersToMap()

    override fun requestHeaders() = transaction.request.headers.headersToMap()

    override fun details() = null

    override fun getRequestMethod() = transaction.request.method

    override fun endTime() = endTime

    override fun responseCode() = transaction.code

    /**
     * This catches any Exception, which is wider than the IOException-only catch for the request.
     */
    override fun responseContentLength() = transaction.body?.run {
        try {
            contentLength()
        } catch (ex: Exception) {
            LOGGER.log('e', "reponse body is empty failed to get contentLength")
            -1L
        }
    } ?: -1L

    /**
     * A null receiver yields an empty map, and each name maps to all of its values in order.
     */
    fun Headers?.headersToMap() = HashMap<String, List<String>>().apply {
        this@headersToMap?.let { headers ->
            headers.names().forEach { name -> put(name, headers.values(name)) }
        }
    }

    companion object {
        @JvmField
        val LOGGER: Logger = LogFactory.getLogger(HttpTransactionInfo::class.java)
    }
}
