package navigation

// navigation.AppNavController is navigation's NavHostController
typealias AppNavController = androidx.navigation.NavHostController

// navigation.BackStackEntry is navigation's NavBackStackEntry
typealias BackStackEntry = androidx.navigation.NavBackStackEntry

// navigation.NavController is navigation's NavHostController (the routes' controller)
typealias NavController = androidx.navigation.NavHostController

// navigation.NavEntry is navigation's NavBackStackEntry
typealias NavEntry = androidx.navigation.NavBackStackEntry
