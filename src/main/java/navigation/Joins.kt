package navigation
// navigation.AppNavController is navigation's NavHostController

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.util3.navigateSafely
import app.util3.navigateSafelyWithOptions

typealias AppNavController = androidx.navigation.NavHostController

// navigation.BackStackEntry is navigation's NavBackStackEntry
typealias BackStackEntry = androidx.navigation.NavBackStackEntry

// navigation.NavController is navigation's NavHostController (the routes' controller)
typealias NavController = androidx.navigation.NavHostController

// navigation.NavEntry is navigation's NavBackStackEntry
typealias NavEntry = androidx.navigation.NavBackStackEntry

// navigation.NavOptionsExtensions holds app.util3's safe navigation calls
object NavOptionsExtensions {
    fun navigateSafely(navController: NavController, route: String) = navController.navigateSafely(route)

    fun navigateSafelyWithOptions(navController: NavController, route: String, navOptions: NavOptions) =
        navController.navigateSafelyWithOptions(route, navOptions)
}

typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry

// navigation.NavOptions is androidx.navigation.NavOptions
typealias NavOptions = androidx.navigation.NavOptions

// navigation.NavGraphSpec is androidx.navigation.NavGraph
typealias NavGraphSpec = androidx.navigation.NavGraph

// navigation.NavigationBuilder is androidx.navigation.NavGraphBuilder
typealias NavigationBuilder = androidx.navigation.NavGraphBuilder

// navigation.Navigator is androidx.navigation.NavHostController
typealias Navigator = androidx.navigation.NavHostController

typealias BackEntry = androidx.navigation.NavBackStackEntry

// navigation.UrlStrings.finish(builder, name, suffix) appends the file name and its suffix and builds the URL
object UrlStrings {
    fun finish(builder: StringBuilder, name: String, suffix: String): String = builder.append(name).append(suffix).toString()
}
