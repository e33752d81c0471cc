package androidx.navigation.compose

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.StateFlow

// o_2(navController, kind) from a caller holding the host's controller as a NavController
fun o_2(navController: NavController, caseIndex: Int): o_2 = o_2(navController as NavHostController, caseIndex)

// ComposeNavigator.b() is Navigator.state (protected); the host reads only its back stack (e), which ComposeNavigator hands out
fun ComposeNavigator.b(): ComposeNavigatorState = ComposeNavigatorState(backStack)

// The part of a ComposeNavigator's NavigatorState the host reads: e is its back stack
class ComposeNavigatorState(@JvmField val e: StateFlow<List<NavBackStackEntry>>)

// androidx.navigation.compose.h_2 is navigation-compose's ComposeNavigator
typealias h_2 = ComposeNavigator
