package oc

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

// oc.d1_2.r(liveData, owner, observer) is LiveData.observe(owner, observer)
object d1_2 {
    fun <T> r(liveData: LiveData<T>, owner: LifecycleOwner, observer: Observer<in T>) = liveData.observe(owner, observer)
}
