/*
 * Places a popup so that the point the alignment picks inside the popup lands on the point it
 * picks inside the anchor. The result is then shifted by an offset packed into one Long, with x in
 * the high 32 bits and y in the low 32 bits. In right-to-left layouts the x shift is mirrored.
 */
package app.ui.popup

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

class AlignmentOffsetPositionProvider(
    val alignment: Alignment,
    val offset: Long
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val anchorSize = IntSize(
            anchorBounds.right - anchorBounds.left,
            anchorBounds.bottom - anchorBounds.top
        )
        val anchorTopLeft = IntOffset(anchorBounds.left, anchorBounds.top)
        val anchorAlignment = alignment.align(IntSize.Zero, anchorSize, layoutDirection)
        // Example: offset (3L shl 32) or 7L unpacks to x 3 and y 7, and in Rtl x becomes -3.
        val offsetValues = IntSize(
            (offset shr 32).toInt(),
            (offset and 0xffffffffL).toInt()
        )
        val correctForRTL = if (layoutDirection == LayoutDirection.Ltr) 1 else -1
        val correctedOffset = IntOffset(
            offsetValues.width * correctForRTL,
            offsetValues.height
        )
        val popupSize = IntSize(
            popupContentSize.width,
            popupContentSize.height
        )
        val popupAlignment = alignment.align(IntSize.Zero, popupSize, layoutDirection)
        // Example: with Center, an anchor of 100x40 at (10,20), a popup of 50x20 and zero offset,
        // x = 10+50-25 = 35 and y = 20+20-10 = 30.
        return IntOffset(
            anchorTopLeft.x + anchorAlignment.x - popupAlignment.x + correctedOffset.x,
            anchorTopLeft.y + anchorAlignment.y - popupAlignment.y + correctedOffset.y
        )
    }
}
