/*
 * Pairs a picked image's uri with its earlier and current selection flags.
 */
package app.photopicker

import android.net.Uri

data class PhotoPickerItem(
    val uri: Uri,
    var isPreviouslySelected: Boolean,
    var isNowSelected: Boolean,
    val isReUploading: Boolean = false
)
