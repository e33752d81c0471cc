/*
 * Runs the camera selfie screen. When the view is created it hides the result controls, shows the
 * shutter and viewfinder, and then either starts the camera or asks for camera permission. A
 * permission answer under request code 1235 starts the camera only when every permission was
 * granted. startCamera builds a quality-first ImageCapture and hands binding to CameraCaptureTask
 * once the provider is ready. The face check's verdict comes in through updateCaptureState, which
 * clears the active flow's loading overlay, switches the screen to its accepted or invalid-selfie
 * layout and records the outcome in previewReady.
 */
package app.upload

import screenstate.UserFlow as FlowType2
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.callback.CaptureListener
import app.callback.FragmentCallback
import app.face.FaceOnboardingHelper
import app.ui2.BaseFragment
import app.ui2.mainViewModel
import app.ui2.onboardingViewModel
import app.ui2.tryOnViewModel
import app.util3.animateHide
import app.util3.animateShow
import app.util3.showToast
import com.soltefen.mobile.GlassboxDisplayable
import com.google.android.gms.internal.ads.kj_2
import com.evroria.R
import com.evroria.databinding.FragmentClickSelfyImageBinding

/**
 * Serves as the layout's click handler and as the CaptureListener that receives the face check
 * verdict for a captured selfie.
 */
class ClickSelfieFragment : BaseFragment<FragmentClickSelfyImageBinding>(), CaptureListener,
    FragmentCallback, GlassboxDisplayable {

    /**
     * Starts true, is set true after a verdict with one face and false after a rejected selfie;
     * only updateCaptureState changes it.
     */
    var previewReady = true

    /**
     * Used below TIRAMISU. Both arrays hold only CAMERA, so the permission request is the same on
     * every SDK level.
     */
    val legacyCameraPermissions = arrayOf(
        Manifest.permission.CAMERA,
    )
    val cameraPermissions = arrayOf(
        Manifest.permission.CAMERA,
    )

    companion object {
        // Shared by all instances and never changed here, so each fragment's pendingCount starts
        // at 0.
        private var initialCount = 0

        // The caller gets RESULT_OK with an intent whose extras are an empty bundle, so no data
        // travels back.
        fun finishWithResult(fragment: ClickSelfieFragment) {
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

            // The result is set before finish() so that it is the one delivered when the activity
            // closes.
            fragment.requireActivity().setResult(android.app.Activity.RESULT_OK, resultIntent)

            fragment.requireActivity().finish()
        }
    }

    var pendingCount = initialCount


    /**
     * Stays null until startCamera runs, and each later call replaces it with a new instance.
     */
    var imageCapture: ImageCapture? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        kj_2.Q("AddCloseUpPhoto_2")
        // Called with this activity before any selfie is taken, and the returned helper is not
        // kept.
        FaceOnboardingHelper.Companion.getInstance(requireActivity())
        binding!!.apply {
            // Points the layout's bindings at this fragment, and executePendingBindings applies
            // that at once so the buttons respond before the next frame.
            handler = this@ClickSelfieFragment
            executePendingBindings()
            useImage.animateHide()
            recaptureImage.animateHide()
            recaptureImage.isSelected = true
            imageError.animateHide()
            imageErrorWelcome.animateHide()
            counterText.setText(R.string.click_a_selfie_image_screen_title)
            invalidSelfie.animateHide()
            clickImage.animateShow()
            viewFinderParent.animateShow(false)
            // Both branches use request code 1235, which is the only code
            // onRequestPermissionsResult acts on here.
            if (hasCameraPermission()) {
                startCamera()
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    requestPermissions(legacyCameraPermissions, 1235)
                } else {
                    requestPermissions(cameraPermissions, 1235)
                }
            }
        }
    }

    override fun requiresModel(): Boolean {
        return false
    }

    /**
     * The verdict comes from CaptureErrorLogger's FaceDetectionStep. Only one loading overlay is
     * cleared, chosen in order: new onboarding, then face swap, else try-on.
     */
    override fun updateCaptureState(isCaptured: Boolean) {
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
            // One face was found: the viewfinder and shutter hide, the enabled use button shows,
            // and the onboarding flow alone also gets the subtitle.
            if (isCaptured) {
                kj_2.Q("AddCloseUpPhoto_3")
                viewFinderParent.animateHide(false)
                useImage.animateShow()
                invalidSelfie.animateHide()
                useImage.isEnabled = true
                clickImage.animateHide()
                recaptureImage.isSelected = true
                recaptureImage.isEnabled = true
                if (onboardingViewModel().flow == "NEW_ONBOARDING_FLOW") {
                    subtitle.animateShow()
                }
                imageError.animateHide()
                imageErrorWelcome.animateHide()
                counterText.setText(R.string.click_a_selfie_image_screen_title)
                invalidSelfie.animateHide()
                previewReady = true
            } else {
                kj_2.Q("AddCloseUpPhoto_4")
                // The viewfinder and shutter hide in this case too, so retaking goes through the
                // recapture button that is shown further down.
                viewFinderParent.animateHide(false)
                clickImage.animateHide()
                invalidSelfie.animateShow()
                useImage.animateHide()
                subtitle.animateHide()
                // The welcome-style error banner is shown for onboarding or face swap, and the
                // plain banner for try-on.
                if (onboardingViewModel().flow == "NEW_ONBOARDING_FLOW"
                    || mainViewModel().appFlow == "AI_FACE_SWAP_FLOW"
                ) {
                    imageErrorWelcome.animateShow()
                    imageError.animateHide()
                } else {
                    imageError.animateShow()
                    imageErrorWelcome.animateHide()
                }
                counterText.setText(R.string.click_a_selfie_image_screen_title_invalid_selfie)
                invalidSelfie.animateShow()
                recaptureImage.animateShow()
                // Left unselected here, unlike in the accepted state, but still enabled so it can
                // be clicked.
                recaptureImage.isSelected = false
                recaptureImage.isEnabled = true

                previewReady = false
            }
        }
    }

    /**
     * The result is true only when every permission in the SDK-appropriate array is granted. For
     * example, with CAMERA granted the value goes null → true and the method returns true. With
     * CAMERA denied it becomes false.
     */
    fun hasCameraPermission(): Boolean {

        // Stays null until a permission is granted; any denied permission makes the result false
        var permissionGranted: Boolean? = null
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            legacyCameraPermissions.forEach {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        it
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // The elvis operator keeps an earlier false, so a single denial cannot be
                    // overwritten by a later grant.
                    permissionGranted = permissionGranted ?: true
                } else {
                    shouldShowRequestPermissionRationale(it)
                    permissionGranted = false
                }
            }
        } else {
            cameraPermissions.forEach {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        it
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    permissionGranted = permissionGranted ?: true
                } else {
                    shouldShowRequestPermissionRationale(it)
                    permissionGranted = false
                }

            }
        }
        // If no permission was checked, the value is still null and this returns false.
        return permissionGranted ?: false
    }


    fun startCamera() {


        // CAPTURE_MODE_MAXIMIZE_QUALITY favours image quality over shutter latency.
        imageCapture = ImageCapture.Builder().apply {
            setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
        }.build()

        // Returns a future; the provider is read only in the listener below, after the future
        // completes.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireActivity())

        // Runs on the main thread after the provider future completes, so get() returns without
        // waiting; mode 1 binds the preview only.
        cameraProviderFuture.addListener(
            CameraCaptureTask(cameraProviderFuture, this, 1),
            ContextCompat.getMainExecutor(requireActivity())
        )

    }

    /**
     * Counts granted entries and starts the camera only when all are granted; for example,
     * [GRANTED] gives 1 == 1. An empty result array, as happens when a request is interrupted,
     * does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        if (requestCode == 1235) {
            var permissionGranted = 0
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    permissionGranted++
                }
            }
            if (grantResults.isNotEmpty()) {
                if (permissionGranted == grantResults.size) {
                    startCamera()
                } else {
                    // context?.let skips the toast when the fragment is no longer attached.
                    context?.let { showToast(it, " permissions denied") }
                }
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
     * The layout comes from SelfieBindingInflater.
     */
    override val bindingInflater get() = SelfieBindingInflater
    override fun displayName() = "AddCloseUpPhoto_2"

    /** askPermissions(code, permissions) is requestPermissions(permissions, code). */
    fun askPermissions(requestCode: Int, permissions: Array<String>) = requestPermissions(permissions, requestCode)
}
