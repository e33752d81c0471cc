package app.ui.popup

/*
 * Library code the shrinker merged into an app class, word for word: Compose UI's Dialog lambdas
 * (the DisposableEffect that shows its dialog window and the back-press callback that dismisses it
 * when its properties allow). They reach the dialog wrapper, internal to ui 1.6.7; the served
 * library runs its own copy and nothing in the app builds this class.
 */
/*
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
*/
