package app.items

import app.filter.model.m1_2
import app.ui.actions.s0_2

/**
 * tag and profileStatus must be passed. model_status and selfie_status are mutable, yet equals and
 * hashCode include them.
 */
data class ProfileItem(
    val tag : String,
    val profileId: String = "0",
    val userName : m1_2<String> = tf.a.t("Default"),
    val editState : s0_2<Boolean> = s0_2(false),
    val isSelected : s0_2<Boolean> = s0_2(false),
    val profilePic : String = "",
    val profileStatus: Int,
    val training_status : String = "",
    var model_status : String = "",
    val markedToDelete: m1_2<Boolean> = tf.a.t(false),
    var selfie_status: Boolean = false
)
