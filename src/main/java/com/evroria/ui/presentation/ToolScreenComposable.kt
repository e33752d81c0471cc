/*
 * Navigation destination body that picks a route by screenIndex. Index 0 records AiTools_1 as the
 * current screen and renders AiToolsScreenRoute. Any other value renders FaceSwapScreenRoute. Both
 * branches reset screenEntryFlag and pass the composer, controller, view model and a
 * navigation.compose.o_2 built from the controller.
 */
package com.evroria.ui.presentation

import k1.*
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel

import screens.AiToolsScreenRoute
import screens.FaceSwapScreenRoute

class ToolScreenComposable(
    val viewModel: MainViewModel,
    val navController: f5.z_2,
    val screenIndex: Int
) : Function4<p0.o_2, f5.h_2, k1.j_2, Int, Unit> {


    override fun invoke(scope: p0.o_2, entry: f5.h_2, composer: k1.j_2, changed: Int) {
        // Only index 0 shows AiTools; any other index shows GalbeRio, and that branch leaves
        // currentScreen untouched.
        when (screenIndex) {
            0 -> {
                if (viewModel.currentScreen.a() != "AiTools_1") {
                    // kj_2.Q runs only when the screen changes, not on recompositions of
                    // AiTools_1.
                    kj_2.Q("AiTools_1")
                }
                // This must come after the comparison; writing first would always skip kj_2.Q.
                viewModel.currentScreen.b("AiTools_1")
                viewModel.screenEntryFlag.b(false)
                AiToolsScreenRoute(
                    72,
                    composer,
                    navController,
                    viewModel,
                    androidx.navigation.compose.o_2(navController, 10)
                )
            }

            else -> {
                viewModel.screenEntryFlag.b(false)
                // This branch renders FaceSwapScreenRoute, built with navigation.compose.o_2 index
                // 14 rather than 10.
                FaceSwapScreenRoute(
                    520,
                    composer,
                    navController,
                    viewModel,
                    androidx.navigation.compose.o_2(navController, 14)
                )
            }
        }
    }
}
