package modifiers

import androidx.compose.ui.Modifier

// modifiers.EmptyModifier.INSTANCE is the empty Modifier (Modifier's companion)
object EmptyModifier {
    @JvmField
    val INSTANCE: Modifier = Modifier
}
