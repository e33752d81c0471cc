/*
 * Captures one fixed argument list for the ImageDialogs dialog composables and, when invoked with
 * a composer, calls the dialog selected by callbackId with it. All three dialogs get the same
 * arguments in the same order, with the lowest bit of changedFlags set.
 */
package com.evroria.ui.presentation

import com.evroria.legacy.app.viewmodel.MainViewModel
import app.util3.ImageDialogs
import androidx.compose.runtime.Composer

class ScreenContentRenderer(
    val first: Int,
    val second: Int,
    val third: Int,
    val fourth: Int,
    val onFirstAction: () -> Unit,
    val text: String,
    val isFirstEnabled: Boolean,
    val isSecondEnabled: Boolean,
    val onSecondAction: () -> Unit,
    val context: MainViewModel,
    val onThirdAction: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
    val extraFlags: Int,
    val callbackId: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // 0 picks PrimaryDialog and 1 SecondaryDialog; every other id, such as 2 or -1, falls to
        // TertiaryDialog.
        when (callbackId) {
            0 -> {
                // changedFlags 0 is sent as 1 and 4 as 5.
                ImageDialogs.PrimaryDialog(first, second, third, fourth, onFirstAction, text, isFirstEnabled, isSecondEnabled,
                    onSecondAction, context, onThirdAction, composer, changedFlags or 1, defaultFlags, extraFlags)
            }
            1 -> {
                ImageDialogs.SecondaryDialog(first, second, third, fourth, onFirstAction, text, isFirstEnabled, isSecondEnabled,
                    onSecondAction, context, onThirdAction, composer, changedFlags or 1, defaultFlags, extraFlags)
            }
            else -> {
                ImageDialogs.TertiaryDialog(first, second, third, fourth, onFirstAction, text, isFirstEnabled, isSecondEnabled,
                    onSecondAction, context, onThirdAction, composer, changedFlags or 1, defaultFlags, extraFlags)
            }
        }
    }
}
