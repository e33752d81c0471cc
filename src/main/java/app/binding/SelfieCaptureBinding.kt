/*
 * Binds the click-a-selfie layout to a ClickSelfieFragment. The public constructor maps the
 * inflated view tree into a 16-slot array, hands the typed views to PreviewBinding and creates
 * four ClickListener objects whose ids 1 to 4 route taps back into onClick. executeBindings runs
 * after requestRebind: it attaches those listeners and loads imageUri into the preview, driven by
 * the bits in mDirtyFlags, which it and hasPendingBindings read under a lock on this binding.
 * onClick casts dataModel to ClickSelfieFragment and, for each id, tracks an event built from the
 * logged-in user and subscription state, then navigates, starts a camera capture or resets the
 * screen for another shot.
 */
package app.binding

import screenstate.UserFlow as FlowType2
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.core.ImageCapture
import androidx.camera.core.impl.ImageCaptureConfig
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import callback.ClickCallback
import callback.ClickListener
import com.google.android.gms.internal.ads.kj_2
import com.evroria.R
import com.evroria.legacy.app.viewmodel.TryNowFlowViewModel
import com.evroria.legacy.common.ApplicationInstance
import concurrency.MainExecutor
import extensions.animateHide
import extensions.animateShow
import helpers.AppState
import helpers.loadUriIntoView
import app.ui2.galbeRioViewModel
import app.photopicker.FragmentDestination
import org.json.JSONObject
import app.support.SharedHelpers
import app.upload.CameraCaptureTask
import app.upload.ClickSelfieFragment
import app.upload.UploadPhotosFragment

/**
 * The private constructor takes the array produced by mapBindings and passes slots 1, 3, 4, 5, 7,
 * 8, 9, 10, 11, 12, 14 and 15 to PreviewBinding in its parameter order. Slot 2 is kept here as
 * selfiePreview, slot 0 is the root ConstraintLayout, and slots 6 and 13 are never read. A
 * ClassCastException here means the layout and the index table disagree.
 */
class SelfieCaptureBinding private constructor(view: View, root: Array<Any?>) : PreviewBinding(view, root[1] as AppCompatImageView, root[5] as AppCompatImageView, root[11] as CardView, root[14] as AppCompatTextView, root[15] as AppCompatTextView, root[12] as AppCompatImageView, root[4] as AppCompatTextView, root[10] as AppCompatTextView, root[9] as AppCompatTextView, root[3] as AppCompatTextView, root[8] as PreviewView, root[7] as CardView), ClickCallback {

    /**
     * Image view from slot 2 that executeBindings fills from imageUri; PreviewBinding does not
     * receive it.
     */
    val selfiePreview: AppCompatImageView
    /**
     * Bit set of pending binding work. Bit 4 means the listeners must be attached, and the image
     * is loaded when bit 1 or bit 4 is set. In this class it is read and written only inside
     * synchronized(this), and init replaces the -1 start value with 4 before the first rebind.
     */
    var mDirtyFlags: Long = -1L

    /**
     * Each listener carries the id that onClick switches on, assigned in init: 3 recapture, 4
     * capture, 1 back, 2 continue.
     */
    val recaptureListener: ClickListener
    val captureListener: ClickListener
    val backListener: ClickListener
    val continueListener: ClickListener

    companion object {

        /**
         * Maps layout view ids to the array slots that mapBindings fills for views found by id.
         * Slots 6 and 13 hold the two barriers, which no code in this class reads back.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.barrier_image, 6)
            sViewsWithIds.put(R.id.viewFinder_parent, 7)
            sViewsWithIds.put(R.id.viewFinder, 8)
            sViewsWithIds.put(R.id.title, 9)
            sViewsWithIds.put(R.id.subtitle, 10)
            sViewsWithIds.put(R.id.image, 11)
            sViewsWithIds.put(R.id.invalid_selfie, 12)
            sViewsWithIds.put(R.id.barrier_bottom, 13)
            sViewsWithIds.put(R.id.image_error, 14)
            sViewsWithIds.put(R.id.image_error_welcome, 15)
        }

    }

    /**
     * mapBindings walks the view into an array of 16 slots, enough for index 15, the highest in
     * sViewsWithIds. The private constructor then pulls typed views out of that array.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 16, null, sViewsWithIds))

    /**
     * After mapping, the tags on the bound views are cleared. The binding is stored on the root
     * under R.id.dataBinding so it can be looked up from the view.
     */
    init {
        this.toolbarIcon.setTag(null)
        this.clickImage.setTag(null)
        (root[0] as ConstraintLayout).setTag(null)
        this.selfiePreview = root[2] as AppCompatImageView
        this.selfiePreview.setTag(null)
        this.recaptureImage.setTag(null)
        this.useImage.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // These ids must match the when branches in onClick; changing one without the other sends
        // a tap to the wrong action.
        this.recaptureListener = ClickListener(this, 3)
        this.captureListener = ClickListener(this, 4)
        this.backListener = ClickListener(this, 1)
        this.continueListener = ClickListener(this, 2)
        // Setting only bit 4 before requestRebind makes the first executeBindings attach all four
        // listeners. Because masks 4 and 5 share that bit, the same pass also passes imageUri,
        // possibly null, to loadUriIntoView.
        synchronized(this) {
            mDirtyFlags = 0x4
        }
        requestRebind()
    }

    /**
     * Called through the ClickListener objects with their fixed ids. Nothing happens when
     * dataModel is null, and a non-null dataModel that is not a ClickSelfieFragment throws on the
     * cast.
     */
    override fun onClick(sourceId: Int) {
        val fragment = dataModel
        fragment?.let {
            val clickSelfieFragment = fragment as ClickSelfieFragment
            when (sourceId) {
                1 -> {

                    // Back: the three branches split on whether a selfie_path is stored and
                    // whether previewReady is set. Path set and ready tracks the _3 event, path
                    // set and not ready tracks the _4 event, and no path tracks the _2 event. A
                    // missing appData or key also counts as no path, so every back tap tracks
                    // exactly one event.
                    if (clickSelfieFragment.previewReady && (AppState.appData?.optString("selfie_path", "") ?: "") != ""
                    ) {
                        //User has clicked back button on the click-a-selfie screen
                        val instance = ApplicationInstance
                        // When no user is logged in, userID becomes the text "null", because
                        // toString is called on the nullable value.
                        val userID =
                            instance.loggedInUser?.userId.toString()
                        val subscriptionStatus =
                            instance.subscriptionStatus
                        // The same free-trial flag, user id and subscription status are built the
                        // same way for every event tracked in this method.
                        val isFreeTrial =
                            SharedHelpers.isFreeTrialIncludedWithCheck(
                                instance,
                                "",
                                "name",
                                userID,
                                "USERID",
                                subscriptionStatus,
                                "subscriptionStatus"
                            )
                        val properties: JSONObject = SharedHelpers.newJsonPair(
                            "Screen",
                            "AddCloseUpPhoto_3",
                            "userID",
                            userID
                        )
                        // newJsonPair creates the Screen and userID entries, and the subscription
                        // and trial entries are added to that same object before tracking.
                        properties.put("Subscription Status", subscriptionStatus)
                        properties.put("Free Trial", isFreeTrial)
                        kj_2.v0.track("AddCloseUpPhoto_3_Clickaselfie_Back_Click", properties)
                    } else if (!clickSelfieFragment.previewReady && (AppState.appData?.optString("selfie_path", "") ?: "") != ""
                    ) {
                        //User has clicked back button after uploading an invalid selfie
                        val instance = ApplicationInstance
                        val userID =
                            instance.loggedInUser?.userId.toString()
                        val subscriptionStatus =
                            instance.subscriptionStatus
                        val isFreeTrial =
                            SharedHelpers.isFreeTrialIncludedWithCheck(
                                instance,
                                "",
                                "name",
                                userID,
                                "USERID",
                                subscriptionStatus,
                                "subscriptionStatus"
                            )
                        val properties: JSONObject = SharedHelpers.newJsonPair(
                            "Screen",
                            "AddCloseUpPhoto_4",
                            "userID",
                            userID
                        )
                        properties.put("Subscription Status", subscriptionStatus)
                        properties.put("Free Trial", isFreeTrial)
                        kj_2.v0.track("AddCloseUpPhoto_4_InvalidSelfie_Back_Click", properties)
                    } else if ((AppState.appData?.optString("selfie_path", "") ?: "") == ""
                    ) {
                        //User has clicked back button on initial selfie upload screen
                        val instance = ApplicationInstance
                        val userID =
                            instance.loggedInUser?.userId.toString()
                        val subscriptionStatus =
                            instance.subscriptionStatus
                        val isFreeTrial =
                            SharedHelpers.isFreeTrialIncludedWithCheck(
                                instance,
                                "",
                                "name",
                                userID,
                                "USERID",
                                subscriptionStatus,
                                "subscriptionStatus"
                            )
                        val properties: JSONObject = SharedHelpers.newJsonPair(
                            "Screen",
                            "AddCloseUpPhoto_2",
                            "userID",
                            userID
                        )
                        properties.put("Subscription Status", subscriptionStatus)
                        properties.put("Free Trial", isFreeTrial)
                        kj_2.v0.track("AddCloseUpPhoto_2_Clickaselfie_Back_Click", properties)
                    }
                    // Navigation runs after tracking in every case. In the face-swap purchase flow
                    // the fragment finishes with a result; otherwise only the fragment back stack
                    // is popped.
                    if (clickSelfieFragment.aiGalbeRioViewModel.purchaseFlowState.value == FlowType2.AI_FACE_SWAP_FLOW)
                        ClickSelfieFragment.finishWithResult(clickSelfieFragment)
                    else
                        clickSelfieFragment.requireActivity().supportFragmentManager.popBackStack()

                }

                4 -> clickSelfieFragment.apply {
                    // Capture: without camera permission this tap only asks for permission and
                    // starts no capture.
                    if (hasCameraPermission()) {
                        Log.i("CLICK_SELFIE", "Clicked imageCapture = $imageCapture")

                        // Rebuild the image capture use case before the camera provider is requested
                        val captureBuilder = ImageCapture.Builder()
                        (captureBuilder.mutableConfig as MutableOptionsBundle).insertOption(ImageCaptureConfig.OPTION_IMAGE_CAPTURE_MODE, 0)
                        imageCapture = captureBuilder.build()

                        val cameraProviderFuture =
                            ProcessCameraProvider.getInstance(
                                requireActivity()
                            )

                        // The listener runs on the activity's main executor once getInstance
                        // completes. The fragment and the 0 are arguments to CameraCaptureTask,
                        // and this method does not interpret them.
                        cameraProviderFuture.addListener(
                            CameraCaptureTask(cameraProviderFuture, this, 0),
                            MainExecutor.from(this.requireActivity())
                        )

                    } else {
                        // The request code is 1235 either way; only the permission list differs,
                        // split at API level 33 (TIRAMISU).
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            askPermissions(1235, legacyCameraPermissions)
                        } else {
                            askPermissions(1235, cameraPermissions)
                        }
                    }

                }

                3 -> clickSelfieFragment.apply {
                    // recapture holds the count before the increment, so the event reports which
                    // click this is. With pendingCount 0, the first tap sends No_of_times_clicked
                    // 1 and leaves pendingCount at 1.
                    val recapture = this.pendingCount

                    this.pendingCount++
                    if (this.previewReady) {

                        //User has clicked Recapture button and the Selfie clicked is valid
                        val instance = ApplicationInstance
                        val userID =
                            instance.loggedInUser?.userId.toString()
                        val subscriptionStatus =
                            instance.subscriptionStatus

                        val isFreeTrial =
                            SharedHelpers.isFreeTrialIncludedWithCheck(
                                instance,
                                "",
                                "name",
                                userID,
                                "USERID",
                                subscriptionStatus,
                                "subscriptionStatus"
                            )
                        val properties: JSONObject = SharedHelpers.newJsonPair(
                            "Screen",
                            "AddCloseUpPhoto_3",
                            "userID",
                            userID
                        )
                        properties.put("Subscription Status", subscriptionStatus)
                        properties.put("Free Trial", isFreeTrial)
                        properties.put(
                            "No_of_times_clicked",
                            recapture + 1
                        )
                        kj_2.v0.track("AddCloseUpPhoto_3_Clickaselfie_Recapture_Click", properties)
                    } else {

                        //User has clicked Recapture button and the Selfie clicked is invalid
                        val instance = ApplicationInstance
                        val userID =
                            instance.loggedInUser?.userId.toString()
                        val subscriptionStatus =
                            instance.subscriptionStatus

                        val isFreeTrial =
                            SharedHelpers.isFreeTrialIncludedWithCheck(
                                instance,
                                "",
                                "name",
                                userID,
                                "USERID",
                                subscriptionStatus,
                                "subscriptionStatus"
                            )
                        val properties: JSONObject = SharedHelpers.newJsonPair(
                            "Screen",
                            "AddCloseUpPhoto_4",
                            "userID",
                            userID
                        )
                        properties.put("Subscription Status", subscriptionStatus)
                        properties.put("Free Trial", isFreeTrial)
                        properties.put(
                            "No_of_times_clicked",
                            recapture + 1
                        )
                        kj_2.v0.track("AddCloseUpPhoto_4_InvalidSelfie_Recapture_Click", properties)
                    }
                    (this.binding!! as PreviewBinding).let {
                        // Resets the screen for a new shot. The capture button and the viewfinder
                        // container come back, while the result image, the error texts and the
                        // recapture and use buttons are hidden. binding must be non-null here, or
                        // the !! throws.
                        it.clickImage.animateShow(true)
                        it.subtitle.animateHide(true)
                        it.imageError.animateHide(true)
                        it.imageErrorWelcome.animateHide(true)
                        it.title.setText(R.string.click_a_selfie_image_screen_title)
                        it.invalidSelfie.animateHide(true)
                        it.image.animateHide(true)
                        it.invalidSelfie.animateHide(true)
                        it.recaptureImage.animateHide(true)
                        it.useImage.animateHide(true)
                        it.viewFinderParent.animateShow(false)
                    }
                }

                // Continue: after tracking the _3 continue event and passing the screen name to
                // kj_2.G, exactly one of three exits runs, checked in order: onboarding flow,
                // face-swap purchase flow, otherwise the try-now upload step.
                2 -> clickSelfieFragment.apply {
                    //User has clicked continue button after valid selfie upload
                    val instance = ApplicationInstance
                    val userID =
                        instance.loggedInUser?.userId.toString()
                    val subscriptionStatus =
                        instance.subscriptionStatus
                    val isFreeTrial =
                        SharedHelpers.isFreeTrialIncludedWithCheck(
                            instance,
                            "",
                            "name",
                            userID,
                            "USERID",
                            subscriptionStatus,
                            "subscriptionStatus"
                        )
                    val properties: JSONObject = SharedHelpers.newJsonPair(
                        "Screen",
                        "AddCloseUpPhoto_3",
                        "userID",
                        userID
                    )
                    properties.put("Subscription Status", subscriptionStatus)
                    properties.put("Free Trial", isFreeTrial)
                    kj_2.A().track("AddCloseUpPhoto_3_Clickaselfie_Continue_Click", properties)
                    kj_2.G("AddCloseUpPhoto_3")
                    if (newOnboardingViewModel.appFlow == "NEW_ONBOARDING_FLOW") {
                        // The hosting activity finishes with RESULT_OK and an intent carrying the
                        // profile id and package id from newOnboardingViewModel, so the caller
                        // receives them in its activity result.
                        val returnIntent = Intent()
                        val extras = Bundle()
                        extras.putString(
                            "PROFILE_ID",
                            newOnboardingViewModel.profileId
                        )
                        extras.putLong(
                            "PACKAGE_ID",
                            newOnboardingViewModel.packageId
                        )
                        returnIntent.putExtras(extras)
                        Log.i("FLOW_TAG", "appFlow = " + newOnboardingViewModel.selectedGender)
                        if (newOnboardingViewModel.appFlow == "PLACE_ORDER_FLOW") {
                        }
                        requireActivity().setResult(Activity.RESULT_OK, returnIntent)
                        requireActivity().finish()
                    } else if (aiGalbeRioViewModel.purchaseFlowState.value == FlowType2.AI_FACE_SWAP_FLOW) {
                        // hasFirstImage is checked first, so when both flags are true the selfie
                        // is stored only as the first image. When neither is true nothing is
                        // stored, but the fragment still finishes.
                        if (galbeRioViewModel.hasFirstImage) {
                            val uri: Uri =
                                Uri.parse(
                                    AppState.appData?.optString("selfie_path", "") ?: ""
                                )
                            // instance is the ApplicationInstance taken at the top of this branch;
                            // the parsed selfie_path from appData is stored on it.
                            instance.setFirstImageState(uri)
                        } else if (galbeRioViewModel.hasSecondImage) {
                            val uri: Uri =
                                Uri.parse(
                                    AppState.appData?.optString("selfie_path", "") ?: ""
                                )
                            instance.setSecondImageState(uri)
                        }
                        ClickSelfieFragment.finishWithResult(this)
                    } else {
                        (this.tryNowFlowViewModel as TryNowFlowViewModel).apply {
                            // Sets the destination's fragment to a new UploadPhotosFragment and
                            // its tag to "UploadPhotos", then hands that destination to the
                            // try-now view model.
                            setTryNowFragment(FragmentDestination.UploadPhotoFragment.apply {
                                this.fragment = UploadPhotosFragment()
                                tag = "UploadPhotos"
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * Flags are copied and cleared inside the lock, so a rebind requested while this runs sets
     * fresh bits for the next pass instead of being lost. imageUri is read once, after the lock.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        var uri: Uri?
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        uri = this.imageUri
        // In this class only init sets bit 4, so the listeners are attached on the first pass.
        if ((dirtyFlags and 4L) != 0L) {
            this.toolbarIcon.setOnClickListener(this.backListener)
            this.clickImage.setOnClickListener(this.captureListener)
            this.recaptureImage.setOnClickListener(this.recaptureListener)
            this.useImage.setOnClickListener(this.continueListener)
        }
        // Mask 5 covers bits 1 and 4. For example, flags 1 only reload the image, while flags 4
        // attach the listeners and also load the image.
        if ((dirtyFlags and 5L) != 0L) {
            selfiePreview.loadUriIntoView(
                uri
            )
        }
    }

    /**
     * True while any bit is set, for example before the first executeBindings consumes the 4 set
     * in init.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

}
