package navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.util3.navigateSafely
import app.util3.navigateSafelyWithOptions

// navigation.NavOptionsExtensions holds app.util3's safe navigation calls
object NavOptionsExtensions {
    fun navigateSafely(navController: NavController, route: String) = navController.navigateSafely(route)

    fun navigateSafelyWithOptions(navController: NavController, route: String, navOptions: NavOptions) =
        navController.navigateSafelyWithOptions(route, navOptions)
}
