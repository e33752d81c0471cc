package callbacks

import androidx.compose.runtime.Composer

// callbacks.CallbackFactory.create(callback, kind, composer): a new click callback that calls callback, remembered in composer's current slot
object CallbackFactory {
    fun create(callback: () -> Any?, kind: Int, composer: Composer): () -> Unit {
        val click: () -> Unit = { callback() }
        composer.updateRememberedValue(click)
        return click
    }
}

// callbacks.IndexedCallback(kind, callback): a one-argument callback that hands its argument on to callback (kind numbered the shrinker's merged lambda)
class IndexedCallback(val kind: Int, val callback: (Nothing) -> Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (callback as (Any?) -> Any?).invoke(value)
    }
}
