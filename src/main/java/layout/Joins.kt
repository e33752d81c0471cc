/*
 * Short names for Compose layout pieces: window insets, the top vertical arrangement, row scope,
 * Column's measure policy and baseline alignment inside a row. Column's policy takes the caller's
 * composer as a parameter, so it can only be fetched while composing.
 */
package layout

// layout.WindowInsets is androidx.compose.foundation.layout.WindowInsets
typealias WindowInsets = androidx.compose.foundation.layout.WindowInsets

// layout.Arrangements.top is Arrangement.Top
object Arrangements {
    val top: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top
}

// layout.Columns.columnMeasurePolicy is Column's columnMeasurePolicy (v0.w_2 shim)
object Columns {
    /**
     * The arrangement spaces the children vertically, and the alignment places each child
     * horizontally.
     */
    fun columnMeasurePolicy(
        arrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
        alignment: androidx.compose.ui.Alignment.Horizontal,
        composer: androidx.compose.runtime.Composer,
    ): androidx.compose.ui.layout.MeasurePolicy = v0.w_2.a(arrangement, alignment, composer)
}

// layout.RowScope is androidx.compose.foundation.layout.RowScope
typealias RowScope = androidx.compose.foundation.layout.RowScope

// RowScope.alignByBaseline(modifier) is RowScope's modifier.alignByBaseline()
fun androidx.compose.foundation.layout.RowScope.alignByBaseline(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
    with(this) { modifier.alignByBaseline() }
