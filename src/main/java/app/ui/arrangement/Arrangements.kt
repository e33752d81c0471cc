/*
 * Exposes Compose's stock arrangements as fields, plus a spacedBy that takes a plain float.
 */
package app.ui.arrangement

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** The library arrangements the lowered screens read under these names. */
object Arrangements {
    val top: Arrangement.Vertical = Arrangement.Top
    val start: Arrangement.Horizontal = Arrangement.Start
    /**
     * Center and SpaceBetween are HorizontalOrVertical, so these fields serve both Row and Column.
     */
    val center: Arrangement.HorizontalOrVertical = Arrangement.Center
    val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /**
     * The float is read as dp, so spacedBy(8f) puts 8.dp between children.
     */
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
