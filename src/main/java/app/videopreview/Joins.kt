package app.videopreview

import app.items.OrderItem

// OrderItem.isLocked, as the video preview reads it, is whether its is_locked state holds true
val OrderItem.isLocked: Boolean get() = is_locked.value
