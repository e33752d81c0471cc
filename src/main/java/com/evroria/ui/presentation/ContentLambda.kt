/*
 * A composable function object that holds every argument of ImageDialogs.showSingleImageDialog and
 * passes them on each time it is invoked.
 */
package com.evroria.ui.presentation

import app.util3.ImageDialogs
import com.evroria.legacy.app.viewmodel.MainViewModel
import androidx.compose.runtime.Composer

class ContentLambda(
    private val dialogText: Int,
    private val titleText: Int,
    private val confirmText: Int,
    private val cancelText: Int,
    private val onConfirm: () -> Unit,
    private val imageRes: Int,
    private val showConfirm: Boolean,
    private val showCancel: Boolean,
    private val onDismiss: () -> Unit,
    private val viewModel: MainViewModel,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * The caller's changedInput is ignored. The stored changed value is passed with its lowest bit
     * set, and defaults is passed as it was given.
     */
    override operator fun invoke(composer: Composer, changedInput: Int) {
        // Recomposes the dialog with the captured arguments
        ImageDialogs.showSingleImageDialog(
            dialogText,
            titleText,
            confirmText,
            cancelText,
            onConfirm,
            imageRes,
            showConfirm,
            showCancel,
            onDismiss,
            viewModel,
            composer,
            changed or 1,
            defaults
        )
    }
}
