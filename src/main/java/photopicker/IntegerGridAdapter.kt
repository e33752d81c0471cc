/*
 * Shows a list of integers, one TryNowSelfieViewHolder per entry, and sets each binding's position
 * to the integer stored at that index.
 */
package photopicker

import androidx.recyclerview.widget.RecyclerView
import base.BindingAdapter
import app.binding.ImageResourceBinding2
import app.photo.viewholder.TryNowSelfieViewHolder

class IntegerGridAdapter :
    BindingAdapter() {

    /**
     * Callers change this list directly, and nothing here calls notify, so callers must refresh
     * the adapter after edits.
     */
    val numbers = mutableListOf<Int>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        // Both casts assume the holder was created by onCreateViewHolder below.
        val imageViewHolder = holder as TryNowSelfieViewHolder
        val number = numbers[index]
        val binding = imageViewHolder.binding as ImageResourceBinding2
        binding.position = number
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder =
        TryNowSelfieViewHolder(parent)


    override fun getItemCount() = numbers.size




}
