package navigation

// navigation.NavBackStackEntry is androidx.navigation.NavBackStackEntry
typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry

// navigation.NavGraphSpec is androidx.navigation.NavGraph
typealias NavGraphSpec = androidx.navigation.NavGraph

// navigation.NavigationBuilder is androidx.navigation.NavGraphBuilder
typealias NavigationBuilder = androidx.navigation.NavGraphBuilder

// navigation.Navigator is androidx.navigation.NavHostController
typealias Navigator = androidx.navigation.NavHostController
