package com.evroria.ui.presentation

import androidx.compose.material3.SheetState as v1_2
import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * Clears showBottomSheet only after delayer.hide() returns; if it throws, the flag stays set.
 */
private suspend fun resetFlagAfterDelay(delayer: v1_2, vm: MainViewModel) {
    delayer.hide()
    vm.showBottomSheet.value = false
}
