@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // RowScopeInstance is internal to foundation-layout
package modifiers

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

/** RowScope.weight(weight, fill = true), as the lowered code calls it outside a Row's scope block. */
fun applyWeight(modifier: Modifier, weight: Float): Modifier = with(RowScopeInstance) { modifier.weight(weight, true) }

/** modifiers.BaseModifier.empty is the empty Modifier (Modifier.Companion). */
object BaseModifier {
    val empty: Modifier = Modifier
}
