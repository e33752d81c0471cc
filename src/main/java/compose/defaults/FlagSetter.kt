package compose.defaults

/**
 * Stores [value] in the callback's flag and notifies its listener, if any.
 */
class FlagSetter(
    val state: ToggleCallback,
    val value: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        // Set first so the listener observes the new value.
        state.a = value
        state.c?.invoke()
    }
}
