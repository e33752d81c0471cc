/*
 * Lists photo picker items and wires one shared AddPhotosCallbacks into every holder and binding.
 * replaceItems swaps in a new list and redraws every row, and getSelectedItems returns the items
 * whose isNowSelected flag is set.
 */
package photopicker

import androidx.recyclerview.widget.RecyclerView
import base.BindingAdapter
import app.handlers.AddPhotosCallbacks
import app.binding.SelectImageItemBinding
import app.photopicker.PhotoPickerItem
import app.photo.viewholder.PhotoPickerViewHolder

internal class PhotoPickerAdapter(private val  iPhotoPickerItemCallback: AddPhotosCallbacks) : BindingAdapter() {
    private  val items = ArrayList<PhotoPickerItem>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imageViewHolder = holder as PhotoPickerViewHolder
        val androidImageItem = items[position]
        val binding = imageViewHolder.binding as SelectImageItemBinding
        binding.viewModel = iPhotoPickerItemCallback
        // Uses the holder's absolute adapter position rather than the position argument.
        binding.position = imageViewHolder.absoluteAdapterPosition
        // Carries an earlier selection over once: an item with isPreviouslySelected true becomes
        // isNowSelected true and loses the previous flag, so later binds leave it alone.
        binding.itemState = androidImageItem.apply {
            if (this.isPreviouslySelected) {
                this.isNowSelected=this.isPreviouslySelected
                this.isPreviouslySelected=false
            }
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder =
        PhotoPickerViewHolder(parent, iPhotoPickerItemCallback)

    override fun getItemCount(): Int = items.size

    fun getSelectedItems()=items.filter { it.isNowSelected }


    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not show up here.
     */
    fun replaceItems(newItems: ArrayList<PhotoPickerItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }


}
