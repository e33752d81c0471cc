/*
 * Binds the upload-photos screen. The header icon and the footer button get click callbacks
 * numbered 1 and 2 on the first bind, and onClick routes those numbers to the fragment held in
 * mViewModel. The back click is handed to the fragment. The picker click logs an analytics event
 * with user and subscription details and gives an image picker destination to the fragment's
 * try-now view model. init sets dirtyFlags to 2, and executeBindings clears it under a lock; bit 2
 * is the only bit it checks.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.ads.kj_2
import com.evroria.R
import com.evroria.legacy.app.viewmodel.TryNowFlowViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.legacy.common.utils.LoggedInUser
import app.ui2.BaseFragment
import callbacks.ClickCallback
import callbacks.ClickCallback2
import callback.ClickListener
import app.upload.UploadPhotosFragment2
import app.support.SharedHelpers
import app.photopicker.FragmentDestination
import picker.PickerFragmentFactory

class UploadPhotosBinding private constructor(view: View, bindings: Array<Any?>) : RecyclerBaseBinding(view, bindings[1] as AppCompatImageView, bindings[13] as RecyclerView, bindings[9] as RecyclerView, bindings[2] as AppCompatButton), ClickCallback {
   @JvmField
   val firstClickCallback: ClickListener
   @JvmField
   val secondClickCallback: ClickListener
   @JvmField
   var dirtyFlags: Long = -1L

   /**
    * mapBindings fills 15 slots: 0 is the root, 1 the header icon, 2 the footer button, and 3 to
    * 14 come from sViewsWithIds, including the two recyclers at 9 and 13.
    */
   constructor(view: View) : this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 15, null, sViewsWithIds))

   init {
      mHeaderIcon.setTag(null)
      (bindings[0] as ConstraintLayout).setTag(null)
      mFooterButton.setTag(null)
      view.setTag(R.id.dataBinding, this)
      firstClickCallback = ClickCallback2(this, 1)
      secondClickCallback = ClickCallback2(this, 2)
      synchronized(this) {
         // Bit 2 makes the first executeBindings attach both listeners.
         dirtyFlags = 2L
      }

      requestRebind()
   }

   public override fun executeBindings() {
      val flags = synchronized(this) {
         val pending = dirtyFlags
         dirtyFlags = 0L
         pending
      }
      // Because the flags are zeroed above, the listeners are attached again only when bit 2 is
      // set again.
      if ((flags and 2L) != 0L) {
         mHeaderIcon.setOnClickListener(firstClickCallback)
         mFooterButton.setOnClickListener(secondClickCallback)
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
    * sourceId is the number given to each ClickListener: 1 is the header icon (back) and 2 the
    * footer button (picker). Other ids do nothing.
    */
   override fun onClick(sourceId: Int) {
      if (sourceId == 1) {
         val handler = mViewModel
         if (handler != null) {
            (handler as UploadPhotosFragment2).trackBackClickAndExit()
         }
      } else if (sourceId == 2) {
         val handler = mViewModel
         if (handler != null) {
            // The cast assumes mViewModel is an UploadPhotosFragment2.
            val fragment: BaseFragment<*> = handler as UploadPhotosFragment2
            val instance = ApplicationInstance
            val loggedInUser: LoggedInUser? = instance.loggedInUser
            // With no logged-in user this becomes the string "null", and that string is what the
            // free-trial check and the event receive.
            val userId = (loggedInUser?.userId).toString()
            val subscriptionStatus = instance.subscriptionStatus
            val freeTrial = SharedHelpers.isFreeTrialIncludedWithCheck(instance, "", "name", userId, "USERID", subscriptionStatus, "subscriptionStatus")
            val properties = SharedHelpers.newJsonPair("Screen", "UploadPhotos_1", "userID", userId)
            properties.put("Subscription Status", subscriptionStatus)
            properties.put("Free Trial", freeTrial)
            kj_2.v0.i("UploadPhotos_1_Letsupload_Uploadphotos_Click", properties)
            // Unlike the close-up screen, this branch checks no flow state: the destination always
            // goes to tryNowFlowViewModel.
            val model: TryNowFlowViewModel = fragment.tryNowFlowViewModel
            val destination = FragmentDestination.ImagePickerFragment
            destination.tag = "ImagePickerFragment"
            // The tag and the picker are set on the destination before it is handed to the view
            // model below.
            destination.fragment = PickerFragmentFactory.newInstance(false, false)
            model.setTryNowFragment(destination)
         }
      }
   }

   companion object {
      @JvmField
      val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
         put(R.id.title1, 3)
         put(R.id.subtext, 4)
         put(R.id.subtitle1, 5)
         put(R.id.good_image_example_image, 6)
         put(R.id.title2, 7)
         put(R.id.subtitle2, 8)
         put(R.id.good_example_recycler, 9)
         put(R.id.bad_example_image, 10)
         put(R.id.title3, 11)
         put(R.id.subtitle3, 12)
         put(R.id.bad_example_recycler, 13)
         put(R.id.subtitle4, 14)
      }
   }
}
