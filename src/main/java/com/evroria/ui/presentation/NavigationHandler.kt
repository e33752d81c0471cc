package com.evroria.ui.presentation

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import c9.q0
import core.navigateSafe
import f5.*

/**
 * Case 0 and every value other than 1 navigate to a route string, while case 1 only fills the
 * navigation options.
 */
class NavigationHandler(
    private val caseIndex: Int,
    private val navController: f5.z_2,
) : (Any?) -> Any? {
    /** The same handler with the two arguments the other way round, as the Settings_1 route passes them. */
    constructor(navController: f5.z_2, caseIndex: Int) : this(caseIndex, navController)

    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                (value as String)
                navController.navigateSafe(value)
                return Unit
            }
            1 -> {
                // Pops back to the start destination of the graph
                val navOptions = value as NavOptionsBuilder
                navOptions.d = c9.a.r(navController.f()).q0
                val builder = PopUpToBuilder()
                PopUpToSetup.invoke(builder)
                navOptions.e = builder.a
                navOptions.b = true
                navOptions.c = true
                return Unit
            }
            else -> {
                value as String
                navController.navigateSafe(value)
                return Unit
            }
        }
    }
}
