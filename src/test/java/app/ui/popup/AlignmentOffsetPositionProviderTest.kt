/*
 * Checks a popup position provider that aligns the popup to its anchor and then adds an offset
 * whose x is mirrored in right-to-left layouts.
 */
package app.ui.popup

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test

class AlignmentOffsetPositionProviderTest {
    // anchor 100x50 at (20, 10), popup 40x20, TopCenter, offset x = 5, y = 7 packed high/low
    private val provider = AlignmentOffsetPositionProvider(Alignment.TopCenter, (5L shl 32) or 7L)
    private val anchor = IntRect(20, 10, 120, 60)

    @Test
    fun centresThePopupOnTheAnchorAndNegatesTheHorizontalOffsetRightToLeft() {
        val ltr = provider.calculatePosition(anchor, IntSize(1000, 1000), LayoutDirection.Ltr, IntSize(40, 20))
        val rtl = provider.calculatePosition(anchor, IntSize(1000, 1000), LayoutDirection.Rtl, IntSize(40, 20))
        // The anchor's centre x is 20 + 100 / 2 = 70, and half the 40-wide popup gives 50. Adding
        // 5 gives 75, or subtracting it in RTL gives 45. y is the anchor top 10 plus 7 = 17.
        assertEquals(IntOffset(20 + 50 - 20 + 5, 10 + 7), ltr)
        assertEquals(IntOffset(20 + 50 - 20 - 5, 10 + 7), rtl)
    }
}
