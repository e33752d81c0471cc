package app.sync

import app.billing3.PaymentRepository
import app.flow.ErrorResult
import app.flow.SuccessResult
import app.flow.UserDataRequestModel
import com.evroria.legacy.app.framework.ZionResult
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The custom pack's delete-package call (a cancelled creation): the answer, or a result holding only
 * the error, is posted to the model's userProfileLiveData, which the callers observe.
 */
@Suppress("UNUSED_PARAMETER")
fun ProfileUpdateCoroutine(
    model: MainViewModel,
    request: UserDataRequestModel,
    completion: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    when (val result = (model.useCases.deleteUserPackage.gateway.repository as PaymentRepository)
        .deleteUserPackage(request)) {
        is SuccessResult<*> -> model.userProfileLiveData.postValue(result.data as ZionResult)
        is ErrorResult -> model.userProfileLiveData.postValue(ZionResult(error = result.exception))
        else -> {}
    }
}
