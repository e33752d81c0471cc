package modifier

// modifier.Modifier is androidx.compose.ui.Modifier
typealias Modifier = androidx.compose.ui.Modifier

// modifier.ModifierNode is androidx.compose.ui.Modifier.Node
typealias ModifierNode = androidx.compose.ui.Modifier.Node

// modifier.Alignment is androidx.compose.ui.Alignment
typealias Alignment = androidx.compose.ui.Alignment

// modifier.HorizontalAlignment is androidx.compose.ui.Alignment.Horizontal
typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal

// modifier.ModifierCompanion.instance is the Modifier companion (the empty Modifier)
object ModifierCompanion {
    val instance: Modifier = Modifier
}
