package app.ui.modifier

import androidx.compose.ui.Modifier

// EmptyModifier.INSTANCE is the empty Modifier companion
object EmptyModifier {
    @JvmField
    val INSTANCE: Modifier = Modifier
}
