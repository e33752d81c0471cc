/*
 * Binds an error bottom sheet's close icon, retry button and cancel button to click handlers, with
 * no text bindings. setViewModel stores the callbacks object and sets bit 1, but executeBindings
 * acts only on bit 2, which init sets once, so the listeners are attached on the first rebind.
 * Each click casts viewModel to BottomSheetFragment and sends an UploadPhotos_5 analytics event
 * with user id and subscription fields. It then closes the sheet, and retry first pushes a value
 * into the try-now flow's errorLiveData.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.support.SharedHelpers
import app.upload.BottomSheetFragment
import callback.ClickCallback
import callback.ClickCallbackListener
import com.google.android.gms.internal.ads.kj_2
import com.evroria.R
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.legacy.common.utils.getUserId
import handler.ErrorDialogCallbacks

/**
 * Buttons and icon come from mapBindings slots 3, 2 and 1; slot 0 is the root layout.
 */
class ErrorDialogBinding private constructor(view: View, bindings: Array<Any?>) : ButtonPairBinding(
  view,
  bindings[3] as AppCompatButton,
  bindings[2] as AppCompatButton,
  bindings[1] as AppCompatImageView
), ClickCallback {
  /**
   * Begins as all bits, then init replaces it with 2; every access in this class is inside
   * synchronized(this).
   */
  @JvmField
  var dirtyFlags: Long = -1L
  /**
   * Indexes map to views in executeBindings: 1 is the close icon, 2 is the retry secondaryButton
   * and 3 is the cancel primaryButton.
   */
  @JvmField
  val closeListener = ClickCallbackListener(this, 1)
  @JvmField
  val retryListener = ClickCallbackListener(this, 2)
  @JvmField
  val cancelListener = ClickCallbackListener(this, 3)

  /**
   * 7 slots are filled, covering index 0 through the three ids in VIEW_ID_MAP.
   */
  constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 7, null, VIEW_ID_MAP))

  init {
    this.primaryButton.tag = null
    this.iconView.tag = null
    this.secondaryButton.tag = null
    (bindings[0] as ConstraintLayout).tag = null
    view.setTag(R.id.dataBinding, this)
    synchronized(this) {
      dirtyFlags = 2L
    }
    requestRebind()
  }

  /**
   * Bit 1 triggers no view update, but onClick reads viewModel at click time, so a new value still
   * takes effect on the next click.
   */
  override fun setViewModel(`value`: ErrorDialogCallbacks?) {
    this.viewModel = value
    synchronized(this) {
      dirtyFlags = dirtyFlags or 1L
    }
    M()
    super.requestRebind()
  }

  /**
   * Each branch casts viewModel to BottomSheetFragment?: a null value skips the branch, and a
   * non-null value of another type throws ClassCastException.
   */
  override fun onClick(index: Int) {
    if (index == 1) run {
      var uploadFragment = viewModel as BottomSheetFragment?
      if (uploadFragment != null) {
        val getUserId = ApplicationInstance.getLoggedInUser()?.getUserId()

        // With no logged-in user, userID is reported as the string "null".
        var stringuserId = getUserId.toString()
        val isFreeTrial = ApplicationInstance.getSubscriptionStatus()
        val isFreeTrialInsideCheck = SharedHelpers.isFreeTrialIncludedWithCheck(
            ApplicationInstance,
            "",
            "name",
            stringuserId,
            "USERID",
            isFreeTrial,
            "subscriptionStatus"
        )
        val jsonproperties = SharedHelpers.newJsonPair("Screen", "UploadPhotos_5", "userID", stringuserId)
        jsonproperties.put("Subscription Status",isFreeTrial)
        jsonproperties.put("Free Trial",isFreeTrialInsideCheck)
        val analytics = kj_2.v0
        analytics.trackEvent("UploadPhotos_5_Error_Close_Click",jsonproperties)
        // Close dismisses the dialog, if there is one, before dismissSheet.
        val dialogInstance = uploadFragment.dialog
        if (dialogInstance != null) {
          dialogInstance.dismiss()
        }

        uploadFragment.dismissSheet()
      }
    }
 else if (index == 2) run {
      var uploadFragment = viewModel as BottomSheetFragment?
      if (uploadFragment != null) {
        val getUserId = ApplicationInstance.getLoggedInUser()?.getUserId()
        var stringuserId = getUserId.toString()
        val isFreeTrial = ApplicationInstance.getSubscriptionStatus()
        val isFreeTrialInsideCheck = SharedHelpers.isFreeTrialIncludedWithCheck(
            ApplicationInstance,
            "",
            "name",
            stringuserId,
            "USERID",
            isFreeTrial,
            "subscriptionStatus"
        )
        val jsonproperties = SharedHelpers.newJsonPair("Screen", "UploadPhotos_5", "userID", stringuserId)
        jsonproperties.put("Subscription Status",isFreeTrial)
        jsonproperties.put("Free Trial",isFreeTrialInsideCheck)
        val analytics = kj_2.v0
        analytics.trackEvent("UploadPhotos_5_Error_RetryUpload_Click",jsonproperties)
        // Retry passes TRUE to errorLiveData (typed String? in the view model) before dismissSheet and does not call
        // dialog.dismiss() itself.
        (uploadFragment.tryNowFlowViewModel.errorLiveData as androidx.lifecycle.MutableLiveData<Any?>).value = java.lang.Boolean.TRUE
        uploadFragment.dismissSheet()
      }
    }
 else if (index == 3) run {
      var uploadFragment = viewModel as BottomSheetFragment?
      if (uploadFragment != null) {
        val getUserId = ApplicationInstance.getLoggedInUser()?.getUserId()
        var stringuserId = getUserId.toString()
        val isFreeTrial = ApplicationInstance.getSubscriptionStatus()
        val isFreeTrialInsideCheck = SharedHelpers.isFreeTrialIncludedWithCheck(
            ApplicationInstance,
            "",
            "name",
            stringuserId,
            "USERID",
            isFreeTrial,
            "subscriptionStatus"
        )
        val jsonproperties = SharedHelpers.newJsonPair("Screen", "UploadPhotos_5", "userID", stringuserId)
        jsonproperties.put("Subscription Status",isFreeTrial)
        jsonproperties.put("Free Trial",isFreeTrialInsideCheck)
        val analytics = kj_2.v0
        analytics.trackEvent("UploadPhotos_5_Error_Cancel_Click",jsonproperties)
        // Cancel behaves exactly like close apart from the event name it logs.
        val dialog = uploadFragment.dialog
        if (dialog != null) {
          dialog.dismiss()
        }

        uploadFragment.dismissSheet()
      }
    }

  }

  /**
   * The flags are copied and cleared under the lock, so bits set during the update wait for the
   * next pass.
   */
  override fun executeBindings() {
    val savedFlags = synchronized(this) {
      val flags = dirtyFlags
      dirtyFlags = 0L
      flags
    }
    // Bit 2 requests a full rebind, which attaches the click listeners.
    if (savedFlags and 2L != 0L) run {
      this.primaryButton.setOnClickListener(cancelListener)
      this.iconView.setOnClickListener(closeListener)
      this.secondaryButton.setOnClickListener(retryListener)
    }
  }

  override fun hasPendingBindings(): Boolean 
  { synchronized(this) { return dirtyFlags != 0L } }

  /**
   * These ids fill slots 4 to 6, which are mapped but not passed to ButtonPairBinding.
   */
  companion object {
    @JvmField
    val VIEW_ID_MAP: SparseIntArray = run {
      val map = SparseIntArray()
      map.put(R.id.guideline_title, 4)
      map.put(R.id.title, 5)
      map.put(R.id.subtitle, 6)
      map
    }
  }

    /** setListener is setViewModel. */
    fun setListener(listener: ErrorDialogCallbacks?) = setViewModel(listener)
}
