package app.items

import androidx.compose.runtime.MutableState

// OrderItem.currentStatus() is its orderStatus
fun OrderItem.currentStatus(): String = orderStatus

// OrderItem.dialogVisible() is its showFailedPopup state
fun OrderItem.dialogVisible(): MutableState<Boolean> = showFailedPopup

// OrderItem.id is its orderId
val OrderItem.id: Long get() = orderId

// OrderItem.images is its listOfCreations
val OrderItem.images: List<CreationItem> get() = listOfCreations

// OrderItem.isBonus is its ad_bonus_pack flag
val OrderItem.isBonus: Boolean get() = ad_bonus_pack

// OrderItem.isWelcome is its free_trial flag (the welcome order)
val OrderItem.isWelcome: Boolean get() = free_trial

// OrderItem.showAction is its isCustom flag
val OrderItem.showAction: Boolean get() = isCustom

// OrderItem.status is its orderStatus
val OrderItem.status: String get() = orderStatus

// OrderItem.title is its orderName state
val OrderItem.title: MutableState<String> get() = orderName
