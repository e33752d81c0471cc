package app.binding

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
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
import callback.ClickCallback
import callback.ClickListener
import flows.FlowType2
import app.upload.AddCloseUpPhotoFragment
import app.upload.ClickSelfieFragment
import app.support.SharedHelpers
import app.photopicker.FragmentDestination
import app.upload.ImagePickerFragment as PickerFragmentFactory
import java.util.UUID

class AddCloseUpPhotoBinding private constructor(view: View, bindings: Array<Any?>) : ListBaseBinding(view, bindings[1] as AppCompatImageView, bindings[19] as RecyclerView, bindings[5] as AppCompatButton, bindings[14] as RecyclerView, bindings[8] as AppCompatTextView, bindings[6] as AppCompatButton), ClickCallback {
   @JvmField
   val galleryClickCallback: ClickListener
   @JvmField
   var dirtyFlags: Long = -1L
   @JvmField
   val firstImage: AppCompatImageView
   @JvmField
   val secondImage: AppCompatImageView
   @JvmField
   val thirdImage: AppCompatImageView
   @JvmField
   val selfieClickCallback: ClickListener
   @JvmField
   val uploadClickCallback: ClickListener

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
      view.setTag(R.id.dataBinding, this)
      // The number given to each callback decides the action, not its field name: 1 (mIcon) goes
      // back, 2 (mButton) opens the selfie screen, 3 (mActionButton) opens the picker.
      galleryClickCallback = ClickListener(this, 2)
      selfieClickCallback = ClickListener(this, 1)
      uploadClickCallback = ClickListener(this, 3)
      synchronized(this) {
         // Bit 4 marks the first bind and is part of mask 6, so the first pass loads the images
         // and sets all three listeners.
         dirtyFlags = 4L
      }

      requestRebind()
   }

   public override fun executeBindings() {
      val flags = synchronized(this) {
         val pending = dirtyFlags
         dirtyFlags = 0L
         pending
      }
      val selectedIndex = mSelectedIndex
      val imageChanged = 6L and flags
      val imageRes: Int
      // mSelectedIndex is used as a drawable resource id. When it is null, 0 is used.
      if (imageChanged != 0L && selectedIndex != null) {
         imageRes = selectedIndex
      } else {
         imageRes = 0
      }

      if ((flags and 4L) != 0L) {
         mIcon.setOnClickListener(selfieClickCallback)
         mButton.setOnClickListener(galleryClickCallback)
         mActionButton.setOnClickListener(uploadClickCallback)
      }

      if (imageChanged != 0L) {
         val view = firstImage
         Log.v("checkUrl", "" + imageRes)
         val requestManager = com.bumptech.glide.b_2.f(view.context)
         val resourceId: Int? = imageRes
         val requestBuilder = com.bumptech.glide.o_2(requestManager.k0, requestManager, Drawable::class.java, requestManager.l0)
         val resourceRequest = requestBuilder.z(resourceId)
         // The cache signature combines the app version key with the night-mode bits.
         val context = requestBuilder.K0
         val packageName = context.packageName
         val versionKeys = o8.b_2.a
         // Version keys are cached by package name. If two binds race, putIfAbsent returns the key
         // stored first and every caller uses that one.
         var versionKey = versionKeys.get(packageName) as x7.i_2?
         if (versionKey == null) {
            var packageInfo: PackageInfo?
            try {
               packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
               Log.e("AppVersionSignature", "Cannot resolve info for" + context.packageName, e)
               packageInfo = null
            }

            // Without package info a random UUID is used, so the key differs each time it is built
            // again and earlier cache entries stop matching.
            val version = if (packageInfo != null) packageInfo.versionCode.toString() else UUID.randomUUID().toString()
            val newKey = o8.d_2(version)
            versionKey = versionKeys.putIfAbsent(packageName, newKey) as x7.i_2?
            if (versionKey == null) {
               versionKey = newKey
            }
         }

         // 0x30 is Configuration.UI_MODE_NIGHT_MASK. For example, night yields 0x20 and day 0x10,
         // so light and dark images are cached apart.
         val nightMode = context.resources.configuration.uiMode and 0x30
         val signature = o8.a(nightMode, versionKey)
         val options = resourceRequest.u(l8.h_2().n(signature))
         options.p(g8.h_2()).r(g8.y_2(), true).o(false).d(z7.r_2.a_3).x(view)
         // Only firstImage goes through the image loader with this signature. The other two are
         // set straight from the same resource id.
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

   override fun onClick(sourceId: Int) {
      // Branch by callback id: 1 goes back, 2 opens the selfie screen and 3 opens the picker.
      // Other ids do nothing.
      if (sourceId != 1) {
         if (sourceId != 2) {
            if (sourceId == 3) {
               val handler = mViewModel
               if (handler != null) {
                  val fragment: BaseFragment = handler as AddCloseUpPhotoFragment
                  val instance = ApplicationInstance
                  val loggedInUser: LoggedInUser? = instance.loggedInUser
                  // With no logged-in user this gives the string "null", which is then logged as
                  // the user ID.
                  val userId = (loggedInUser?.userId).toString()
                  val subscriptionStatus = instance.subscriptionStatus
                  val freeTrial = SharedHelpers.isFreeTrialIncludedWithCheck(instance, "", "name", userId, "USERID", subscriptionStatus, "subscriptionStatus")
                  val properties = SharedHelpers.newJsonPair("Screen", "AddCloseUpPhoto_1", "userID", userId)
                  properties.put("Subscription Status", subscriptionStatus)
                  properties.put("Free Trial", freeTrial)
                  kj_2.mixpanel.track("AddCloseUpPhoto_1_UploadPhoto_Click", properties)
                  val destination = FragmentDestination.ImagePickerFragment
                  destination.fragment = PickerFragmentFactory.newInstance(false, true)
                  destination.tag = "ImagePickerFragment"
                  // The checks run in order: new onboarding, then face swap, then try-now as the
                  // default. Each compares a view-model string with the flow's toString(), and the
                  // first match wins.
                  if (fragment.newOnboardingViewModel.isLoading == FlowType2.NEW_ONBOARDING_FLOW.toString()) {
                     fragment.newOnboardingViewModel.setTryNowFragment(destination)
                  } else if (fragment.aiGalbeRioViewModel.imagePath == FlowType2.AI_FACE_SWAP_FLOW.toString()) {
                     fragment.aiGalbeRioViewModel.setTryNowFragment(destination)
                  } else {
                     fragment.tryNowFlowViewModel.setTryNowFragment(destination)
                  }
               }
            }
         } else {
            val handler = mViewModel
            if (handler != null) {
               val fragment: BaseFragment = handler as AddCloseUpPhotoFragment
               val instance = ApplicationInstance
               val loggedInUser: LoggedInUser? = instance.loggedInUser
               val userId = (loggedInUser?.userId).toString()
               val subscriptionStatus = instance.subscriptionStatus
               val freeTrial = SharedHelpers.isFreeTrialIncludedWithCheck(instance, "", "name", userId, "USERID", subscriptionStatus, "subscriptionStatus")
               val properties = SharedHelpers.newJsonPair("Screen", "AddCloseUpPhoto_1", "userID", userId)
               properties.put("Subscription Status", subscriptionStatus)
               properties.put("Free Trial", freeTrial)
               kj_2.mixpanel.track("AddCloseUpPhoto_1_Clickaselfie_Click", properties)
               val destination = FragmentDestination.ClickSelfieFragment
               // A new ClickSelfieFragment is created on every click.
               destination.fragment = ClickSelfieFragment()
               destination.tag = "ClickSelfie"
               Log.i("ONBOARDING_FLOW", fragment.newOnboardingViewModel.isLoading)
               if (fragment.newOnboardingViewModel.isLoading == FlowType2.NEW_ONBOARDING_FLOW.toString()) {
                  fragment.newOnboardingViewModel.setTryNowFragment(destination)
               } else if (fragment.aiGalbeRioViewModel.imagePath == FlowType2.AI_FACE_SWAP_FLOW.toString()) {
                  fragment.aiGalbeRioViewModel.setTryNowFragment(destination)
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
       * Slot 8 is the subtitle and slots 14 and 19 are the RecyclerViews cast in the constructor,
       * so these numbers must match those casts. Slots 2 to 4 hold the three images assigned in
       * init.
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
