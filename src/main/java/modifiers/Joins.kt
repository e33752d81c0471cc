package modifiers

import androidx.compose.ui.Modifier

// modifiers.EmptyModifier.INSTANCE is the empty Modifier (Modifier's companion)
object EmptyModifier {
    @JvmField
    val INSTANCE: Modifier = Modifier
}

// modifiers.ModifierRoot.instance is the empty Modifier (Modifier.Companion)
object ModifierRoot {
    val instance: Modifier = Modifier
}

typealias ContentAlignment = androidx.compose.ui.Alignment

// modifiers.UiModifier is androidx.compose.ui.Modifier
typealias UiModifier = androidx.compose.ui.Modifier
