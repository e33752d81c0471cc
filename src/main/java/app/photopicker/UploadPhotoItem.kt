/*
 * Describes one upload entry, either an image or the add item. `numberOfFaces` and
 * `similarityScore` start at their type's maximum, and `isImageProcessed` starts false.
 */
package app.photopicker

import android.net.Uri

data class UploadPhotoItem(
    val uri: Uri? = null,
    var isValid: Boolean = true,
    var isReUploading: Boolean = false,
    val isAddItem: Boolean = false,
    val qualityScore: Double = 0.0,
    var numberOfFaces: Int = Int.MAX_VALUE,
    var similarityScore: Double = Double.MAX_VALUE,
    var isImageProcessed: Boolean = false,
    var adapterPosition: Int = 0
)
