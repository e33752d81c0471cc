package app.input

import androidx.compose.ui.text.input.ImeAction

// app.input.KeyboardActionScope is foundation's KeyboardActionScope
typealias KeyboardActionScope = androidx.compose.foundation.text.KeyboardActionScope

// KeyboardActionScope.defaultKeyboardAction(code) is defaultKeyboardAction(ImeAction) with the action's int value
// (7 is ImeAction.Done)
fun androidx.compose.foundation.text.KeyboardActionScope.defaultKeyboardAction(code: Int) =
    defaultKeyboardAction(
        listOf(
            ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous,
            ImeAction.Next, ImeAction.Done,
        ).first { it.hashCode() == code }
    )
