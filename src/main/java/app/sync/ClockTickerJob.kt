/*
 * Sets currentTimeSeconds to the Unix time in whole seconds once a second, looping until the
 * calling coroutine is cancelled at the delay.
 */
package app.sync

import com.evroria.legacy.app.viewmodel.MainViewModel

import kotlinx.coroutines.delay

suspend fun clockTickerJob(viewModel: MainViewModel) {
    while (true) {
        val timeMillis = System.currentTimeMillis() / 1000
        viewModel.currentTimeSeconds.value = timeMillis
        delay(1000)
    }
}
