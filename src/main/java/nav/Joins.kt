package nav
// nav.NavEntry is navigation's NavBackStackEntry

typealias NavEntry = androidx.navigation.NavBackStackEntry

// nav.Navigator is navigation's NavController
typealias Navigator = androidx.navigation.NavController

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
