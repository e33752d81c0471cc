/*
 * Inflates item_upload_photo as a RecyclerView row and implements ChoiceModel itself by forwarding
 * openImagePicker and removePhoto to the ChoiceModel passed in. Code that holds the view holder as
 * a ChoiceModel therefore reaches that outer handler, and nothing is done locally first.
 */
package app.photo.viewholder

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.photopicker.UploadPhotoItem
import app.photopicker.ChoiceModel
import app.ui2.BindingViewHolder
import com.evroria.R

class UploadPhotoViewHolder(parent: RecyclerView, private val itemClickCallback: ChoiceModel) :
    BindingViewHolder<ViewDataBinding>(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_upload_photo,
            parent,
            false
        )
    ), ChoiceModel {

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun openImagePicker() {
        itemClickCallback.openImagePicker()
    }

    override fun removePhoto(item: UploadPhotoItem) {
        itemClickCallback.removePhoto(item)
    }

}
