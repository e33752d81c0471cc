/*
 * Binds a photo-import screen's views to a heading, description and action label, and turns its
 * two click targets into handler calls. Setters record which field changed as a bit in dirtyFlags
 * under a lock and request a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose bit, or the full-rebind bit, is set. Clicks come back through two
 * ClickCallbackListener objects that call onClick with index 1 or 2. Index 2 sends the import
 * event to three analytics sinks, passes the selection to one of three flow view models, and, for
 * multi-photo imports, navigates onward.
 */
package app.binding

import screenstate.UserFlow as FlowType2
import adapter.TextBindings
import android.os.Bundle
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.photopicker.PhotoPickerItem
import app.photopicker.ScreenDestination
import app.support.SharedHelpers
import app.upload.AddCloseUpPhotoFragment
import app.upload.ImagePickerFragment
import app.upload.UploadPhotosFragment
import callback.ClickCallback
import callback.ClickCallbackListener
import androidx.lifecycle.k
import app.photopicker.setFragment
import app.photopicker.setTag
import app.ui2.galbeRioViewModel
import com.evroria.legacy.common.utils.getUserId
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.internal.ads.kj_2
import com.evroria.R
import com.evroria.legacy.common.ApplicationInstance

/**
 * Views are taken from the mapBindings array by fixed index, with index 0 being the root
 * ConstraintLayout; index 6 is the RecyclerView that VIEW_ID_MAP assigns to R.id.recycler.
 */
class AddPhotosBinding private constructor(view: View, bindings: Array<Any?>) : DetailListBinding(
  view,
  bindings[1] as AppCompatImageView,
  bindings[3] as AppCompatTextView,
  bindings[4] as AppCompatButton,
  bindings[6] as RecyclerView,
  bindings[2] as AppCompatTextView
), ClickCallback {
  /**
   * Starts with every bit set, but init overwrites it with 16 before the first rebind; every
   * access in this class happens inside synchronized(this).
   */
  @JvmField
  var dirtyFlags: Long = -1L
  /**
   * The number given to each listener is the index onClick switches on: 1 is attached to the icon
   * and 2 to the action button in executeBindings.
   */
  @JvmField
  val closeClickListener = ClickCallbackListener(this, 1)
  @JvmField
  val importClickListener = ClickCallbackListener(this, 2)

  /**
   * mapBindings fills 7 slots, using VIEW_ID_MAP for views that are found by id rather than by
   * binding tag.
   */
  constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 7, null, VIEW_ID_MAP))

  init {
    this.icon.tag = null
    this.titleText.tag = null
    this.actionButton.tag = null
    (bindings[0] as ConstraintLayout).tag = null
    this.footerText.tag = null
    view.setTag(R.id.dataBinding, this)
    synchronized(this) {
      // Only the full-rebind bit is set, so the first executeBindings attaches both listeners and
      // sets all three texts.
      dirtyFlags = 16L
    }
    requestRebind()
  }

  /**
   * Setting bit 4 means the next pass matches mask 20 but not 24 or 17, so only titleText is
   * rewritten and the listeners are not attached again.
   */
  override fun setHeading(`value`: String?) {
    this.heading = value
    synchronized(this) {
      dirtyFlags = dirtyFlags or (1L shl 2)
    }
    M()
    super.requestRebind()
  }

  /**
   * Bit 8 feeds mask 24 in executeBindings, which writes the description into actionButton.
   */
  override fun setDescription(`value`: String?) {
    this.description = value
    synchronized(this) {
      dirtyFlags = dirtyFlags or (1L shl 3)
    }
    M()
    super.requestRebind()
  }

  /**
   * A null viewModel makes both branches do nothing, and so does any index other than 1 or 2.
   */
  override fun onClick(index: Int) {
    if (index == 1) run {
      val viewmodel = viewModel
      if (viewmodel != null) {
        (viewmodel as ImagePickerFragment).logBackClick()
      }
    }
 else if (index == 2) run {
      val viewmodel = viewModel as ImagePickerFragment?
      if (viewmodel != null) {
        val viewModelUserId = ApplicationInstance.getLoggedInUser()?.getUserId()
        val getUserId = if (viewModelUserId != null) viewModelUserId.toLong() else 0L
        val layoutManager = (viewmodel.binding!! as DetailListBinding).itemList.getLayoutManager() as GridLayoutManager
        // The same count is sent as No_of_photos_added to all three analytics sinks.
        val selectedCount = viewmodel.photoAdapter.getSelectedItems().size
        val userId = ApplicationInstance.getLoggedInUser()?.getUserId()

        // A missing logged-in user gives the string "null" here, and that string is reported as
        // userID.
        var stringuserId = userId.toString()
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
        val screen = "AddPhotos_1"
        val wordSet = "AddPhotos_1_Importselectedimages_Click"
        // The same fields are written three times: into a JSON object, into a HashMap for
        // AppsFlyer and into a Bundle; only the Bundle stores the photo count as a string.
        val jsonproperties = SharedHelpers.newJsonPair("Screen", screen, "userID", stringuserId)
        jsonproperties.put("Subscription Status",isFreeTrial)
        jsonproperties.put("Free Trial",isFreeTrialInsideCheck)
        jsonproperties.put("No_of_photos_added",selectedCount)
        val analytics = kj_2.v0
        analytics.trackEvent(wordSet,jsonproperties)
        val eventMap = HashMap<String, Any?>()
        eventMap["Screen"] = screen
        eventMap["userID"] = stringuserId
        eventMap["Subscription Status"] = isFreeTrial
        eventMap["Free Trial"] = isFreeTrialInsideCheck
        eventMap["No_of_photos_added"] = selectedCount
        AppsFlyerLib.getInstance().logEvent(ApplicationInstance.getInstance(), wordSet, eventMap)

        val parameters = Bundle()
        parameters.putString("Screen", screen)
        parameters.putString("userID", stringuserId)
        parameters.putString("Subscription Status", isFreeTrial)
        parameters.putBoolean("Free Trial", isFreeTrialInsideCheck)
        parameters.putString("No_of_photos_added", selectedCount.toString())
        Log.i("FACEBOOK", wordSet)
        val facebookLogger = kj_2.w0
        facebookLogger.logEvent(parameters, wordSet)

        // In single-image mode the first selected item is cast to PhotoPickerItem and passed to k
        // on one flow's selectedImage; first() throws NoSuchElementException if nothing is
        // selected.
        if (viewmodel.isSingleImage) {
          // The onboarding flow is checked first, then the face-swap state, and try-now is the
          // fallback.
          if (viewmodel.newOnboardingViewModel.selectedGender == "NEW_ONBOARDING_FLOW") {
            val newonboardingselectedimage = viewmodel.newOnboardingViewModel.selectedImage
            val getselectedImage = viewmodel.photoAdapter.getSelectedItems().first()
            newonboardingselectedimage.k(getselectedImage as PhotoPickerItem)
          } else if (viewmodel.aiGalbeRioViewModel.purchaseFlowState.value == FlowType2.AI_FACE_SWAP_FLOW) {
            val galbeRioSelectedImage = viewmodel.galbeRioViewModel.selectedImage
            val getselectedImage = viewmodel.photoAdapter.getSelectedItems().first()
            galbeRioSelectedImage.k(getselectedImage as PhotoPickerItem)
          } else {
            val newonboardingselectedimage = viewmodel.tryNowFlowViewModel.selectedImage
            val getselectedImage = viewmodel.photoAdapter.getSelectedItems().first()
            newonboardingselectedimage.k(getselectedImage as PhotoPickerItem)
          }
        } else {
          // In multi-image mode the whole selection always goes to tryNowFlowViewModel, whichever
          // flow is active.
          if (viewmodel.isReUploading) {
            viewmodel.tryNowFlowViewModel.updateResults(viewmodel.photoAdapter.getSelectedItems())
            viewmodel.logBackClick()
          } else {
            viewmodel.tryNowFlowViewModel.updateResults(viewmodel.photoAdapter.getSelectedItems())
            // This screen closes before the next one is shown: its pop would otherwise take the new
            // screen off the back stack.
            viewmodel.logBackClick()
            // A new fragment instance and tag are attached to the destination before each
            // navigateTo call.
            if (viewmodel.newOnboardingViewModel.selectedGender == "NEW_ONBOARDING_FLOW") {
              val onboardingViewModel = viewmodel.newOnboardingViewModel
              var targetEnum = ScreenDestination.ClickSelfieGuideFragment
              targetEnum.setFragment(AddCloseUpPhotoFragment())
              targetEnum.setTag("ClickSelfieGuide")
              onboardingViewModel.navigateTo(targetEnum)
            } else if (viewmodel.aiGalbeRioViewModel.purchaseFlowState.value == FlowType2.AI_FACE_SWAP_FLOW) {
              val galbeRioViewModel = viewmodel.galbeRioViewModel
              var targetValue = ScreenDestination.ClickSelfieGuideFragment
              targetValue.setFragment(AddCloseUpPhotoFragment())
              targetValue.setTag("ClickSelfieGuide")
              galbeRioViewModel.navigateTo(targetValue)
            } else {
              // Premium try-now users go to the upload screen; everyone else goes to the close-up
              // photo guide, like the other two flows.
              if (viewmodel.tryNowFlowViewModel.isPremium) {
                val tryNowViewModel = viewmodel.tryNowFlowViewModel
                var targetEnum = ScreenDestination.UploadPhotoFragment
                targetEnum.setFragment(UploadPhotosFragment())
                targetEnum.setTag("UploadPhotos")
                tryNowViewModel.navigateTo(targetEnum)
              }
 else {
                val tryNowViewModel = viewmodel.tryNowFlowViewModel
                var tryNowTargetEnum = ScreenDestination.ClickSelfieGuideFragment
                tryNowTargetEnum.setFragment(AddCloseUpPhotoFragment())
                tryNowTargetEnum.setTag("ClickSelfieGuide")
                tryNowViewModel.navigateTo(tryNowTargetEnum)
              }
            }
          }
        }
      }
    }

  }

  /**
   * The flags are copied and cleared inside the lock, so a setter that runs while the views are
   * updating sets fresh bits for the next pass instead of losing them.
   */
  override fun executeBindings() {
    val savedFlags = synchronized(this) {
      val flags = dirtyFlags
      dirtyFlags = 0L
      flags
    }
    val strings = this.actionLabel
    val text0 = this.heading
    val text1 = this.description
    // 16 requests a full rebind; 1, 4 and 8 mark the action label, heading and description.
    if (savedFlags and 16L != 0L) run {
      this.icon.setOnClickListener(closeClickListener)
      this.actionButton.setOnClickListener(importClickListener)
    }
    // Each mask is a field bit ORed with 16: for example, 20 = 16 | 4, so a heading change or a
    // full rebind both refresh the title.
    if (savedFlags and 20L != 0L) run {
      TextBindings.setText(titleText, text0)
    }
    if (savedFlags and 24L != 0L) run {
      TextBindings.setText(actionButton, text1)
    }
    if (savedFlags and 17L != 0L) run {
      TextBindings.setText(footerText, strings)
    }
  }

  /**
   * True until executeBindings has consumed every bit set by init or a setter.
   */
  override fun hasPendingBindings(): Boolean 
  { synchronized(this) { return dirtyFlags != 0L } }

  /**
   * Only slot 6 is passed to the superclass; slot 5 is filled by mapBindings but not read here.
   */
  companion object {
    @JvmField
    val VIEW_ID_MAP: SparseIntArray = run {
      val map = SparseIntArray()
      map.put(R.id.title, 5)
      map.put(R.id.recycler, 6)
      map
    }
  }
}
