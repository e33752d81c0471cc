/*
 * Handles a photo picker result for UploadPhotoFragment. It turns on the loading state of the view
 * model chosen by branch and shows the picked image. It also saves the image URI in session prefs,
 * installs a fresh FaceOnboardingHelper with the fragment as face detector, and passes the URI to
 * loadSelfie.
 */
package app.upload

import app.ads.SessionPrefs
import app.binding.ImageTextBinding
import app.face.FaceOnboardingHelper
import app.photopicker.PhotoPickerItem

/**
 * Branch 0 uses the new onboarding model, 1 the AI face swap model, and any other value the
 * try-now model.
 */
class SelfieResultHandler(
    val owner: UploadPhotoFragment,
    val branch: Int,
): (PhotoPickerItem?) -> Unit {

    override fun invoke(result: PhotoPickerItem?) {
        handleSelfie(result)
    }

    fun handleSelfie(result: PhotoPickerItem?) {
        // A null result returns before anything changes, so loading stays off and the text stays
        // enabled.
        if (result == null) return

        when (this.branch) {
            0    -> owner.newOnboardingViewModel.setLoading(true)
            1    -> owner.aiGalbeRioViewModel.setLoading(true)
            else -> owner.tryNowFlowViewModel.setLoading(true)
        }

        val binding = owner.binding as ImageTextBinding
        binding.valueText.isEnabled = false

        val imageUri = result.uri
        binding.setImageUri(imageUri)

        val imageUriString = imageUri.toString()

        // When prefs is null the path is not saved, but the selfie is still loaded.
        SessionPrefs.prefs?.put("selfie_path", imageUriString)
        val activity = owner.requireActivity()
        val helper = FaceOnboardingHelper(activity)
        // Each result replaces the shared helper, so the instance read back below is always the
        // one just built.
        FaceOnboardingHelper.instance = helper
        helper.activity = activity
        val faceHelper = FaceOnboardingHelper.instance!!
        faceHelper.faceDetector = owner

        val selfiePath = imageUri.toString()
        // The two flags are (true, false) for branch 0, (false, true) for branch 1 and (false,
        // false) otherwise.
        when (branch) {
            0 -> FaceOnboardingHelper.loadSelfie(faceHelper, selfiePath, true, false)
            1 -> FaceOnboardingHelper.loadSelfie(faceHelper, selfiePath, false, true)
            else -> FaceOnboardingHelper.loadSelfie(faceHelper, selfiePath, false, false)
        }
    }
}
