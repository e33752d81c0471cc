package app.videopreview

import app.items.OrderItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

// OrderItem.isLocked, as the video preview reads it, is whether its is_locked state holds true
val OrderItem.isLocked: Boolean get() = is_locked.value

// Flow<Int?>.collect(collector of Int): the snapshot's null readings are left out for a collector of non-null values
suspend fun Flow<Int?>.collect(collector: FlowCollector<Int>) = filterNotNull().collect(collector)

// DrawContentLambda(brush): the content drawn, then the brush over it in multiply blend (DrawContentLambda's type 7)
fun DrawContentLambda(cachedImage: androidx.compose.ui.graphics.Brush) = com.evroria.ui.presentation.DrawContentLambda(cachedImage, 7)
