package app.modifier

import androidx.compose.ui.Modifier

// app.modifier.ModifierRoot.EMPTY is the empty Modifier (Modifier's companion)
object ModifierRoot {
    @JvmField
    val EMPTY: Modifier = Modifier
}
