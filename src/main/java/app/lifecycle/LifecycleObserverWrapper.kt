package app.lifecycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes [liveData] once: hands the first value it gets to [observer], then removes itself from
 * [liveData]. [kind] tells the call sites apart and does not change what it does.
 */
class LifecycleObserverWrapper<V>(
    val observer: Observer<in V>,
    val liveData: LiveData<V>,
    val kind: Int
) : Observer<V> {

    override fun onChanged(value: V) {
        observer.onChanged(value)
        liveData.removeObserver(this)
    }
}
