/*
 * Wraps an untyped, possibly null payload as an ApiResult variant.
 */
package app.flow

data class AppData(
    val data:Any?
):ApiResult()
