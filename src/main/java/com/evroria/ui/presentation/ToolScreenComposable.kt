package com.evroria.ui.presentation

import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel

import screens.AiToolsScreenRoute
import screens.FaceSwapScreenRoute
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class ToolScreenComposable(
    val viewModel: MainViewModel,
    val navController: NavHostController,
    val screenIndex: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {


    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Only index 0 shows AiTools; any other index shows GalbeRio, and that branch leaves
        // currentScreen untouched.
        when (screenIndex) {
            0 -> {
                // Checked before currentScreen is updated below, so the call depends on the value
                // from before this pass.
                if (viewModel.currentScreen.a() != "AiTools_1") {
                    kj_2.Q("AiTools_1")
                }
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
