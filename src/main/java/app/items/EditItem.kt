/*
 * Describes one edit; every field has a default, so EditItem() yields an empty record with its own
 * false popup flag.
 */
package app.items

import app.filter.model.m1_2
import androidx.compose.runtime.mutableStateOf

data class EditItem(
    val editId: Long = 0L,
    val toolId: Long = 0L,
    val editImage: String = "",
    val showFailedPopup: m1_2<Boolean> = mutableStateOf(false),
    val editStatus: String = "",
    val uuid: String = "",
    val createdAt: Long = 0L,
)
