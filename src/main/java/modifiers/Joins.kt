package modifiers

import androidx.compose.ui.Modifier

// modifiers.ModifierRoot.instance is the empty Modifier (Modifier.Companion)
object ModifierRoot {
    val instance: Modifier = Modifier
}
