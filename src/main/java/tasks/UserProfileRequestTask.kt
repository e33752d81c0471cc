package tasks

import app.flow.UserDataRequestModel
import app.sync.modelTrainingStatusLoader
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body of the post-upload step: the profile's model training status is updated and
 * the answer goes to saveLiveData.
 */
fun UserProfileRequestTask(
    viewModel: MainViewModel,
    request: UserDataRequestModel,
    completion: Continuation<Unit>?
): suspend CoroutineScope.() -> Unit = {
    modelTrainingStatusLoader(viewModel, request)
}
