package modifiers

// modifiers.ContentAlignment is androidx.compose.ui.Alignment
typealias ContentAlignment = androidx.compose.ui.Alignment

// modifiers.UiModifier is androidx.compose.ui.Modifier
typealias UiModifier = androidx.compose.ui.Modifier
