/*
 * Shows the drawable resource id held in position in a single image view, updating it whenever
 * dirtyFlags marks a change; init sets bit 2 so that the first executeBindings runs the update.
 */
package app.binding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evroria.R

class ImageResourceBinding2 private constructor(view: View, bindings: Array<Any?>) : IconBindingBase(view, bindings[1] as AppCompatImageView) {
   @JvmField
   var dirtyFlags: Long = -1L

   /**
    * Two slots: 0 is the root layout and 1 is the image, and no views are mapped by id.
    */
   constructor(view: View) : this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, null, null))

   init {
      iconImage.setTag(null)
      (bindings[0] as ConstraintLayout).setTag(null)
      view.setTag(R.id.dataBinding, this)
      synchronized(this) {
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
      val imageRes = position
      // Bit 1 or bit 2 triggers the update; a null position gives 0, so the first bind with flags
      // 2 and no position sets resource 0 on the image.
      val imageChanged = flags and 3L
      var resId = 0
      if (imageChanged != 0L && imageRes != null) {
         resId = imageRes
      }

      if (imageChanged != 0L) {
         iconImage.setImageResource(resId)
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
}
