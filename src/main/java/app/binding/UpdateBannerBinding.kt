/*
 * Binds an update banner in which three strings fill two text views and a button, and a click on
 * the button opens the link in mActionLabel. Each setter stores its value, ORs one bit into
 * dirtyFlags and requests a rebind. executeBindings takes the bits under a lock and rewrites only
 * the views they mark, and bit 32 from init forces all three views once. mActionLabel and
 * mDialogModel are read at click time, so their bits update no view.
 */
package app.binding

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evroria.R
import app.adapters.TextBindingAdapters
import callbacks.ClickCallback
import callbacks.ClickCallback2
import callback.ClickListener
import app.upload.BottomSheetFragment
import app.dialog.ActionPresenter

class UpdateBannerBinding private constructor(view: View, bindings: Array<Any?>) : MessageBaseBinding(view, bindings[2] as AppCompatTextView, bindings[1] as AppCompatTextView, bindings[3] as AppCompatButton), ClickCallback {
   @JvmField
   val clickCallback: ClickListener
   @JvmField
   var dirtyFlags: Long = -1L

   /**
    * Four slots: 0 is the root, and 1 to 3 are the two text views and the button passed to
    * MessageBaseBinding.
    */
   constructor(view: View) : this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, null))

   init {
      (bindings[0] as ConstraintLayout).setTag(null)
      mTitleView.setTag(null)
      mSubtitleView.setTag(null)
      mActionButton.setTag(null)
      view.setTag(R.id.dataBinding, this)
      clickCallback = ClickCallback2(this, 1)
      synchronized(this) {
         dirtyFlags = 32L
      }

      requestRebind()
   }

   public override fun executeBindings() {
      val flags = synchronized(this) {
         val pending = dirtyFlags
         dirtyFlags = 0L
         pending
      }
      // Bit 8 (setSubtitle) or 32 sets mTitleView from mSubtitle; bit 2 (setBody, which stores
      // mTitle) or 32 sets mSubtitleView from mTitle; bit 16 (setTitle, which stores mBody) or 32
      // sets the button text from mBody. For example, setSubtitle("x") alone leaves flags 8, and
      // of the three masks only 40 AND 8 is nonzero, so only mTitleView changes.
      val title = mTitle
      val subtitle = mSubtitle
      val body = mBody
      val subtitleViewChanged = 34L and flags
      val buttonTextChanged = 48L and flags
      if ((40L and flags) != 0L) {
         TextBindingAdapters.bindText(mTitleView, subtitle)
      }

      if (subtitleViewChanged != 0L) {
         TextBindingAdapters.bindText(mSubtitleView, title)
      }

      if (buttonTextChanged != 0L) {
         TextBindingAdapters.bindText(mActionButton, body)
      }

      if ((flags and 32L) != 0L) {
         mActionButton.setOnClickListener(clickCallback)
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

   // Opens the update link, falling back to the store listing when no app can handle it.
   override fun onClick(sourceId: Int) {
      val updateUrl = mActionLabel
      // With no dialog model the click does nothing; the cast assumes a BottomSheetFragment.
      val presenter: ActionPresenter? = mDialogModel
      if (presenter != null) {
         val fragment = presenter as BottomSheetFragment
         // The package name is read before the try so that the fallback can build the store link.
         val packageName = fragment.requireActivity().packageName
         try {
            fragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse(updateUrl)))
            // The activity is finished only when the update link opened; the fallback leaves it
            // running.
            fragment.requireActivity().finish()
         } catch (e: ActivityNotFoundException) {
            fragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)))
         }

         // This runs after either path, so the sheet closes whether the link or the store page
         // opened.
         fragment.dismiss()
      }
   }

   /**
    * Bit 1 has no mask in executeBindings, and the label is read when the button is clicked.
    */
   public override fun setActionLabel(value: String?) {
      mActionLabel = value
      synchronized(this) {
         dirtyFlags = dirtyFlags or 1L
      }

      M()
      requestRebind()
   }

   public override fun setBody(value: String?) {
      mTitle = value
      synchronized(this) {
         dirtyFlags = dirtyFlags or 2L
      }

      M()
      requestRebind()
   }

   /**
    * Bit 4 also updates no view, because onClick reads the model directly.
    */
   public override fun setDialogModel(value: ActionPresenter?) {
      mDialogModel = value
      synchronized(this) {
         dirtyFlags = dirtyFlags or 4L
      }

      M()
      requestRebind()
   }

   public override fun setSubtitle(value: String?) {
      mSubtitle = value
      synchronized(this) {
         dirtyFlags = dirtyFlags or 8L
      }

      M()
      requestRebind()
   }

   public override fun setTitle(value: String?) {
      mBody = value
      synchronized(this) {
         dirtyFlags = dirtyFlags or 16L
      }

      M()
      requestRebind()
   }
}
