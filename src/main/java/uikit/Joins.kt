package uikit

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.util3.navigateSafely as navigateOnce
import app.util3.navigateSafelyWithOptions as navigateOnceWithOptions
import app.util3.observeWithLifecycle as observeOnce

// uikit.navigateSafely(nav, route) is app.util3's NavController.navigateSafely
fun navigateSafely(navController: NavController, route: String) = navController.navigateOnce(route)

// uikit.navigateSafelyWithOptions(nav, route, options) is app.util3's NavController.navigateSafelyWithOptions (a null route navigates nowhere)
fun navigateSafelyWithOptions(navController: NavController, route: String?, navOptions: NavOptions?) {
    if (route != null) navController.navigateOnceWithOptions(route, navOptions)
}

// uikit.observeWithLifecycle(liveData, owner, observer) is app.util3's LiveData.observeWithLifecycle (the observer gets one value)
fun <T> observeWithLifecycle(liveData: LiveData<T>, owner: LifecycleOwner, observer: Observer<in T>) =
    liveData.observeOnce(owner, observer)

// uikit.Dimens.dimen(id, composer) is dimensionResource(id) in raw dp (the app.ads.e8_2.r shim)
object Dimens {
    fun dimen(id: Int, composer: androidx.compose.runtime.Composer): Float = app.ads.e8_2.r(id, composer)
}

// uikit.ModifierExtras.zIndex(modifier, z) is modifier.zIndex(z)
object ModifierExtras {
    fun zIndex(modifier: androidx.compose.ui.Modifier, zIndex: Float): androidx.compose.ui.Modifier = nc.u_2.f(modifier, zIndex)
}
