package core

import androidx.navigation.NavController
import app.util3.navigateSafely

// NavController.navigateSafe(route) is app.util3's navigateSafely(route)
fun NavController.navigateSafe(route: String) = navigateSafely(route)

typealias LazyValue<T0> = kotlin.Lazy<T0>
