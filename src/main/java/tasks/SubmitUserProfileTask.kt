package tasks

import app.billing3.PaymentRepository
import app.flow.UserDataRequestModel
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body of submitUserProfile: the profile is added and the answer goes to submitProfileLiveData.
 */
fun SubmitUserProfileTask(
    viewModel: MainViewModel,
    request: UserDataRequestModel,
    completion: Continuation<Unit>?
): suspend CoroutineScope.() -> Unit = {
    viewModel.submitProfileLiveData.postResult((viewModel.interactors.getAddUserProfileResponse.gateway.repository as PaymentRepository).addUserProfile(request))
}
