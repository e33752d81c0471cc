/*
 * Gives lowered callers a plain function for Compose's zIndex modifier.
 */
package nc

import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

// nc.u_2.f(modifier, z) is modifier.zIndex(z)
object u_2 {
    fun f(modifier: Modifier, zIndex: Float): Modifier = modifier.zIndex(zIndex)
}
