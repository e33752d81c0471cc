package tasks

import app.sync.clockTickerJob
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body MainViewModel starts in the background: app.sync's clock ticker.
 */
fun BackgroundTask(
    viewModel: MainViewModel,
    completion: Continuation<Unit>?
): suspend CoroutineScope.() -> Unit = { clockTickerJob(viewModel) }
