package androidx.navigation.compose

import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.StateFlow

// ComposeNavigator.b() is Navigator.state (protected); the host reads only its back stack (e), which ComposeNavigator hands out
fun ComposeNavigator.b(): ComposeNavigatorState = ComposeNavigatorState(backStack)

// The part of a ComposeNavigator's NavigatorState the host reads: e is its back stack
class ComposeNavigatorState(@JvmField val e: StateFlow<List<NavBackStackEntry>>)

// androidx.navigation.compose.h_2 is navigation-compose's ComposeNavigator
typealias h_2 = ComposeNavigator
