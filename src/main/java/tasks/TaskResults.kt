package tasks

import androidx.lifecycle.MutableLiveData
import app.domain.interactors.ZionResult
import app.flow.ApiResult
import app.flow.ErrorResult
import app.flow.SuccessResult

/**
 * Posts a call's answer as the loaders in app.sync do: a success's ZionResult, or a ZionResult
 * holding only the failure. Any other result type is dropped.
 */
internal fun MutableLiveData<in ZionResult>.postResult(result: ApiResult) {
    when (result) {
        is SuccessResult<*> -> postValue(result.data as ZionResult)
        is ErrorResult -> postValue(ZionResult(error = result.exception))
        else -> {}
    }
}
