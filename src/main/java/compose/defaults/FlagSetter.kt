package compose.defaults

import androidx.activity.OnBackPressedCallback

/**
 * Stores [value] in the callback's flag and notifies its listener, if any.
 */
class FlagSetter(
    val state: OnBackPressedCallback,
    val value: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        // Set first so the listener observes the new value.
        state.isEnabled = value
    }
}
