/*
 * Shows uploaded photo tiles and pads the list with "add" placeholders up to twelve slots.
 * setItems fills the list and adds the placeholders. onBindViewHolder switches the image, add,
 * delete and overlay views and recomputes each photo's isValid from its face count and similarity
 * score. getValidItems applies the same score test to pick the usable photos. All holders and
 * bindings share one ChoiceModel callback.
 */
package photopicker

import android.net.Uri
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import base.BindingAdapter
import callbacks.ChoiceModel
import app.binding.ImageOverlayBinding
import app.photopicker.UploadPhotoItem
import app.photo.viewholder.UploadPhotoViewHolder
import viewutil.animateHide
import viewutil.animateShow

internal class UploadPhotoAdapter(
    private val iUploadPhotoItemClickCallback: ChoiceModel
) : BindingAdapter() {


    /**
     * Public and mutable; only setItems triggers a redraw.
     */
    val items = ArrayList<UploadPhotoItem>()




    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        val imageViewHolder = holder as UploadPhotoViewHolder
        val uploadPhotoItem = items[index]
        uploadPhotoItem?.let {
            val binding = imageViewHolder.binding as ImageOverlayBinding
            binding.mViewModel = iUploadPhotoItemClickCallback
            // Stores the holder's absolute position on the item itself, so the item records where
            // it was last bound.
            uploadPhotoItem.adapterPosition = imageViewHolder.absoluteAdapterPosition
            // A placeholder shows only the add button, hiding the image, the delete button and the
            // overlay.
            if(uploadPhotoItem.isAddItem) {
                binding.image.animateHide(true)
                binding.deleteImage.animateHide(true)
                binding.add.animateShow(true)
                binding.overLay.animateHide(true)
                Log.d("UploadPhotoItem","Adding add photo item ")

            } else {
                binding.add.animateHide(true)
                binding.image.animateShow(true)
                Log.d("UploadPhotoItem","qualityScore = ${uploadPhotoItem.qualityScore}, numberOfFaces =  ${uploadPhotoItem.numberOfFaces}, similarityScore =  ${uploadPhotoItem.similarityScore}")

                // A processed photo is valid only with exactly one face and a similarity of at
                // most 1.0. For example, 1 face at 0.8 is valid, while 2 faces at 0.5 is invalid
                // and shows the delete button.
                if (uploadPhotoItem.isImageProcessed)
                {
                    uploadPhotoItem.isValid =
                        (uploadPhotoItem.numberOfFaces == 1 && uploadPhotoItem.similarityScore<=1.0)
                    if (!uploadPhotoItem.isValid) {
                        binding.deleteImage.animateShow(true)
                    }
                } else if (uploadPhotoItem.isReUploading)
                {
                    uploadPhotoItem.isValid=true
                }

                Log.d("UploadPhotoItem","UploadPhotoItem = $uploadPhotoItem")

                Log.d("UploadPhotoItem","isValid = ${uploadPhotoItem.isValid}")

                // The image's selected state marks invalid photos.
                binding.image.isSelected = !(uploadPhotoItem.isValid)
            }
            binding.uploadItem = uploadPhotoItem
            // The overlay appears only on valid real photos, never on placeholders.
            if (uploadPhotoItem.isValid && !uploadPhotoItem.isAddItem)    binding.overLay.animateShow(true) else binding.overLay.animateHide(true)
        }
        Log.d("UploadPhotoItem","UploadPhotoItem = $uploadPhotoItem")
    }


    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder =
        UploadPhotoViewHolder(parent,iUploadPhotoItemClickCallback)

    override fun getItemCount() = items.size




    fun setItems(uploadPhotoItem: ArrayList<UploadPhotoItem>)
    {
        items.clear()
        items.addAll(uploadPhotoItem)
        // With 9 photos this gives 3 placeholders. No placeholders are added at 12 or more photos,
        // or when any photo has a null or empty-path uri.
        val addItemCount=12 - uploadPhotoItem.size
        if ( uploadPhotoItem.size < 12 && !hasAnyEmptyUri(uploadPhotoItem)) {
            // placeholder items for adding photos
            for (i in 0 until addItemCount) {
                items.add(UploadPhotoItem(null, isValid = true, isAddItem = true))
            }
        }

        notifyDataSetChanged()

    }

    /**
     * Uses the scores directly rather than the isValid flag set during binding, and always leaves
     * out placeholders.
     */
    fun getValidItems()= items.filter { it.similarityScore<=1.0 && it.numberOfFaces==1 && !it.isAddItem }

    companion object {
        fun hasAnyEmptyUri(uploadPhotoItems: ArrayList<UploadPhotoItem>): Boolean {
            return uploadPhotoItems.any {
                // Counts a uri as empty only when it is null or its path equals ""; a null path
                // does not match.
                it.uri == null || (it.uri as Uri).path == ""
            }
        }
    }


}
