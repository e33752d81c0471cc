/*
 * Wraps a thrown exception as an ApiResult; inside app.flow this name hides Kotlin's built-in
 * Error.
 */
package app.flow

data class Error(
    val exception: Exception
):ApiResult()
