/*
 * Acts as a one-argument callback that writes into a shared MutableState. Kinds 10 and 11 cast the
 * value to String and store that text, and every other kind stores false.
 */
package app.profile

import androidx.compose.runtime.MutableState
import o6.h_2

class StateUpdater(
    private val state: MutableState<Any>,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9 -> {
                // Throws ClassCastException when the value is not an h_2, and the state is left
                // unchanged.
                this.clearFlag(value as h_2)
                return
            }
            10, 11 -> {
                this.updateText(value as String)
                return
            }
            else -> this.clearFlag(value as h_2)
        }
    }

    private fun clearFlag(flag: h_2) {
        when (kind) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9 -> {
                this.state.value = false
            }
            else -> this.state.value = false
        }
    }

    private fun updateText(newText: String) {
        when (kind) {
            10, 11 -> {
                this.state.value = newText
            }
            else -> this.state.value = newText
        }
    }
}
