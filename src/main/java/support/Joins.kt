package support

import androidx.compose.runtime.Composer
import app.util3.observeWithLifecycle

// support.ComposeChecks: groupHash is currentCompositeKeyHash, failApplier is invalidApplier (app.ui.check shim)
object ComposeChecks {
    fun failApplier() = app.ui.check.ComposeChecks.invalidApplier()

    fun groupHash(composer: Composer): Int = app.ui.check.ComposeChecks.compositeKeyHash(composer)
}

// support.UiExtensions: navigate is NavController.navigate(route, options), observeResult is
// app.util3's observeWithLifecycle (the observer gets the first value, then is removed)
object UiExtensions {
    fun navigate(navController: androidx.navigation.NavController, route: String?, options: androidx.navigation.NavOptions) =
        navController.navigate(route as String, options)

    fun <T> observeResult(liveData: androidx.lifecycle.LiveData<T>, owner: androidx.lifecycle.LifecycleOwner,
                          observer: androidx.lifecycle.Observer<in T>) {
        liveData.observeWithLifecycle(owner, observer)
    }
}
