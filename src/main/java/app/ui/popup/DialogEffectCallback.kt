package app.ui.popup

class DialogEffectCallback(
    val inputState: DialogState,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(argument: Any?): Any {
        // Kind 0 is the effect body. Any other kind acts as the back-press handler.
        when (kind) {
            0 -> {
                // DisposableEffect: show the dialog and hand back its dispose result
                inputState.show()
                return d.b_2(inputState, 10)
            }
            else -> {
                // Back press callback: dismiss only when the properties allow it
                if (inputState.properties.dismissOnBackPress) {
                    inputState.onDismissRequest.invoke()
                }
                // Returning Unit lets both branches satisfy the Any return type.
                return Unit
            }
        }
    }
}
