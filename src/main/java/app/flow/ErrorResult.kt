/*
 * Wraps a call's failure, most often a ZionError naming the kind of failure.
 */
package app.flow

data class ErrorResult(
    val exception: Exception
):ApiResult()
