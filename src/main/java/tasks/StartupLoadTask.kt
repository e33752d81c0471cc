package tasks

import android.app.Application
import app.data.local.appData
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The coroutine body MainViewModel starts when it is created: the stored AppData, read from its
 * data store, goes to appDataLiveData.
 */
fun StartupLoadTask(
    viewModel: MainViewModel,
    completion: Continuation<Unit>?
): suspend CoroutineScope.() -> Unit = {
    viewModel.appDataLiveData.postValue(viewModel.getApplication<Application>().appData.data.first())
}
