/*
 * Wraps one of fifteen screen sections as a composable lambda. The kind fixed at construction
 * selects the function, and every branch passes the same view model and action plus changed with
 * its lowest bit set.
 */
package com.evroria.ui.presentation

import com.google.android.gms.internal.ads.v81
import com.evroria.legacy.app.viewmodel.MainViewModel
import app.util3.AppUtils
import app.util3.AppUtils2
import app.util3.ComposeSectionUtils
import screens.GradientTopBar
import app.util3.PackScreens
import screens.RecentImagesRow

class ScreenLambda(
    private val viewModel: MainViewModel,
    private val action: () -> Unit,
    private val changed: Int,
    private val kind: Int) : (k1.j_2, Int) -> Unit {

    /**
     * Takes the same four values with action and viewModel swapped, for callers that pass them in
     * that order.
     */
    constructor(action: () -> Unit, viewModel: MainViewModel, changed: Int, kind: Int) :
        this(viewModel, action, changed, kind)

    /**
     * changed or 1 only sets bit 0, so 6 becomes 7 and 7 stays 7.
     */
    private fun render(composer: k1.j_2) { when (kind) {                                    // Render content based on configured kind
        0 -> GradientTopBar(changed or 1, composer, viewModel, action)
        1 -> RecentImagesRow(changed or 1, composer, viewModel, action)
        2 -> ComposeSectionUtils.ProgressTopBar(changed or 1, composer, viewModel, action)
        3 -> PackScreens.GradientHeader(changed or 1, composer, viewModel, action)
        4 -> PackScreens.TabPager(changed or 1, composer, viewModel, action)
        5 -> AppUtils.MainActivityContent(changed or 1, composer, viewModel, action)
        6 -> AppUtils.StyleSelectionSection(changed or 1, composer, viewModel, action)
        7 -> AppUtils.PreviewMediaCard(changed or 1, composer, viewModel, action)
        8 -> AppUtils.MainActivityPanel(changed or 1, composer, viewModel, action)
        9 -> AppUtils2.ScreenContent(changed or 1, composer, viewModel, action)
       // Kinds 10 to 13 and every kind outside 0..13 go to v81 functions, so any negative or
       // larger kind reaches v81.m.
       10 -> v81.c(changed or 1, composer, viewModel, action)
       11 -> v81.e(changed or 1, composer, viewModel, action)
       12 -> v81.f(changed or 1, composer, viewModel, action)
       13 -> v81.i(changed or 1, composer, viewModel, action)
                      else -> v81.m(changed or 1, composer, viewModel, action)
                 }
    }

    /**
     * The int argument n is ignored, and changed from construction is used in its place.
     */
    override operator fun invoke(composer: k1.j_2, n: Int) = render(composer)                 // Route render to kind logic
}
