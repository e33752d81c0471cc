package f5
// f5.z_2 is Navigation's NavHostController

import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

typealias z_2 = androidx.navigation.NavHostController

// f5.h_2 is navigation's NavBackStackEntry
typealias h_2 = androidx.navigation.NavBackStackEntry

// f5.x_2 is navigation's NavGraphBuilder
typealias x_2 = androidx.navigation.NavGraphBuilder

// PopUpToBuilder.a is its saveState
var PopUpToBuilder.a: Boolean
    get() = saveState
    set(value) {
        saveState = value
    }

// NavOptionsBuilder.b is launchSingleTop
var NavOptionsBuilder.b: Boolean
    get() = launchSingleTop
    set(value) {
        launchSingleTop = value
    }

// NavOptionsBuilder.c is restoreState
var NavOptionsBuilder.c: Boolean
    get() = restoreState
    set(value) {
        restoreState = value
    }

// NavOptionsBuilder.d is the destination id popped up to (popUpTo(id))
var NavOptionsBuilder.d: Int
    get() = popUpToId
    set(value) {
        popUpTo(value) {}
    }

// NavOptionsBuilder.e is the popped destinations' saveState (popUpTo(id) { saveState = e })
var NavOptionsBuilder.e: Boolean
    get() = false
    set(value) {
        popUpTo(popUpToId) { saveState = value }
    }

// NavHostController.f() is its graph
fun NavHostController.f(): NavGraph = graph

typealias b0_2 = androidx.navigation.NavOptions
