package androidx.navigation

// NavController.j(route, options) is NavController.navigate(route, options)
fun NavController.j(route: String, navOptions: NavOptions?) = navigate(route, navOptions)

// NavController.k() is NavController.popBackStack()
fun NavController.k(): Boolean = popBackStack()
