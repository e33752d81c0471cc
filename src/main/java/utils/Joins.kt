package utils

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import app.util3.navigateSafely
import app.util3.observeWithLifecycle

// utils.navigateSafely(nav, route) is app.util3's NavController.navigateSafely(route)
fun navigateSafely(navController: NavController, route: String) = navController.navigateSafely(route)

// utils.observeWithLifecycle(liveData, owner, observer) observes liveData for its answer: the first value after the
// null its callers reset it to before each request (MainViewModel.recordPayment's j(null)) goes to observer, which
// then stops observing; app.util3's LiveData.observeWithLifecycle stops at the reset itself
fun <T> observeWithLifecycle(liveData: LiveData<T>, owner: LifecycleOwner, observer: Observer<in T>) =
    liveData.observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            if (value == null) return
            observer.onChanged(value)
            liveData.removeObserver(this)
        }
    })

// Context.showToast(text) is app.util3's showToast
fun Context.showToast(message: String) = app.util3.showToast(this, message)

// Context.showToastFromResource(resId) is app.util3's showToastFromResource
fun Context.showToastFromResource(@StringRes resId: Int) = app.util3.showToastFromResource(this, resId)

typealias JsonUtils = app.util.JsonUtils

// utils.AppUtils: navigateTo is app.util3's navigateSafely, observe is observeWithLifecycle
object AppUtils {
    fun navigateTo(navController: NavController, route: String) = navController.navigateSafely(route)

    fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, observer: Observer<in T>) =
        liveData.observeWithLifecycle(owner, observer)
}
