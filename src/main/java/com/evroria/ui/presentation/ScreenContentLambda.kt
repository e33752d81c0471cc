/*
 * Captures every argument of ImageDialogs.MainContent so that invoking it with a composer calls
 * MainContent again with the same state holders, view model and callbacks. flagsB and flagsC pass
 * through unchanged.
 */
package com.evroria.ui.presentation

import android.net.Uri
import com.evroria.legacy.app.viewmodel.MainViewModel
import app.util3.ImageDialogs

class ScreenContentLambda(
    val stateHolder: y1.n_2,
    val onAction: () -> Unit,
    val formState: f5.z_2,
    val sessionState: q0.s0_2,
    val viewModel: MainViewModel,
    val onSelect: (Uri) -> Unit,
    val onClickFirst: () -> Unit,
    val onClickSecond: () -> Unit,
    val onClickThird: () -> Unit,
    val onValueChange: (String) -> Unit,
    val onToggle: (Boolean) -> Unit,
    val onAction4: () -> Unit,
    val onAction5: () -> Unit,
    val onAction6: () -> Unit,
    val onAction7: () -> Unit,
    val onAction8: () -> Unit,
    val onAction9: () -> Unit,
    val onAction10: () -> Unit,
    val onAction11: () -> Unit,
    val onAction12: () -> Unit,
    val onAction13: () -> Unit,
    val onAction14: () -> Unit,
    val flagsA: Int,
    val flagsB: Int,
    val flagsC: Int,
) : Function2<k1.j_2, Int, Unit> {
    /**
     * or 1 sets only the lowest bit of flagsA: 6 becomes 7 and 7 stays 7, with all other bits
     * kept.
     */
    override fun invoke(composer: k1.j_2, i: Int) {
        ImageDialogs.MainContent(
            stateHolder, onAction, formState, sessionState, viewModel, onSelect, onClickFirst, onClickSecond, onClickThird, onValueChange, onToggle, onAction4, onAction5, onAction6, onAction7,
            onAction8, onAction9, onAction10, onAction11, onAction12, onAction13, onAction14, composer, flagsA or 1, flagsB, flagsC)
    }
}
