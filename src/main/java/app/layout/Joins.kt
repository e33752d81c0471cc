package app.layout

import androidx.compose.ui.Modifier

// app.layout.ModifierDefaults.EMPTY is the empty Modifier
object ModifierDefaults {
    @JvmField val EMPTY: Modifier = Modifier
}
