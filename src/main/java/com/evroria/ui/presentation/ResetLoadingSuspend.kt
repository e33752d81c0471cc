/*
 * Does the same as hideLoading: waits for the sheet to hide, then clears loadingVisible.
 */
package com.evroria.ui.presentation

import androidx.compose.material3.SheetState as v1_2
import com.evroria.legacy.app.viewmodel.MainViewModel

suspend fun resetLoading(
    animator: v1_2,
    viewModel: MainViewModel
) {
    animator.hide()
    viewModel.loadingVisible = false
}
