/*
 * Binds a single avatar image to a drawable resource id taken from the nullable position property.
 * The bit 0x2, set in init, makes the first executeBindings apply it, and any pass whose flags
 * meet the mask 0x3 sets the image again.
 */
package app.binding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.evroria.R

class ImageResourceBinding private constructor(
    root: View,
    bindViews: Array<Any?>
) : AvatarBindingBase(
    root,
    bindViews[1] as AppCompatImageView
) {

    /**
     * There are two slots, the root layout and the avatar image, and no id table.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 2, null, null))

    // Fields
    private var mDirtyFlags: Long = -1

    init {
        avatarImage.tag = null
        ((bindViews[0]) as ConstraintLayout).tag = null
        root.setTag(R.id.dataBinding, this)
        synchronized(this) {
            // Setting 0x2 replaces the starting -1, so the first pass sets the image.
            mDirtyFlags = 0x2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * A null position gives resource 0. Otherwise the position value itself is used as the
     * resource id. For example, a position holding some drawable id R passes R to
     * setImageResource.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val currentPosition = position
        var imageResource = 0
        if ((0x3L and dirtyFlags) != 0L && currentPosition != null) {
            imageResource = currentPosition
        }
        if ((0x3L and dirtyFlags) != 0L) {
            avatarImage.setImageResource(imageResource)
        }
    }
}
