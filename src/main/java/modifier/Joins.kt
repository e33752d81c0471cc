package modifier

// modifier.Modifier is androidx.compose.ui.Modifier
typealias Modifier = androidx.compose.ui.Modifier

// modifier.ModifierNode is androidx.compose.ui.Modifier.Node
typealias ModifierNode = androidx.compose.ui.Modifier.Node
