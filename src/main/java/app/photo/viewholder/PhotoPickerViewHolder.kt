/*
 * Inflates item_photo_picker through data binding as an untyped ViewDataBinding row for the given
 * RecyclerView. Passing false leaves attaching the view to the RecyclerView. The
 * AddPhotosCallbacks passed in is kept in a private field.
 */
package app.photo.viewholder

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.photopicker.AddPhotosCallbacks
import app.ui2.BindingViewHolder
import com.evroria.R

class PhotoPickerViewHolder(parent: RecyclerView, private val iPhotoPickerItemCallback: AddPhotosCallbacks) :
    BindingViewHolder<ViewDataBinding>(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_photo_picker,
            parent,
            false
        )
    ) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
