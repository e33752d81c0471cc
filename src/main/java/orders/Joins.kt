package orders

import app.items.CreationItem
import androidx.compose.runtime.MutableState
import app.items.EditItem

// orders.OrderImage is the app's CreationItem (one image of an order)
typealias OrderImage = CreationItem

// OrderImage.imageKey is the creation's inferenceUrl (the inference id its URLs are built from)
val CreationItem.imageKey: String get() = inferenceUrl

// orders.OrderItem is the app's EditItem (one AI-tool edit: tool id, uuid, status, result)
typealias OrderItem = EditItem

// OrderItem.actionVisible is its showFailedPopup state
val EditItem.actionVisible: MutableState<Boolean> get() = showFailedPopup

// OrderItem.resultId is its editId (the edit whose result image is shown)
val EditItem.resultId: Long get() = editId

// OrderItem.status is its editStatus
val EditItem.status: String get() = editStatus

// orders.Order is the app's OrderItem (a pack order and its creations)
typealias Order = app.items.OrderItem

// Order.profileId is its orderProfile
val app.items.OrderItem.profileId: Long get() = orderProfile

// Order.templates is its listOfCreations (each creation carries its templateId)
val app.items.OrderItem.templates: List<CreationItem> get() = listOfCreations
