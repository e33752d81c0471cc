/*
 * Wraps a call's answer; readers cast data to what the call returns (most often a ZionResult).
 */
package app.flow

data class SuccessResult<out T>(
    val data: T
):ApiResult()
