package media

// media.CreationItem is the order whose creations a video preview shows (app.items.OrderItem; CollapsingLayoutContent
// hands EditFlowAction's kind 3 its video order)
typealias CreationItem = app.items.OrderItem

// CreationItem.hasVideo / isVideoReady: whether the order has a generated video, and whether it is ready. No order
// model or message of the app carries a video, so none has one
val CreationItem.hasVideo: Boolean get() = false
val CreationItem.isVideoReady: androidx.compose.runtime.State<Boolean> get() = androidx.compose.runtime.mutableStateOf(false)
