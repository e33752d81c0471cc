package tasks

import app.billing3.PaymentRepository
import app.flow.UserDataRequestModel
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body of syncUserProfile: the profile's model-training status is sent and the answer goes
 * to syncProfileLiveData.
 */
fun SyncUserProfileTask(
    viewModel: MainViewModel,
    request: UserDataRequestModel,
    completion: Continuation<Unit>?
): suspend CoroutineScope.() -> Unit = {
    viewModel.syncProfileLiveData.postResult((viewModel.interactors.updateModelTrainingStatusV2Response.gateway.repository as PaymentRepository).updateModelTrainingStatusV2(request))
}
