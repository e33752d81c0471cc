package common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.util3.observeWithLifecycle as observeOnce

// common.observeWithLifecycle(liveData, owner, observer) is app.util3's LiveData.observeWithLifecycle (the observer gets one value)
fun <T> observeWithLifecycle(liveData: LiveData<T>, owner: LifecycleOwner, observer: Observer<in T>) =
    liveData.observeOnce(owner, observer)

// common.Results.throwOnFailure(result) is Kotlin's Result.throwOnFailure on the raw result a coroutine body is resumed with
object Results {
    fun throwOnFailure(result: Any?) {
        if (result is Failure) throw result.exception
    }

    // The raw form of a failed Result as coroutine.SuspendLambda hands it to invokeSuspend
    class Failure(val exception: Throwable)
}
