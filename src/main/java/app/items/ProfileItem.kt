/*
 * Describes one profile; only tag and profileStatus must be passed, since every other field has a
 * default.
 */
package app.items

import app.filter.model.m1_2
import app.ui.actions.s0_2
import androidx.compose.runtime.mutableStateOf

data class ProfileItem(
    val tag : String,
    val profileId: String = "0",
    val userName : m1_2<String> = mutableStateOf("Default"),
    val editState : s0_2<Boolean> = mutableStateOf(false),
    val isSelected : s0_2<Boolean> = mutableStateOf(false),
    val profilePic : String = "",
    val profileStatus: Int,
    val training_status : String = "",
    var model_status : String = "",
    val markedToDelete: m1_2<Boolean> = mutableStateOf(false),
    var selfie_status: Boolean = false
)
