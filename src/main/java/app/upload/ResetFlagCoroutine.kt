package app.upload

import androidx.compose.material3.v1_2

/**
 * Runs a() on the sheet state if present, then clears isExportDone.
 */
internal suspend fun resetFlagCoroutine(onClickBottomSheet: v1_2?, uploadPhotosFragment: UploadPhotosFragment) {
    onClickBottomSheet?.a()
    uploadPhotosFragment.getTryNowFlowViewModel().isExportDone.set(false)
}
