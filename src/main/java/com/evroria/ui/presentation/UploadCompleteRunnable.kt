package com.evroria.ui.presentation

import android.graphics.Bitmap
import android.util.Log

/**
 * Finishes an image upload step for [MainActivity]: with an empty [zinoE] it stores the
 * uploaded image URL and passes it on, otherwise it hands the bitmap to the activity's upload processing.
 */
class UploadCompleteRunnable(
    val activity: MainActivity,
    val zinoE: String,
    val uri: String,
    val isSecondImage: Boolean,
    val bitmap: Bitmap
) : Runnable {
    override fun run() {
        // The paginated edits reload on every completion, in both branches.
        activity.viewModel.loadPaginatedEdits()
        if (zinoE.isEmpty()) {
            val zinoUrl = kotlin.text.v_2.K(uri, "user_images/")
            // The second image gets the "_2.png" suffix and the first gets ".png".
            val edited = kotlin.text.v_2.N(zinoUrl, if (isSecondImage) "_2.png" else ".png")
            Log.i("IMAGE_URL", "$isSecondImage $edited")
            activity.viewModel.userEditImageUrl.value = edited
            activity.viewModel.isExporting.value = true
            // With no selected photo, the URL is passed on only when isImported is also true;
            // otherwise it stays only in userEditImageUrl. Clearing both flags makes the next
            // completion need both set again.
            if (activity.viewModel.selectedPhotoState.value == null) {
                if (activity.viewModel.isExporting.value != true || activity.viewModel.isImported.value != true) {
                    return
                }
                Log.i("CHECKING_TIMER", "Reward First Upload Second")
                activity.viewModel.isExporting.value = false
                activity.viewModel.isImported.value = false
            }
            activity.onImageUrlReady(edited)
        } else {
            MainActivity.processAndUploadImages(
                activity, bitmap, bitmap, zinoE, "", isSecondImage
            )
        }
    }
}
