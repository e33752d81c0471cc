package shared

import androidx.compose.runtime.Composer

// shared.rememberCallback(callback, kind, composer): a new click callback that calls callback, remembered in composer's current slot
fun rememberCallback(callback: () -> Any?, kind: Int, composer: Composer): () -> Unit {
    val click: () -> Unit = { callback() }
    composer.updateRememberedValue(click)
    return click
}

typealias JsonPrefs = app.ads.SessionPrefs
