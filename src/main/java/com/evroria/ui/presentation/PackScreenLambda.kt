/*
 * Renders one of two navigation destinations, chosen by which public constructor built it: the
 * pack detail screen (kind 0) or the pack list screen (kind 1). Both constructors take the same
 * four values in a different order and forward them to the private one. On each run the body hides
 * the bottom bar and records its screen name in the view model. It then hands the view model,
 * navigation controller and callbacks, wrapped in handler objects, to that screen's composable.
 */
package com.evroria.ui.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.o_2
import app.util3.PackScreens
import app.util3.PackageDetailComposables
import app.util3.showPackageTopBar
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import pb.RpcRecordPayment

class PackScreenLambda private constructor(
    private val kind: Int,
    private val viewModel: MainViewModel,
    private val onPackSelected: (Boolean) -> Unit,
    private val onBack: () -> Unit,
    private val navController: NavHostController,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    /**
     * Only the position of navController, here second, tells this overload apart from the next
     * one; it builds kind 0, the detail screen.
     */
    constructor(
        viewModel: MainViewModel,
        navController: NavHostController,
        onPackSelected: (Boolean) -> Unit,
        onBack: () -> Unit,
    ) : this(0, viewModel, onPackSelected, onBack, navController)

    /**
     * Same parameters with navController last; builds kind 1, the pack list screen.
     */
    constructor(
        viewModel: MainViewModel,
        onPackSelected: (Boolean) -> Unit,
        onBack: () -> Unit,
        navController: NavHostController,
    ) : this(1, viewModel, onPackSelected, onBack, navController)

    override fun invoke(
        screenScope: AnimatedContentScope,
        backStackItem: NavBackStackEntry,
        composer: Composer,
        i: Int,
    ) {
        renderScreen(screenScope, backStackItem, composer)
    }

    private fun renderScreen(
        screenScope: AnimatedContentScope,
        backStackItem: NavBackStackEntry,
        composer: Composer,
    ) {
        when (kind) {
            0 -> {
                val viewModel = viewModel
                val screenName = "PackDetailPage_1"
                // The call runs only when the recorded screen differs, so recomposing the same
                // screen doesn't repeat it. The name is stored just below, which is what makes
                // this check work the next time.
                if (viewModel.currentScreen.value as? String != screenName) {
                    kj_2.Q(screenName)
                }
                viewModel.bottomBarVisible.value = false
                viewModel.currentScreen.value = screenName
                PackageDetailComposables.showPackageTopBar(
                    512,
                    composer,
                    viewModel,
                    ViewModelActionHandler(navController, viewModel, 6),
                    PackageSelectionHandler(viewModel, onPackSelected, onBack, navController, 0),
                )
            }
            else -> {
                val viewModel = viewModel
                val screenName = "ExplorePacks_2"
                if (viewModel.currentScreen.value as? String != screenName) {
                    kj_2.Q(screenName)
                }
                viewModel.bottomBarVisible.value = false
                viewModel.currentScreen.value = screenName
                // Unchecked cast: explorePacks must hold a List here, or a ClassCastException is
                // thrown before the screen is drawn.
                val categories = viewModel.explorePacks.value as List<*>
                PackScreens.packListScreen(
                    TemplateSelectAction(viewModel, onPackSelected, 2),
                    PackageSelectionHandler(viewModel, onPackSelected, onBack, navController, 1),
                    ViewModelActionHandler(viewModel, navController, 12),
                    ViewModelActionHandler(viewModel, navController, 13),
                    categories,
                    TemplateSelectHandler(viewModel, navController, 1),
                    ViewModelActionRunner(6, viewModel),
                    o_2(navController, 15),
                    viewModel,
                    composer,
                    134250496,
                )
            }
        }
    }
}
