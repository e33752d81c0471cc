package app.profile.interop

import app.sync.ProfileResultLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch as launchBlock

// CoroutineScope.launch(block) with the profile delete's coroutine body (ProfileResultLoader, a suspend lambda class):
// kotlinx's launch runs it
@Suppress("UNCHECKED_CAST")
internal fun CoroutineScope.launch(block: ProfileResultLoader) =
    launchBlock(block = block as suspend CoroutineScope.() -> Unit)
