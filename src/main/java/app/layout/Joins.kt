package app.layout

import androidx.compose.ui.Modifier

// app.layout.ModifierDefaults.EMPTY is the empty Modifier
object ModifierDefaults {
    @JvmField val EMPTY: Modifier = Modifier
}

// app.layout.ListState is Compose's LazyListState (the profile list's scroll state)
typealias ListState = androidx.compose.foundation.lazy.LazyListState
