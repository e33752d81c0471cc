/*
 * Binds an upload-progress screen whose views are handed to ComposeScreenBinding, and attaches two
 * click handlers. Only bits 1 and 4 are checked; init sets 4, so the first executeBindings clears
 * the title text and attaches the listeners. Index 1 calls handleBackPress on the
 * UploadPhotosFragment. Index 2 resets that fragment's face-detection scores and progress,
 * rebuilds its template list from the adapter's valid photos, logs an analytics event with retry
 * and invalid-photo counts, and reopens the image picker.
 */
package app.binding

import adapter.TextBindings
import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.support.SharedHelpers
import app.upload.UploadPhotosFragment
import callback.ClickCallback
import callback.ClickCallbackListener
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.internal.ads.kj_2
import com.evroria.R
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.legacy.common.utils.getUserId

/**
 * mapBindings fills 15 slots, and ten of them are passed to the superclass by fixed index; slot 0
 * is the root layout.
 */
class UploadProgressBinding private constructor(view: View, bindings: Array<Any?>) : ComposeScreenBinding(
  view,
  bindings[2] as AppCompatTextView,
  bindings[1] as AppCompatImageView,
  bindings[8] as LottieAnimationView,
  bindings[13] as ComposeView,
  bindings[12] as AppCompatTextView,
  bindings[14] as View,
  bindings[7] as Group,
  bindings[5] as RecyclerView,
  bindings[9] as LottieAnimationView
), ClickCallback {
  /**
   * Starts as all bits, then init sets it to 4; every access in this class is inside
   * synchronized(this).
   */
  @JvmField
  var dirtyFlags: Long = -1L
  /**
   * Index 1 is attached to iconView and index 2 to titleText in executeBindings.
   */
  @JvmField
  val startUploadListener = ClickCallbackListener(this, 1)
  @JvmField
  val addMorePhotosListener = ClickCallbackListener(this, 2)

  constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 15, null, VIEW_ID_MAP))

  init {
    this.titleText.tag = null
    this.iconView.tag = null
    (bindings[0] as ConstraintLayout).tag = null
    view.setTag(R.id.dataBinding, this)
    synchronized(this) {
      dirtyFlags = 4L
    }
    requestRebind()
  }

  /**
   * If viewModel is null or the index is not 1 or 2, the click does nothing.
   */
  override fun onClick(index: Int) {
    if (index == 1) run {
      val handler = this.viewModel
      if (handler != null) {
        (handler as UploadPhotosFragment).handleBackPress()
      }
    }
 else if (index == 2) run {
      var uploadFragment = this.viewModel as UploadPhotosFragment?
      if (uploadFragment != null) {
        // The count is incremented before it is logged, so the first add-more click reports
        // No_of_times_clicked as 1.
        uploadFragment.retryCount += 1
        uploadFragment.faceDetectionHelper.scale = 1.0f
        var data = java.util.ArrayList<Uri>()
        var validItems = uploadFragment.photoAdapter.getValidItems()
        for (item in validItems) {
          // A valid item with a null uri throws NullPointerException before any state is reset.
          data.add(item.uri!!)
        }

        uploadFragment.faceDetectionHelper.qualityScore = 0.0f
        uploadFragment.faceDetectionHelper.detectionScore = 0.0f
        uploadFragment.progressValue = 0.0f
        // The previous templates are replaced by this new list of valid photo uris.
        uploadFragment.tryNowFlowViewModel.templates = data
        // For example, 9 valid items give an invalid count of 3.
        val invalidcount = (12 - validItems.size)
        val retatptCount = uploadFragment.retryCount
        val getUserId = ApplicationInstance.getLoggedInUser()?.getUserId()
        // A missing user makes userID the string "null".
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
        val screen = "UploadPhotos_4"
        val jsonproperties = SharedHelpers.newJsonPair("Screen", screen, "userID", stringuserId)
        jsonproperties.put("Subscription Status",isFreeTrial)
        jsonproperties.put("Free Trial",isFreeTrialInsideCheck)
        jsonproperties.put("No_of_times_clicked",retatptCount)
        jsonproperties.put("No_of_invalidphotos",invalidcount)
        val analytics = kj_2.v0
        analytics.trackEvent("UploadPhotos_4_InvalidPhotos_AddMorePhotos_Click",jsonproperties)
        // The picker is opened only after the scores are reset and the event is logged.
        uploadFragment.openImagePicker()
      }
    }

  }

  override fun executeBindings() {
    val savedFlags = synchronized(this) {
      val flags = dirtyFlags
      dirtyFlags = 0L
      flags
    }
    // text0 is always null, so any pass that matches mask 5 (bit 1 or bit 4) clears the title
    // text.
    val text0: String? = null
    if (savedFlags and 5L != 0L) run {
      TextBindings.setText(this.titleText, text0)
    }
    // Bit 4 requests a full rebind, which attaches the click listeners.
    if (savedFlags and 4L != 0L) run {
      this.titleText.setOnClickListener(addMorePhotosListener)
      this.iconView.setOnClickListener(startUploadListener)
    }
  }

  override fun hasPendingBindings(): Boolean 
  { synchronized(this) { return dirtyFlags != 0L } }

  /**
   * Ids fill slots 3 to 14; slots 3, 4, 6, 10 and 11 are mapped but not passed to
   * ComposeScreenBinding.
   */
  companion object {
    @JvmField
    val VIEW_ID_MAP: SparseIntArray = run {
      val map = SparseIntArray()
      map.put(R.id.title1, 3)
      map.put(R.id.subtitle1, 4)
      map.put(R.id.recycler, 5)
      map.put(R.id.barrier_bottom, 6)
      map.put(R.id.progress_item_group, 7)
      map.put(R.id.check_my_photo_progress, 8)
      map.put(R.id.uploadAssetsProgress, 9)
      map.put(R.id.did_you_now_barrier_top, 10)
      map.put(R.id.did_you_now, 11)
      map.put(R.id.image_word_info, 12)
      map.put(R.id.composable_view, 13)
      map.put(R.id.over_lay, 14)
      map
    }
  }
}
