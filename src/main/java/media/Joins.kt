package media

// media.CreationItem is the order whose creations a video preview shows (app.items.OrderItem; CollapsingLayoutContent
// hands EditFlowAction's kind 3 its video order)
typealias CreationItem = app.items.OrderItem
