package androidx.lifecycle

// LiveData.d() is getValue
fun <T> LiveData<T>.d(): T? = value

// LiveData.e(owner, observer) is observe
fun <T> LiveData<T>.e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

// androidx.lifecycle.h0_2 is MutableLiveData
typealias h0_2<T> = MutableLiveData<T>

// MutableLiveData.j(value) is postValue
fun <T> MutableLiveData<T>.j(value: T?) = postValue(value)

// MutableLiveData.k(value) is setValue
fun <T> MutableLiveData<T>.k(value: T?) = setValue(value)
