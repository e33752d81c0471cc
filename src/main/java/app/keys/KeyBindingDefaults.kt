@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.keys

import androidx.compose.foundation.text.defaultKeyMapping

/** The mappings shared by all platforms: Compose foundation's default key mapping. */
object KeyBindingDefaults {
    val common = KeyBindings { event ->
        defaultKeyMapping.map(androidx.compose.ui.input.key.KeyEvent(event))?.let { EditCommand.valueOf(it.name) }
    }
}
