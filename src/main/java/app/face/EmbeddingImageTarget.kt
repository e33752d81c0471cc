/*
 * Glide target that stores one loaded bitmap at its slot in a shared list. Every target of a batch
 * shares the same list and counter, so loads can finish in any order. The target that brings the
 * count to the item count passes the whole list to the callback.
 */
package app.face

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.jvm.internal.Ref
import app.photopicker.UploadPhotoItem

class EmbeddingImageTarget(
    private val newList: MutableList<Bitmap>,
    private val index: Int,
    private val imageCount: Ref.IntRef,
    private val itemList: List<UploadPhotoItem>,
    private val callback: (List<Bitmap>) -> Unit
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        newList[index] = resource
        // The count goes up after the slot is written, so the callback sees this slot filled; it
        // fires only on an exact match with itemList.size.
        imageCount.element++
        if (imageCount.element == itemList.size) callback(newList)
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // A failure with a null drawable leaves the slot's placeholder, and is counted all the same.
        if (errorDrawable != null) {
            val resource = errorDrawable.toBitmap()
            newList[index] = resource
        }
        imageCount.element++
        if (imageCount.element == itemList.size) callback(newList)
        Log.d("onLoadFailed", "error = $errorDrawable")
    }
}
