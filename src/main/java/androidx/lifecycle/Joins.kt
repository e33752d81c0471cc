package androidx.lifecycle
// androidx.lifecycle.b_2 is Lifecycle's AndroidViewModel

typealias b_2 = AndroidViewModel

// LiveData.d() is LiveData.getValue()
fun <T> LiveData<T>.d(): T? = value

// androidx.lifecycle.h0_2 is Lifecycle's MutableLiveData
typealias h0_2<T> = MutableLiveData<T>

// MutableLiveData.j(v) is MutableLiveData.setValue(v)
fun <T> MutableLiveData<T>.j(value: T?) = setValue(value)

// MutableLiveData.k(v) is MutableLiveData.postValue(v): the first commit calls it from IO threads
// (FaceEmbeddingLoopCoroutine, FaceOnboardingHelper's "posted" model flag), where setValue throws
fun <T> MutableLiveData<T>.k(value: T?) = postValue(value)

// LiveData.e(owner, observer) is observe
fun <T> LiveData<T>.e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

typealias x_2 = LifecycleOwner

interface i0_2<T> : Observer<T> {
    fun b(value: T)

    override fun onChanged(value: T) = b(value)
}
