package c9

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

// c9.a.r(graph) is NavGraph.findStartDestination(graph)
object a {
    @JvmStatic
    fun r(graph: NavGraph): NavDestination = with(NavGraph) { graph.findStartDestination() }
}

// NavDestination.q0 is its id
val NavDestination.q0: Int get() = id
