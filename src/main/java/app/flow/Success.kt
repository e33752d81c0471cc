/*
 * Wraps a ZionResult as an ApiResult variant.
 */
package app.flow

import app.domain.interactors.ZionResult

data class Success(
    val data: ZionResult
):ApiResult()
