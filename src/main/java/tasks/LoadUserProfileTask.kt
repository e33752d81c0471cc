package tasks

import app.billing3.PaymentRepository
import app.flow.UserDataRequestModel
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body of loadUserProfile: the profile from the data layer goes to loadProfileLiveData.
 */
fun LoadUserProfileTask(
    viewModel: MainViewModel,
    request: UserDataRequestModel,
    completion: Continuation<Unit>?
): suspend CoroutineScope.() -> Unit = {
    viewModel.loadProfileLiveData.postResult((viewModel.interactors.getUserProfileResponse.gateway.repository as PaymentRepository).getUserProfile(request))
}
