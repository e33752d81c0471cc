package oc

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.util3.observeWithLifecycle

// oc.d1_2.r(liveData, owner, observer) is observeWithLifecycle: the one answer awaited, then the observer goes
object d1_2 {
    fun <T> r(liveData: LiveData<T>, owner: LifecycleOwner, observer: Observer<in T>) = liveData.observeWithLifecycle(owner, observer)
}
