package textinput

// textinput.EditorValue is androidx.compose.ui.text.input.TextFieldValue
typealias EditorValue = androidx.compose.ui.text.input.TextFieldValue

// textinput.KeyboardSettings is androidx.compose.ui.text.input.ImeOptions
typealias KeyboardSettings = androidx.compose.ui.text.input.ImeOptions
