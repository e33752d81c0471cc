/*
 * Binds the close-up photo screen's layout. It maps the inflated views into a binding array,
 * attaches three click callbacks on the first bind, and shows the resource id held in
 * mSelectedIndex in three image views. dirtyFlags is the shared state: init sets bit 4 and calls
 * requestRebind to schedule executeBindings, which takes and clears the bits under a lock and
 * updates only the views they mark. Clicks return through onClick with the callback's number. That
 * number either hands back handling to the fragment or logs an analytics event and passes a selfie
 * or picker destination to the view model that matches the current flow.
 */
package app.binding

import flows.FlowType2
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.ads.kj_2
import com.evroria.R
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.legacy.common.utils.LoggedInUser
import app.ui2.BaseFragment
import app.ui2.galbeRioViewModel
import callbacks.ClickCallback
import callbacks.ClickCallback2
import app.upload.AddCloseUpPhotoFragment
import app.upload.ClickSelfieFragment
import app.support.SharedHelpers
import app.photopicker.FragmentDestination
import picker.PickerFragmentFactory

class AddCloseUpPhotoBinding private constructor(view: View, bindings: Array<Any?>) : ListBaseBinding(view, bindings[1] as AppCompatImageView, bindings[19] as RecyclerView, bindings[5] as AppCompatButton, bindings[14] as RecyclerView, bindings[8] as AppCompatTextView, bindings[6] as AppCompatButton), ClickCallback {
   @JvmField
   val galleryClickCallback: ClickCallback2
   @JvmField
   var dirtyFlags: Long = -1L
   @JvmField
   val firstImage: AppCompatImageView
   @JvmField
   val secondImage: AppCompatImageView
   @JvmField
   val thirdImage: AppCompatImageView
   @JvmField
   val selfieClickCallback: ClickCallback2
   @JvmField
   val uploadClickCallback: ClickCallback2

   /**
    * mapBindings fills a 21-slot array: slot 0 is the root, slots 7 to 20 come from sViewsWithIds,
    * and the rest are the layout's tagged views; the primary constructor casts them by these fixed
    * indexes, so the layout and the indexes must change together.
    */
   constructor(view: View) : this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 21, null, sViewsWithIds))

   init {
      mIcon.setTag(null)
      mButton.setTag(null)
      (bindings[0] as ConstraintLayout).setTag(null)
      firstImage = bindings[2] as AppCompatImageView
      firstImage.setTag(null)
      secondImage = bindings[3] as AppCompatImageView
      secondImage.setTag(null)
      thirdImage = bindings[4] as AppCompatImageView
      thirdImage.setTag(null)
      mActionButton.setTag(null)
      // Tagging the root with R.id.dataBinding lets DataBindingUtil.getBinding find this binding
      // from the view.
      view.setTag(R.id.dataBinding, this)
      // These numbers are the sourceId values onClick receives: 1 comes from mIcon, 2 from mButton
      // and 3 from mActionButton.
      galleryClickCallback = ClickCallback2(this, 2)
      selfieClickCallback = ClickCallback2(this, 1)
      uploadClickCallback = ClickCallback2(this, 3)
      synchronized(this) {
         // Bit 4 marks the first bind, so the first executeBindings attaches the listeners and
         // loads the images.
         dirtyFlags = 4L
      }

      requestRebind()
   }

   public override fun executeBindings() {
      // Reading and zeroing the flags under one lock means a bit set after this point triggers a
      // fresh pass instead of being lost.
      val flags = synchronized(this) {
         val pending = dirtyFlags
         dirtyFlags = 0L
         pending
      }
      val selectedIndex = mSelectedIndex
      // Bits 2 and 4 both redraw the images; on the first pass with flags 4 and a null
      // mSelectedIndex, imageRes falls back to 0.
      val imageChanged = 6L and flags
      val imageRes: Int
      if (imageChanged != 0L && selectedIndex != null) {
         imageRes = selectedIndex
      } else {
         imageRes = 0
      }

      // Bit 4 is set in init, so the listeners are attached on the first pass.
      if ((flags and 4L) != 0L) {
         mIcon.setOnClickListener(selfieClickCallback)
         mButton.setOnClickListener(galleryClickCallback)
         mActionButton.setOnClickListener(uploadClickCallback)
      }

      if (imageChanged != 0L) {
         val view = firstImage
         Log.v("checkUrl", "" + imageRes)
         // Glide's load(Int) keys the cache by the app version and the night-mode bits, and
         // into(ImageView) fits the image to the view's scale type (the steps inlined here before).
         com.bumptech.glide.Glide.with(view.context).load(imageRes).into(view)
         // The second and third images take the same id directly, without Glide.
         secondImage.setImageResource(imageRes)
         thirdImage.setImageResource(imageRes)
      }
   }

   override fun hasPendingBindings(): Boolean {
      synchronized(this) {
         if (dirtyFlags != 0L) {
            return true
         }
         return false
      }
   }

   /**
    * sourceId 1 (mIcon) hands back handling to the fragment, 2 (mButton) opens ClickSelfieFragment
    * and 3 (mActionButton) opens the image picker; each does nothing while mViewModel is null, and
    * the cast assumes it is an AddCloseUpPhotoFragment.
    */
   override fun onClick(sourceId: Int) {
      if (sourceId != 1) {
         if (sourceId != 2) {
            if (sourceId == 3) {
               val handler = mViewModel
               if (handler != null) {
                  val fragment: BaseFragment<*> = handler as AddCloseUpPhotoFragment
                  val instance = ApplicationInstance
                  val loggedInUser: LoggedInUser? = instance.loggedInUser
                  // With no logged-in user this becomes the string "null", which then goes into
                  // the free-trial check and the event properties.
                  val userId = (loggedInUser?.userId).toString()
                  val subscriptionStatus = instance.subscriptionStatus
                  val freeTrial = SharedHelpers.isFreeTrialIncludedWithCheck(instance, "", "name", userId, "USERID", subscriptionStatus, "subscriptionStatus")
                  val properties = SharedHelpers.newJsonPair("Screen", "AddCloseUpPhoto_1", "userID", userId)
                  properties.put("Subscription Status", subscriptionStatus)
                  properties.put("Free Trial", freeTrial)
                  kj_2.v0.i("AddCloseUpPhoto_1_UploadPhoto_Click", properties)
                  val destination = FragmentDestination.ImagePickerFragment
                  // The picker is built with (false, true), whereas the upload-photos screen
                  // builds it with (false, false).
                  destination.fragment = PickerFragmentFactory.newInstance(false, true)
                  destination.tag = "ImagePickerFragment"
                  // The checks run in order: new onboarding, then face swap, then try-now as the
                  // default. Each compares the view model's flow state with the flow, and the
                  // first match wins.
                  if (fragment.newOnboardingViewModel.userFlowState.value == FlowType2.NEW_ONBOARDING_FLOW) {
                     fragment.newOnboardingViewModel.setTryNowFragment(destination)
                  } else if (fragment.aiGalbeRioViewModel.purchaseFlowState.value == FlowType2.AI_FACE_SWAP_FLOW) {
                     fragment.galbeRioViewModel.setTryNowFragment(destination)
                  } else {
                     fragment.tryNowFlowViewModel.setTryNowFragment(destination)
                  }
               }
            }
         } else {
            val handler = mViewModel
            if (handler != null) {
               val fragment: BaseFragment<*> = handler as AddCloseUpPhotoFragment
               val instance = ApplicationInstance
               val loggedInUser: LoggedInUser? = instance.loggedInUser
               val userId = (loggedInUser?.userId).toString()
               val subscriptionStatus = instance.subscriptionStatus
               val freeTrial = SharedHelpers.isFreeTrialIncludedWithCheck(instance, "", "name", userId, "USERID", subscriptionStatus, "subscriptionStatus")
               val properties = SharedHelpers.newJsonPair("Screen", "AddCloseUpPhoto_1", "userID", userId)
               properties.put("Subscription Status", subscriptionStatus)
               properties.put("Free Trial", freeTrial)
               // Same properties as the upload branch, but under the selfie event name and with a
               // new ClickSelfieFragment as the destination.
               kj_2.v0.i("AddCloseUpPhoto_1_Clickaselfie_Click", properties)
               val destination = FragmentDestination.ClickSelfieFragment
               destination.fragment = ClickSelfieFragment()
               destination.tag = "ClickSelfie"
               // The logged value is the same state that the first check below compares.
               Log.i("ONBOARDING_FLOW", fragment.newOnboardingViewModel.userFlowState.value.toString())
               if (fragment.newOnboardingViewModel.userFlowState.value == FlowType2.NEW_ONBOARDING_FLOW) {
                  fragment.newOnboardingViewModel.setTryNowFragment(destination)
               } else if (fragment.aiGalbeRioViewModel.purchaseFlowState.value == FlowType2.AI_FACE_SWAP_FLOW) {
                  fragment.galbeRioViewModel.setTryNowFragment(destination)
               } else {
                  fragment.tryNowFlowViewModel.setTryNowFragment(destination)
               }
            }
         }
      } else {
         val handler = mViewModel
         if (handler != null) {
            (handler as AddCloseUpPhotoFragment).handleBackClick()
         }
      }
   }

   companion object {
      /**
       * Maps views that carry no binding expression to their slot in the mapBindings array; slots
       * 7 to 20 are filled from here.
       */
      @JvmField
      val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
         put(R.id.title, 7)
         put(R.id.subtitle, 8)
         put(R.id.barrier_image, 9)
         put(R.id.image, 10)
         put(R.id.good_image_example_image, 11)
         put(R.id.title2, 12)
         put(R.id.subtitle2, 13)
         put(R.id.good_example_recycler, 14)
         put(R.id.correct_image, 15)
         put(R.id.bad_example_image, 16)
         put(R.id.title3, 17)
         put(R.id.subtitle3, 18)
         put(R.id.bad_example_recycler, 19)
         put(R.id.bad_image, 20)
      }
   }
}
