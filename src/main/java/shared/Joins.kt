package shared

import androidx.compose.runtime.Composer

// shared.rememberCallback(callback, kind, composer): a new click callback that calls callback, remembered in composer's current slot
fun rememberCallback(callback: () -> Any?, kind: Int, composer: Composer): () -> Unit {
    val click: () -> Unit = { callback() }
    composer.updateRememberedValue(click)
    return click
}

typealias JsonPrefs = app.ads.SessionPrefs

// shared.LiveDataUtils.observeWithLifecycle(liveData, owner, observer) is common.observeWithLifecycle
// (app.util3's LiveData.observeWithLifecycle)
object LiveDataUtils {
    fun <T> observeWithLifecycle(
        liveData: androidx.lifecycle.LiveData<T>,
        owner: androidx.lifecycle.LifecycleOwner,
        observer: androidx.lifecycle.Observer<in T>,
    ) = common.observeWithLifecycle(liveData, owner, observer)
}
