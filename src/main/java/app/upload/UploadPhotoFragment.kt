/*
 * Runs the gallery-upload selfie screen for whichever flow is active, picked in order: new
 * onboarding, face swap, or try-on. When the view is created it observes that flow's picked-image
 * result to switch between the uploaded and error layouts, and passes each picked image to
 * SelfieResultHandler for the face check. updateImageState clears the flow's loading overlay and
 * sets the buttons and photoUploaded, while setProcessing drives the same overlay during the
 * check. openImagePicker clears the flow's picked image and navigates to a new picker fragment.
 * requiresModel finishes the activity with a result when the selfie step is UPLOAD_SELFIE.
 */
package app.upload

import screenstate.UserFlow as FlowType2
import screenstate.SelfieStep
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import app.callback.FragmentCallback
import app.callback.ImageStateListener
import app.face.FaceOnboardingHelper
import app.imagepicker.PickerFragmentFactory
import app.photopicker.FragmentDestination
import app.ui2.BaseFragment
import app.ui2.mainViewModel
import app.ui2.onboardingViewModel
import app.ui2.tryOnViewModel
import app.util3.animateHide
import app.util3.animateShow
import app.util3.showToast
import com.soltefen.mobile.GlassboxDisplayable
import com.google.android.gms.internal.ads.kj_2
import app.binding.ImageTextBinding

/**
 * Acts as the layout's click handler and as the ImageStateListener that receives the gallery face
 * check's verdict.
 */
class UploadPhotoFragment : BaseFragment<ImageTextBinding>(), ImageStateListener,
    FragmentCallback, GlassboxDisplayable {

    companion object {

        /**
         * Shared and never changed here, so each fragment's pendingIndex starts at 0.
         */
        private var initialIndex = 0

        /**
         * Ends the activity with RESULT_OK and an empty extras bundle, in the same way
         * ClickSelfieFragment does.
         */
        fun finishWithResult(fragment: UploadPhotoFragment) {

            val bundle = Bundle()
            val resultIntent = Intent().apply {
                putExtras(bundle)
            }

            Log.i("FLOW_TAG", "appFlow = " + fragment.aiGalbeRioViewModel.userFlowState.value)
            when (fragment.aiGalbeRioViewModel.userFlowState.value) {
                FlowType2.PLACE_ORDER_FLOW -> {

                }
                else -> {}
            }

            // Set the result for the activity
            fragment.requireActivity().setResult(android.app.Activity.RESULT_OK, resultIntent)

            // Finish the Activity
            fragment.requireActivity().finish()
        }

    }

    /**
     * Starts true; updateImageState sets it to the latest verdict, and isPhotoUploaded exposes it.
     */
    var photoUploaded = true

    /** isPhotoUploaded is photoUploaded. */
    val isPhotoUploaded get() = photoUploaded

    var pendingIndex = initialIndex

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called with this activity before any picking starts, and the returned helper is not
        // kept.
        FaceOnboardingHelper.Companion.getInstance(requireActivity())

        // The label shows only in the new onboarding flow.
        if (onboardingViewModel().flow == "NEW_ONBOARDING_FLOW") {
            binding!!.labelText.animateShow()
        } else {
            binding!!.labelText.animateHide()
        }

        binding!!.apply {
            handler = this@UploadPhotoFragment
            executePendingBindings()

            useImage.animateShow()
            reuploadImage.animateShow()
            // The sample image is disabled, so it does not respond to clicks.
            sampleImage.isEnabled = false
            reuploadImage.isSelected = true
            imageError.animateHide()
            imageErrorWelcome.animateHide()
            if (onboardingViewModel().flow == "NEW_ONBOARDING_FLOW") {
                // A non-null result shows the uploaded layout and null shows the error layout.
                // LiveData also delivers any value already set once the view starts, so a
                // recreated view shows the last verdict again.
                onboardingViewModel().pickedImageResult.observe(
                    viewLifecycleOwner,
                    Observer { result ->
                        if (result != null) {
                            updateImageState(true)
                        } else {
                            updateImageState(false)
                        }
                    })
            } else if (mainViewModel().appFlow == "AI_FACE_SWAP_FLOW") {
                mainViewModel().aiFacePickedImageResult.observe(viewLifecycleOwner, Observer { result ->
                    if (result != null) {
                        updateImageState(true)
                    } else {
                        updateImageState(false)
                    }
                })
            } else {
                tryOnViewModel().pickedImageResult.observe(
                    viewLifecycleOwner,
                    Observer { result ->
                        if (result != null) {
                            updateImageState(true)
                        } else {
                            updateImageState(false)
                        }
                    })
            }
            // The picked photo goes to the face check (SelfieResultHandler), on the same flow's
            // view model as above: 0 new onboarding, 1 face swap, 2 try-now.
            val branch = if (onboardingViewModel().flow == "NEW_ONBOARDING_FLOW") 0 else if (mainViewModel().appFlow == "AI_FACE_SWAP_FLOW") 1 else 2
            // The index picks which flow's picked image to observe. For example, if the onboarding
            // flow is not new and appFlow is face swap, the index is 1 and
            // mainViewModel().aiFacePickedImage is observed. All three view models are read while
            // building the list.
            listOf(onboardingViewModel().pickedImage, mainViewModel().aiFacePickedImage, tryOnViewModel().pickedImage)[branch]
                .observe(viewLifecycleOwner, Observer(SelfieResultHandler(this@UploadPhotoFragment, branch)))
        }
    }


    /**
     * Called with the face check's verdict or with the observed result. It clears the loading
     * overlay in the same order of flows as onViewCreated.
     */
    override fun updateImageState(isUploaded: Boolean) {
        if (onboardingViewModel().flow == "NEW_ONBOARDING_FLOW") {
            onboardingViewModel().setLoading(false)
        } else {
            if (mainViewModel().appFlow == "AI_FACE_SWAP_FLOW") {
                mainViewModel().setLoading(false)
            } else {
                tryOnViewModel().setLoading(false)
            }
        }
        binding!!.apply {
            // The photo passed: the sample image hides, and use and reupload are shown and
            // enabled.
            if (isUploaded) {
                kj_2.Q("AddCloseUpPhoto_6")
                sampleImage.animateHide(false)
                useImage.animateShow()
                reuploadImage.animateShow()
                useImage.isEnabled = true
                reuploadImage.isSelected = true
                reuploadImage.isEnabled = true
                imageError.animateHide()
                imageErrorWelcome.animateHide()
                photoUploaded = true
            } else {
                // The photo failed: use is hidden, and reupload stays enabled but unselected.
                kj_2.Q("AddCloseUpPhoto_7")
                image.animateShow()
                useImage.animateHide()

                // The welcome-style banner is shown for onboarding or face swap, and the plain
                // banner for try-on.
                if (onboardingViewModel().flow == "NEW_ONBOARDING_FLOW"
                    || mainViewModel().appFlow == "AI_FACE_SWAP_FLOW"
                ) {
                    imageErrorWelcome.animateShow()
                    imageError.animateHide()
                } else {
                    imageError.animateShow()
                    imageErrorWelcome.animateHide()
                }

                reuploadImage.animateShow()
                reuploadImage.isSelected = false
                reuploadImage.isEnabled = true
                photoUploaded = false
            }
        }
    }

    /** The face check's processing shows as the active flow's loading overlay, as in updateImageState. */
    override fun setProcessing(processing: Boolean) {
        if (onboardingViewModel().flow == "NEW_ONBOARDING_FLOW") {
            newOnboardingViewModel.setLoading(processing)
        } else if (mainViewModel().appFlow == "AI_FACE_SWAP_FLOW") {
            aiGalbeRioViewModel.setLoading(processing)
        } else {
            tryNowFlowViewModel.setLoading(processing)
        }
    }

    /**
     * Returns true after finishing the activity when the selfie step is UPLOAD_SELFIE, and false
     * otherwise.
     */
    override fun requiresModel(): Boolean {
        if (aiGalbeRioViewModel.selfieStepState.value == SelfieStep.UPLOAD_SELFIE) {
            finishWithResult(this)
            return true
        }

        return false
    }

    /**
     * The branch is chosen from userFlowState and purchaseFlowState rather than from the flow and
     * appFlow fields that the other methods read. Each branch clears that flow's picked image
     * before opening the picker.
     */
    fun openImagePicker() {
        if (newOnboardingViewModel.userFlowState.value == FlowType2.NEW_ONBOARDING_FLOW) {
            onboardingViewModel().pickedImage.value = null
            // Each call stores a new picker fragment and its tag on the shared destination object
            // before navigateTo receives that object.
            FragmentDestination.ImagePickerFragment.fragment = PickerFragmentFactory.newInstance(true, true)
            FragmentDestination.ImagePickerFragment.tag = "ImagePickerFragment"
            onboardingViewModel().navigateTo(FragmentDestination.ImagePickerFragment)
        } else if (aiGalbeRioViewModel.purchaseFlowState.value == FlowType2.AI_FACE_SWAP_FLOW) {
            mainViewModel().aiFacePickedImage.value = null
            FragmentDestination.ImagePickerFragment.fragment = PickerFragmentFactory.newInstance(true, true)
            FragmentDestination.ImagePickerFragment.tag = "ImagePickerFragment"
            mainViewModel().navigateTo(FragmentDestination.ImagePickerFragment)
        } else {
            tryOnViewModel().pickedImage.value = null
            FragmentDestination.ImagePickerFragment.fragment = PickerFragmentFactory.newInstance(true, true)
            FragmentDestination.ImagePickerFragment.tag = "ImagePickerFragment"
            tryOnViewModel().navigateTo(FragmentDestination.ImagePickerFragment)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Acts only on request code 1234, and only the first grant result decides whether the
        // picker opens.
        if (requestCode == 1234) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImagePicker()
            } else {
                context?.let { showToast(it, "Gallery permission denied") }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * The layout comes from UploadSelfieImageInflater.
     */
    override val bindingInflater get() = UploadSelfieImageInflater
    override fun displayName() = "AddCloseUpPhoto_6"
}
