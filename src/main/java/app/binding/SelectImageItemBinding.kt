/*
 * Binds one row of an image picker: a checkbox and an icon showing the item's URI. Tapping the
 * icon toggles the checkbox, updates the item's selection flags and changes the picker fragment's
 * selected count. In single-image mode, a selection also clicks import and then either reports a
 * re-upload or routes to the selfie upload screen through one of three models, chosen by flow.
 * After that, the picker's heading, description and start button are refreshed from the new count.
 * Dirty bits: 0x8 is set in init and attaches the listener, and 0x4 is set by setItemState; either
 * one syncs the checkbox and the image.
 */
package app.binding

import app.photopicker.PhotoPickerItem

import screenstate.SelfieStep
import screenstate.UserFlow as FlowType2
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.ads.AppUtils
import app.listeners.ClickCallback
import app.listeners.ClickCallback2
import app.ui2.galbeRioViewModel
import app.photopicker.FragmentDestination
import app.upload.ImagePickerFragment
import app.upload.UploadPhotoFragment
import com.evroria.R
import com.evroria.legacy.common.ApplicationInstance

/**
 * There are three slots: the root layout, the checkbox and the icon, all taken from binding tags.
 */
class SelectImageItemBinding private constructor(
    rootView: View,
    bindings: Array<Any?>
) : CheckBoxRowBindingBase(
    rootView,
    bindings[1] as CheckBox,
    bindings[2] as AppCompatImageView
), ClickCallback {

    constructor(rootView: View) : this(rootView, ViewDataBinding.mapBindings(null, rootView, 3, null, null))

    /**
     * There is only one callback, so sourceId is not checked. A null viewModel makes the click do
     * nothing. When a view model is set, itemState must not be null, because of the !! below.
     */
    override fun onClick(sourceId: Int) {
        val viewModel = viewModel
        val image = itemState
        when {
            viewModel != null -> {
                val fragment = viewModel as ImagePickerFragment
                val checkBox = rowCheckBox
                ApplicationInstance.loggedInUser?.userId
                // Toggling first and then reading isChecked gives the new state. For example, an
                // unticked box becomes ticked, selected is true, and selectedImageCount goes from
                // 0 to 1.
                checkBox.toggle()
                val selected = checkBox.isChecked
                // Any click, on or off, clears the previously-selected mark.
                if (image!!.isPreviouslySelected) {
                    image.isPreviouslySelected = false
                }

                image.isNowSelected = selected
                if (selected) {
                    fragment.selectedImageCount++
                    if (fragment.isSingleImage) {
                        // The import button is clicked from code before routing, so the import
                        // runs for this single selection.
                        val pickerBinding = fragment.binding!!
                        (pickerBinding as ImagePickerBinding).importButton.performClick()
                        if (fragment.isReUploading) {
                            fragment.sendStatusToUploadScreen()
                        } else {
                            // The same selfie destination is routed the same way on both branches:
                            // new onboarding first, then the AI face-swap model, then the try-now
                            // model. This branch then goes on to refresh the texts, while the
                            // other one returns.
                            if (fragment.galbeRioViewModel.nextStep == "UPLOAD_SELFIE") {
                                val destination = FragmentDestination.UploadSelfieImageFragment
                                destination.fragment = UploadPhotoFragment()
                                destination.tag = "UploadSelfieImageFragment"
                                if (fragment.newOnboardingViewModel.flow != "NEW_ONBOARDING_FLOW") {
                                    if (fragment.galbeRioViewModel.flow == "AI_FACE_SWAP_FLOW") {
                                        fragment.galbeRioViewModel.setTryNowFragment(destination)
                                    } else {
                                        fragment.tryNowFlowViewModel.setTryNowFragment(destination)
                                    }
                                } else {
                                    fragment.newOnboardingViewModel.setTryNowFragment(destination)
                                }
                            } else {
                                fragment.sendStatusToUploadScreen()
                                val destination = FragmentDestination.UploadSelfieImageFragment
                                destination.fragment = UploadPhotoFragment()
                                destination.tag = "UploadSelfieImageFragment"
                                if (fragment.newOnboardingViewModel.flow != "NEW_ONBOARDING_FLOW") {
                                    if (fragment.galbeRioViewModel.flow == "AI_FACE_SWAP_FLOW") {
                                        fragment.galbeRioViewModel.setTryNowFragment(destination)
                                    } else {
                                        fragment.tryNowFlowViewModel.setTryNowFragment(destination)
                                    }
                                } else {
                                    fragment.newOnboardingViewModel.setTryNowFragment(destination)
                                }
                                // The picker has closed under the next screen: it has no texts
                                // left to refresh.
                                return
                            }
                        }
                    }
                } else {
                    // Deselecting lowers the count. There is no lower bound here.
                    fragment.selectedImageCount--
                }
                // The heading and the description are both formatted with the updated count, and
                // the start button is refreshed after them.
                val headingBinding = fragment.binding!!
                (headingBinding as ImagePickerBinding).setHeading(
                    fragment.requireContext()
                        .getString(R.string.add_photos_screen_selected_images_text, fragment.selectedImageCount)
                )
                val descriptionBinding = fragment.binding!!
                (descriptionBinding as ImagePickerBinding).setDescription(
                    fragment.requireContext()
                        .getString(R.string.add_photos_import_images_button, fragment.selectedImageCount)
                )
                fragment.updateStartButton()
            }
        }
    }

    // Fields
    private var mDirtyFlags = -1L

    // Listeners
    private val mCallback1 = ClickCallback2(this, 1)

    init {
        rowCheckBox.setTag(null)
        rowIcon.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        rootView.setTag(R.id.dataBinding, this)
        synchronized(this) {
            // Setting 0x8 replaces the starting -1. The 0xC mask includes 0x8, so the first pass
            // both attaches the listener and syncs the checkbox and the image.
            mDirtyFlags = 0x8
        }
        requestRebind()
    }

    /** A new item rebinds the row: its image and its tick. */
    override fun setItemState(itemState: PhotoPickerItem?) {
        this.itemState = itemState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * A null item, or a pass without 0x4 or 0x8, leaves the defaults: the box is unticked and the
     * icon loads a null URI.
     */
    override fun executeBindings() {
        var isNowSelected = false
        var image: Uri? = null
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val item = itemState
        if ((0xCL and dirtyFlags) != 0L && item != null) {
            image = item.uri
            isNowSelected = item.isNowSelected
        }
        if ((0xCL and dirtyFlags) != 0L) {
            // The box mirrors the item's isNowSelected flag, which onClick keeps in step with each
            // toggle.
            if (rowCheckBox.isChecked != isNowSelected) {
                rowCheckBox.isChecked = isNowSelected
            }
            AppUtils.loadUriIntoView(rowIcon, image)
        }
        if ((0x8L and dirtyFlags) != 0L) {
            // The listener is attached only on the pass that carries the 0x8 bit from init, not on
            // later item changes.
            rowIcon.setOnClickListener(mCallback1)
        }
    }
}
