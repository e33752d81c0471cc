package app.upload

import androidx.compose.material3.SheetState as v1_2

/**
 * Runs hide() on the sheet state if present, then clears isExporting.
 */
internal suspend fun resetFlagCoroutine(onClickBottomSheet: v1_2?, uploadPhotosFragment: UploadPhotosFragment) {
    onClickBottomSheet?.hide()
    uploadPhotosFragment.tryNowFlowViewModel.isExporting.set(false)
}
