/*
 * Binds a bottom sheet that confirms exiting the upload flow, with three clickable views that all
 * lead to one onClick. Each click tracks an UploadPhotos_6 event, dismisses the sheet and writes a
 * Boolean to the shared imageLiveData: true for confirm, and false for close and for cancel. The
 * listener is set through setViewModel or setListener and read only when a click happens; it must
 * be a BottomSheetFragment. The dirty bit 0x2, set in init, attaches the click listeners on the
 * first executeBindings, and 0x1 records listener changes.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.dialog.BottomSheetDismissListener
import callback.ClickCallback
import callback.ClickListener
import app.support.SharedHelpers
import app.upload.BottomSheetFragment
import com.google.android.gms.internal.ads.kj_2
import com.evroria.R
import com.evroria.legacy.common.ApplicationInstance

/**
 * There are seven slots: 4 to 6 come from the id table, and 0 to 3 from binding tags. Only slots 1
 * to 3 go to the base class.
 */
class FragmentUploadPhotosExitDialogBinding private constructor(
    root: View,
    bindViews: Array<Any?>
) : ButtonsBindingBase(
    root,
    bindViews[3] as AppCompatButton,
    bindViews[2] as AppCompatButton,
    bindViews[1] as AppCompatImageView
), ClickCallback {

    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds))

    /**
     * Ids: 1 is rowIcon (close), 2 is rightButton (confirm) and 3 is leftButton (cancel), as wired
     * in executeBindings. A null listener makes the click do nothing.
     */
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val listener = viewModel
                if (listener != null) {
                    val dialog = listener as BottomSheetFragment
                    val instance = ApplicationInstance
                    val loggedInUser = instance.loggedInUser
                    val userId = loggedInUser?.userId.toString()
                    val subscriptionStatus = instance.subscriptionStatus
                    val freeTrial = SharedHelpers.isFreeTrialIncludedWithCheck(
                        instance, "", "name", userId, "USERID", subscriptionStatus, "subscriptionStatus"
                    )
                    val properties = SharedHelpers.newJsonPair("Screen", "UploadPhotos_6", "userID", userId)
                    properties.put("Subscription Status", subscriptionStatus)
                    properties.put("Free Trial", freeTrial)
                    kj_2.v0.track("UploadPhotos_6_ConfirmExit_Close_Click", properties)
                    // For close, the sheet is dismissed before false is published, which is the
                    // opposite order to confirm.
                    dialog.dismissSheet()
                    dialog.tryNowFlowViewModel.imageLiveData.value = false
                }
            }
            2 -> {
                val listener = viewModel
                if (listener != null) {
                    val dialog = listener as BottomSheetFragment
                    val instance = ApplicationInstance
                    val loggedInUser = instance.loggedInUser
                    val userId = loggedInUser?.userId.toString()
                    val subscriptionStatus = instance.subscriptionStatus
                    val freeTrial = SharedHelpers.isFreeTrialIncludedWithCheck(
                        instance, "", "name", userId, "USERID", subscriptionStatus, "subscriptionStatus"
                    )
                    val properties = SharedHelpers.newJsonPair("Screen", "UploadPhotos_6", "userID", userId)
                    properties.put("Subscription Status", subscriptionStatus)
                    properties.put("Free Trial", freeTrial)
                    kj_2.v0.track("UploadPhotos_6_ConfirmExit_Confirm_Click", properties)
                    // true is published before dismissSheet() runs, so observers see it before the
                    // exit proceeds.
                    dialog.tryNowFlowViewModel.imageLiveData.value = true
                    dialog.dismissSheet()
                }
            }
            3 -> {
                val listener = viewModel
                if (listener != null) {
                    val dialog = listener as BottomSheetFragment
                    val instance = ApplicationInstance
                    val loggedInUser = instance.loggedInUser
                    val userId = loggedInUser?.userId.toString()
                    val subscriptionStatus = instance.subscriptionStatus
                    val freeTrial = SharedHelpers.isFreeTrialIncludedWithCheck(
                        instance, "", "name", userId, "USERID", subscriptionStatus, "subscriptionStatus"
                    )
                    val properties = SharedHelpers.newJsonPair("Screen", "UploadPhotos_6", "userID", userId)
                    properties.put("Subscription Status", subscriptionStatus)
                    properties.put("Free Trial", freeTrial)
                    kj_2.v0.track("UploadPhotos_6_ConfirmExit_Cancel_Click", properties)
                    // Cancel works like close: the event is tracked, the sheet is dismissed, and
                    // then false is published.
                    dialog.dismissSheet()
                    dialog.tryNowFlowViewModel.imageLiveData.value = false
                }
            }
        }
    }

    // Fields
    private var mDirtyFlags: Long = -1

    // Listeners
    private val mCallback2: ClickListener = ClickListener(this, 2)
    /**
     * The numbers given here are the source ids that onClick switches on, so changing one means
     * changing the matching case.
     */
    private val mCallback3: ClickListener = ClickListener(this, 3)
    private val mCallback1: ClickListener = ClickListener(this, 1)

    /**
     * Setting 0x2 replaces the starting -1, so the first executeBindings attaches all three
     * listeners.
     */
    init {
        leftButton.tag = null
        rowIcon.tag = null
        rightButton.tag = null
        ((bindViews[0]) as ConstraintLayout).tag = null
        root.setTag(R.id.dataBinding, this)
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Sets bit 0x1, but executeBindings acts only on 0x2. A new listener therefore rewires
     * nothing: onClick reads viewModel when a click happens, so the newest listener is used.
     */
    override fun setViewModel(listener: BottomSheetDismissListener?) {
        viewModel = listener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        M()
        requestRebind()
    }

    /**
     * The flags are copied and cleared under the lock. Only the 0x2 bit from init leads to any
     * work.
     */
    override fun executeBindings() {
        var bindingValue = 0L
        synchronized(this) {
            bindingValue = mDirtyFlags
            mDirtyFlags = 0L
        }
        if ((0x2L and bindingValue)
            != 0L
        ) {
            // The callback ids differ from the view order: leftButton gets 3 (cancel), rowIcon
            // gets 1 (close) and rightButton gets 2 (confirm).
            leftButton.setOnClickListener(mCallback3)
            rowIcon.setOnClickListener(mCallback1)
            rightButton.setOnClickListener(mCallback2)
        }
    }

    companion object {
        /**
         * Maps guideline_title, title and subtitle to slots 4, 5 and 6. These views are mapped but
         * not passed to the base class.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.guideline_title, 4)
            sViewsWithIds.put(R.id.title, 5)
            sViewsWithIds.put(R.id.subtitle, 6)
        }
    }

    /** setListener is setViewModel. */
    fun setListener(listener: BottomSheetDismissListener?) = setViewModel(listener)
}
