/*
 * Binds a photo-confirmation screen: one image view shows a URI, and three views send clicks to a
 * single onClick, which tells them apart by a source id. Each click records a tracked event whose
 * name and properties depend on whether the photo was uploaded, and then navigates back, goes
 * forward or reopens the image picker. The view model is read at click time and cast to
 * UploadPhotoFragment, so it must be that type. Dirty bits link the setters to executeBindings:
 * 0x4 is set once in init and attaches the listeners, and 0x1 is set by setImageUri; either bit
 * reloads the image.
 */
package app.binding

import screenstate.SelfieStep
import screenstate.UserFlow as FlowType2
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.ads.AppUtils
import app.ads.SessionPrefs
import app.listeners.ClickCallback
import app.listeners.ClickCallback2
import app.json.JsonValues
import app.ui2.galbeRioViewModel
import app.ui2.hostActivity
import app.photopicker.FragmentDestination
import app.support.SharedHelpers
import app.upload.UploadPhotoFragment
import app.upload.UploadPhotosFragment
import com.google.android.gms.internal.ads.kj_2
import com.evroria.R
import com.evroria.legacy.common.ApplicationInstance

/**
 * The slots in the array are fixed by mapBindings: slots 5 to 10 come from the id table in the
 * companion, and slots 0 to 4 come from the layout's own binding tags. Slots 5 and 8 are mapped
 * but are not handed to the base class.
 */
class FragmentAddCloseUpPhotoBinding private constructor(
    rootView: View,
    bindings: Array<Any?>
) : ImageTextBinding(
    rootView,
    bindings[1] as AppCompatImageView,
    bindings[2] as AppCompatImageView,
    bindings[9] as AppCompatTextView,
    bindings[10] as AppCompatTextView,
    bindings[4] as AppCompatTextView,
    bindings[7] as AppCompatImageView,
    bindings[6] as AppCompatTextView,
    bindings[3] as AppCompatTextView
), ClickCallback {

    /**
     * 11 is the slot count, which must be one more than the highest index used (10,
     * image_error_welcome).
     */
    constructor(rootView: View) : this(rootView, ViewDataBinding.mapBindings(null, rootView, 11, null, sViewsWithIds))

    /**
     * The source ids come from the ClickCallback2 instances wired in executeBindings: 1 is
     * leadingImage, 2 is imageResource3 and 3 is text. Any other id, or a null viewModel, does
     * nothing.
     */
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            // Back: when the photo was uploaded, the event is logged under the AddCloseUpPhoto_6
            // ConfirmPhoto names; otherwise it is logged under the AddCloseUpPhoto_7 InvalidPhoto
            // names.
            1 -> {
                viewModel?.let {
                    val viewModel = it as UploadPhotoFragment
                    if (viewModel.isPhotoUploaded) {
                        val instance = ApplicationInstance
                        val loggedInUser = instance.loggedInUser
                        // With no logged-in user, the safe call gives null, and Kotlin's toString
                        // on null gives the text "null", so the event still carries a userID of
                        // "null".
                        val userId = loggedInUser?.userId.toString()
                        val subscriptionStatus = instance.subscriptionStatus
                        val freeTrial = SharedHelpers.isFreeTrialIncludedWithCheck(
                            instance, "", "name", userId, "USERID", subscriptionStatus, "subscriptionStatus"
                        )
                        val properties = SharedHelpers.newJsonPair("Screen", "AddCloseUpPhoto_6", "userID", userId)
                        properties.put("Subscription Status", subscriptionStatus)
                        properties.put("Free Trial", freeTrial)
                        kj_2.v0.track("AddCloseUpPhoto_6_ConfirmPhoto_Back_Click", properties)
                    } else {
                        val instance = ApplicationInstance
                        val loggedInUser = instance.loggedInUser
                        val userId = loggedInUser?.userId.toString()
                        val subscriptionStatus = instance.subscriptionStatus
                        val freeTrial = SharedHelpers.isFreeTrialIncludedWithCheck(
                            instance, "", "name", userId, "USERID", subscriptionStatus, "subscriptionStatus"
                        )
                        val properties = SharedHelpers.newJsonPair("Screen", "AddCloseUpPhoto_7", "userID", userId)
                        properties.put("Subscription Status", subscriptionStatus)
                        properties.put("Free Trial", freeTrial)
                        kj_2.v0.track("AddCloseUpPhoto_7_InvalidPhoto_Back_Click", properties)
                    }
                    // Only one way out is taken: when the next step is UPLOAD_SELFIE, the screen
                    // finishes with a result; otherwise it pops one entry off the host's back
                    // stack.
                    if (viewModel.galbeRioViewModel.nextStep == "UPLOAD_SELFIE") {
                        UploadPhotoFragment.finishWithResult(viewModel)
                    } else {
                        viewModel.hostActivity().supportFragmentManager.popBackStack()
                    }
                }
            }
            // Continue: the confirm event is always tracked first, and then exactly one of three
            // routes runs. The new-onboarding check comes first, so it wins even when the other
            // model's flow is AI_FACE_SWAP_FLOW.
            2 -> {
                viewModel?.let {
                    val viewModel = it as UploadPhotoFragment
                    val instance = ApplicationInstance
                    val loggedInUser = instance.loggedInUser
                    val userId = loggedInUser?.userId.toString()
                    val subscriptionStatus = instance.subscriptionStatus
                    val freeTrial = SharedHelpers.isFreeTrialIncludedWithCheck(
                        instance, "", "name", userId, "USERID", subscriptionStatus, "subscriptionStatus"
                    )
                    val properties = SharedHelpers.newJsonPair("Screen", "AddCloseUpPhoto_6", "userID", userId)
                    properties.put("Subscription Status", subscriptionStatus)
                    properties.put("Free Trial", freeTrial)
                    kj_2.A().track("AddCloseUpPhoto_6_ConfirmPhoto_Continue_Click", properties)
                    kj_2.G("AddCloseUpPhoto_1")

                    when {
                        viewModel.newOnboardingViewModel.flow == "NEW_ONBOARDING_FLOW" -> {
                            val intent = Intent()
                            val bundle = Bundle()
                            // The profile id and the package id travel back to the caller in the
                            // result intent's extras.
                            bundle.putString("PROFILE_ID", viewModel.newOnboardingViewModel.profileId)
                            bundle.putLong("PACKAGE_ID", viewModel.newOnboardingViewModel.packageId)
                            intent.putExtras(bundle)
                            Log.i("FLOW_TAG", "appFlow = " + viewModel.newOnboardingViewModel.flow)
                            // The result of this comparison is not used.
                            viewModel.newOnboardingViewModel.flow == "PLACE_ORDER_FLOW"
                            // setResult must come before finish, or the caller will not receive
                            // the OK code and the extras.
                            viewModel.hostActivity().setResult(Activity.RESULT_OK, intent)
                            viewModel.hostActivity().finish()
                        }
                        viewModel.galbeRioViewModel.flow == "AI_FACE_SWAP_FLOW" -> {
                            // The first-image slot is checked first, so when both flags are set,
                            // only firstImageState gets the selfie URI. When neither is set, no
                            // state changes, but the screen still finishes.
                            if (viewModel.galbeRioViewModel.hasFirstImage) {
                                val appData = SessionPrefs.prefs
                                // The selfie path is read from the session prefs, and the empty
                                // default is used when there are no prefs.
                                val uri = Uri.parse(
                                    if (appData != null) JsonValues.optNonNullString(
                                        appData, "selfie_path", "", "appData!!.optString(SELFIE_PATH, \"\")"
                                    ) else ""
                                )
                                instance.firstImageState.value = uri
                            } else if (viewModel.galbeRioViewModel.hasSecondImage) {
                                val appData = SessionPrefs.prefs
                                val uri = Uri.parse(
                                    if (appData != null) JsonValues.optNonNullString(
                                        appData, "selfie_path", "", "appData!!.optString(SELFIE_PATH, \"\")"
                                    ) else ""
                                )
                                instance.secondImageState.value = uri
                            }
                            UploadPhotoFragment.finishWithResult(viewModel)
                        }
                        else -> {
                            // A new UploadPhotosFragment and its tag are stored on the shared
                            // destination object before it is passed to setTryNowFragment, so the
                            // model receives a fully filled destination.
                            val model = viewModel.tryNowFlowViewModel
                            val destination = FragmentDestination.UploadPhotoFragment
                            destination.fragment = UploadPhotosFragment()
                            destination.tag = "UploadPhotos"
                            model.setTryNowFragment(destination)
                        }
                    }
                }
            }
            // Re-upload: pendingIndex is raised before tracking, so the reported click count
            // includes this click. For example, after two earlier re-uploads, a count of 2 becomes
            // 3 and 3 is sent.
            3 -> {
                viewModel?.let {
                    val viewModel = it as UploadPhotoFragment
                    viewModel.pendingIndex += 1
                    if (viewModel.isPhotoUploaded) {
                        val instance = ApplicationInstance
                        val loggedInUser = instance.loggedInUser
                        val userId = loggedInUser?.userId.toString()
                        val subscriptionStatus = instance.subscriptionStatus
                        val freeTrial = SharedHelpers.isFreeTrialIncludedWithCheck(
                            instance, "", "name", userId, "USERID", subscriptionStatus, "subscriptionStatus"
                        )
                        val properties = SharedHelpers.newJsonPair("Screen", "AddCloseUpPhoto_6", "userID", userId)
                        properties.put("Subscription Status", subscriptionStatus)
                        properties.put("Free Trial", freeTrial)
                        properties.put("No_of_times_clicked", viewModel.pendingIndex)
                        kj_2.v0.track("AddCloseUpPhoto_6_ConfirmPhoto_ReUpload_Click", properties)
                    } else {
                        val instance = ApplicationInstance
                        val loggedInUser = instance.loggedInUser
                        val userId = loggedInUser?.userId.toString()
                        val subscriptionStatus = instance.subscriptionStatus
                        val freeTrial = SharedHelpers.isFreeTrialIncludedWithCheck(
                            instance, "", "name", userId, "USERID", subscriptionStatus, "subscriptionStatus"
                        )
                        val properties = SharedHelpers.newJsonPair("Screen", "AddCloseUpPhoto_7", "userID", userId)
                        properties.put("Subscription Status", subscriptionStatus)
                        properties.put("Free Trial", freeTrial)
                        properties.put("No_of_times_clicked", viewModel.pendingIndex)
                        kj_2.v0.track("AddCloseUpPhoto_7_InvalidPhoto_ReUpload_Click", properties)
                    }
                    // The picker opens only after the event is tracked, whatever the upload state.
                    viewModel.openImagePicker()
                }
            }
        }
    }

    // Fields
    private var mDirtyFlags: Long = -1

    // Listeners
    private val mCallback3: ClickCallback2 = ClickCallback2(this, 3)
    /**
     * Each callback holds the source id that it passes back to onClick, and executeBindings
     * attaches them to the views.
     */
    private val mCallback1: ClickCallback2 = ClickCallback2(this, 1)
    private val mCallback2: ClickCallback2 = ClickCallback2(this, 2)

    /**
     * Stores the URI and sets bit 0x1. The 0x5 mask in executeBindings then reloads only the
     * image, because the listeners need 0x4.
     */
    override fun setImageUri(viewModel: Uri?) {
        this.imageUri = viewModel
        synchronized(this) {
            // Setters and executeBindings use the same lock, so a bit set here is not lost between
            // executeBindings reading the flags and clearing them.
            mDirtyFlags = mDirtyFlags or 1L
        }
        M()
        requestRebind()
    }

    /**
     * Property initialisers run in textual order, so the callbacks already exist here. Setting 0x4
     * replaces the starting -1, so the first executeBindings attaches the listeners and loads the
     * image (0x5 includes 0x4).
     */
    init {
        leadingImage.setTag(null)
        trailingImage.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        text.setTag(null)
        imageResource3.setTag(null)
        rootView.setTag(R.id.dataBinding, this)
        synchronized(this) {
            mDirtyFlags = 0x4
        }
        requestRebind()
    }

    /**
     * True while any bit is set, whether it is from init (0x4) or from setImageUri (0x1).
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * The flags are copied and cleared under the lock, and then acted on without it. For example,
     * the first pass after init sees 0x4: the listeners are set, and the image is loaded because
     * 0x5 and 0x4 is not 0. A later setImageUri leaves only 0x1, so only the image is reloaded.
     */
    override fun executeBindings() {
        var image_uri: Uri? = null
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // imageUri is read after the flags are cleared. A URI set after the snapshot sets 0x1
        // again and so triggers a later pass.
        image_uri = imageUri
        if ((0x4L and dirtyFlags) != 0L) {
            leadingImage.setOnClickListener(mCallback1)
            this.text.setOnClickListener(mCallback3)
            imageResource3.setOnClickListener(mCallback2)
        }
        if ((0x5L and dirtyFlags) != 0L) {
            AppUtils.loadUriIntoView(this.trailingImage, image_uri)
        }
    }

    companion object {
        /**
         * Maps layout view ids to the slot indices that mapBindings fills. Views listed here are
         * reached by id rather than by binding tag.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.title, 5)
            sViewsWithIds.put(R.id.subtitle, 6)
            sViewsWithIds.put(R.id.sample_image, 7)
            sViewsWithIds.put(R.id.barrier_bottom, 8)
            sViewsWithIds.put(R.id.image_error, 9)
            sViewsWithIds.put(R.id.image_error_welcome, 10)
        }
    }
}
