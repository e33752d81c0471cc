/*
 * Inflates item_try_now_image_selfie_item_layout into an ImageResourceBinding2 row for a
 * RecyclerView, passing false so the parent is not attached by the inflater, and declares
 * VIEW_TYPE as 0.
 */
package app.photo.viewholder

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageResourceBinding2
import app.ui2.BindingViewHolder
import com.evroria.R

class TryNowSelfieViewHolder(parent: RecyclerView) :
    BindingViewHolder<ImageResourceBinding2>(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_try_now_image_selfie_item_layout,
            parent,
            false
        )
    ) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
