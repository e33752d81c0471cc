/*
 * Binds a layout with an icon, a title, a subtitle and a button, none of which receive data here.
 * The first bind hides the button, clears the icon and both texts, and attaches a click listener
 * whose onClick is empty. init sets dirtyFlags to 4, and executeBindings takes and clears the
 * flags under a lock.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evroria.R
import callbacks.ClickCallback
import callbacks.ClickCallback2
import callback.ClickListener

class IconTopBinding private constructor(view: View, bindings: Array<Any?>) : DoubleTextBaseBinding(view, bindings[4] as AppCompatButton, bindings[1] as AppCompatImageView, bindings[3] as AppCompatTextView, bindings[2] as AppCompatTextView), ClickCallback {
   @JvmField
   var dirtyFlags: Long = -1L
   @JvmField
   val clickCallback: ClickListener

   /**
    * mapBindings fills 8 slots: 0 is the root, 1 to 4 are the views passed to
    * DoubleTextBaseBinding, and 5 to 7 are the unbound views listed in sViewsWithIds.
    */
   constructor(view: View) : this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds))

   init {
      mButton.setTag(null)
      mIcon.setTag(null)
      (bindings[0] as ConstraintLayout).setTag(null)
      mTitleView.setTag(null)
      mSubtitleView.setTag(null)
      view.setTag(R.id.dataBinding, this)
      clickCallback = ClickCallback2(this, 1)
      synchronized(this) {
         dirtyFlags = 4L
      }

      requestRebind()
   }

   public override fun executeBindings() {
      var flags = synchronized(this) {
         val pending = dirtyFlags
         dirtyFlags = 0L
         pending
      }
      // With the initial flags 4, contentChanged is 4, so the button gets visibility 8 (View.GONE)
      // and bit 8 is added; flags with neither bit 1 nor bit 4 give visibility 0, but then the
      // block below is skipped anyway.
      val contentChanged = flags and 5L
      val buttonVisibility: Int
      if (contentChanged != 0L) {
         if (contentChanged != 0L) {
            flags = flags or 8L
         }
         buttonVisibility = 8
      } else {
         buttonVisibility = 0
      }

      if ((5L and flags) != 0L) {
         mButton.setVisibility(buttonVisibility)
         // Resource id 0 and null text leave the icon and both labels empty.
         mIcon.setImageResource(0)
         mTitleView.setText(null)
         mSubtitleView.setText(null)
      }

      if ((flags and 4L) != 0L) {
         mButton.setOnClickListener(clickCallback)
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

   // The button's click has no bound action in this layout.
   override fun onClick(sourceId: Int) {
   }

   companion object {
      @JvmField
      val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
         put(R.id.icon_top, 5)
         put(R.id.start, 6)
         put(R.id.end, 7)
      }
   }
}
