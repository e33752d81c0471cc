package app.billing3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs the task in a child coroutine of this scope and waits for it to finish
suspend fun CoroutineScope.launchAndJoinCoroutine(
    task: suspend () -> Unit,
) {
    // join does not rethrow a failure from task; that failure cancels the enclosing scope instead.
    val job = launch {
        val result = task()
        return@launch result

    }
     job.join()
}
