package androidx.navigation

// NavController.k() is NavController.popBackStack()
fun NavController.k(): Boolean = popBackStack()
