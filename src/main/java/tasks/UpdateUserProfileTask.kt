package tasks

import app.billing3.PaymentRepository
import app.flow.UserDataRequestModel
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body of updateUserProfile, the subscription step (app.sync's SubscriptionStepLoader, run
 * after a purchase): the user's subscription goes to updateProfileLiveData.
 */
fun UpdateUserProfileTask(
    viewModel: MainViewModel,
    request: UserDataRequestModel,
    completion: Continuation<Unit>?
): suspend CoroutineScope.() -> Unit = {
    viewModel.updateProfileLiveData.postResult((viewModel.interactors.getUserSubscriptionResponse.gateway.repository as PaymentRepository).getUserSubscription(request))
}
