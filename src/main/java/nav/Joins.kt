package nav

// nav.BackStackEntry is androidx.navigation.NavBackStackEntry
typealias BackStackEntry = androidx.navigation.NavBackStackEntry
