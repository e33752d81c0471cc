/*
 * Supplies the content for the MyCreations_Results_1 destination. On each call it hides the bottom
 * bar, records that screen in the view model and builds navigation and video-sheet callbacks from
 * the NavController and view model. It then hands these, with a remembered retry action, to
 * OrderScreens.showOrderResultScreen.
 */
package com.evroria.ui.presentation

import k1.*
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import app.util3.OrderScreens
import app.util3.showOrderResultScreen

    class MyCreationsNavComposable(
        private val viewModel: MainViewModel,
        private val onBackClick: () -> Unit,
        private val onOpen: () -> Unit,
        private val onRetryRequest: () -> Unit,
        changed: Int,
        private val flags: Int,
        private val navController: f5.z_2
    ) : (p0.o_2, f5.h_2, k1.j_2, Int) -> Unit {
        override fun invoke(
            backStack: p0.o_2,
            entry: f5.h_2,
            composer: k1.j_2,
            n: Int
        ) {
            // The comparison must read currentScreen before it is overwritten below, or the
            // guarded call would never run.
            if (viewModel.currentScreen.a() != "MyCreations_Results_1") {             // Only when the screen is newly entered
                kj_2.Q("MyCreations_Results_1")
            }
            viewModel.showBottomBar.b(false)
            viewModel.currentScreen.b("MyCreations_Results_1")
            val showDisclaimerWithActionAndViewModel = NavControllerLambda(navController, viewModel, 11)
            val navigationAction = androidx.navigation.compose.o_2(navController, 12)
            val secondNavigationAction = androidx.navigation.compose.o_2(navController, 13)
            // Destination 0 selects the video branch, so this callback must be given a String.
            val videoSheetNavigator = BottomSheetNavigator(0, viewModel)
            val composerImpl = composer as k1.z_2
            // remember(onRetryRequest) { ... } written out against the composer
            composerImpl.i0(1157296644)
            val keyChanged = composerImpl.f(onRetryRequest)
            val remembered = composerImpl.K()
            // A new retry action is built only when onRetryRequest changed or the stored slot
            // equals y8.c_2.s0, and otherwise the stored one is reused.
            val retryAction =
                if (keyChanged || remembered == y8.c_2.s0) q.c2_2.d(onRetryRequest, 6, composerImpl) else remembered
            composerImpl.u(false)
            // For example, flags 0x2000 shifts to 0x10000, which passes only the 0x70000 mask, so
            // the last argument is 0x1010000.
            val shifted = flags shl 3
            OrderScreens.showOrderResultScreen(
                showDisclaimerWithActionAndViewModel,
                navigationAction,
                secondNavigationAction,
                videoSheetNavigator,
                onBackClick,
                onOpen,
                retryAction as () -> Unit,
                viewModel,
                composerImpl,
                (0xe000 and shifted) or 0x1000000 or (shifted and 0x70000)
            )
        }
    }
