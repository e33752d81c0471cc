package orders

import app.items.CreationItem

// orders.OrderImage is the app's CreationItem (one image of an order)
typealias OrderImage = CreationItem

// OrderImage.imageKey is the creation's inferenceUrl (the inference id its URLs are built from)
val CreationItem.imageKey: String get() = inferenceUrl
