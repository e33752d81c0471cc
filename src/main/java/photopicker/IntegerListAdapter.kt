/*
 * Shows a list of integers, one TryNowImageViewHolder per entry, and sets each binding's position
 * to the integer stored at that index.
 */
package photopicker

import androidx.recyclerview.widget.RecyclerView
import base.BindingAdapter
import app.binding.ImageResourceBinding
import app.photo.viewholder.TryNowImageViewHolder

internal class IntegerListAdapter :
    BindingAdapter() {

    /**
     * Callers change this list directly, and nothing here calls notify, so callers must refresh
     * the adapter after edits.
     */
    val numbers = mutableListOf<Int>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        // Both casts assume the holder was created by onCreateViewHolder below.
        val imageViewHolder = holder as TryNowImageViewHolder
        val number = numbers[index]
        val binding = imageViewHolder.binding as ImageResourceBinding
        binding.position = number

    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder =
        TryNowImageViewHolder(parent)


    override fun getItemCount() = numbers.size




}
