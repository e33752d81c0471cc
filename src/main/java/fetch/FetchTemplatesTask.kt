package fetch

import app.billing3.PaymentRepository
import app.flow.ErrorResult
import app.flow.SuccessResult
import app.flow.UserDataRequestModel
import com.evroria.legacy.app.framework.ZionResult
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The custom pack's create-package call with the selected templates: the answer, or a result holding
 * only the error, is posted to the model's templateResponse, which the caller observes.
 */
@Suppress("UNUSED_PARAMETER")
fun FetchTemplatesTask(
    model: MainViewModel,
    request: UserDataRequestModel,
    completion: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    when (val result = (model.useCases.createUserPackage.gateway.repository as PaymentRepository)
        .createUserPackage(request)) {
        is SuccessResult<*> -> model.templateResponse.postValue(result.data as ZionResult)
        is ErrorResult -> model.templateResponse.postValue(ZionResult(error = result.exception))
        else -> {}
    }
}
