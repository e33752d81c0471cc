/*
 * Describes one order and its creations; every field has a default, so OrderItem() is a valid
 * empty order.
 */
package app.items

import app.filter.model.m1_2
import androidx.compose.runtime.mutableStateOf

data class OrderItem(
    val orderId : Long = 0L,
    val orderProfile : Long = 0L,
    val orderName : m1_2<String> = mutableStateOf("Default"),
    val showFailedPopup : m1_2<Boolean> = mutableStateOf(false),
    val profilePic : String = "",
    val isCustom : Boolean = false,
    val orderStatus : String = "",
    val orderImages: Long = 0L,
    val listOfCreations : List<CreationItem> = ArrayList<CreationItem>(),
    val packageId : Long = 0L,
    val processingTime : Long = 0L,
    val free_trial : Boolean = false,
    val ad_bonus_pack: Boolean = false,
    val is_locked: m1_2<Boolean> = mutableStateOf(false),
    val ad_generated : Boolean = false,
    val createdAt: Long = 0L,
)
