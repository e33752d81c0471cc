package app.keys

import android.view.KeyEvent
import androidx.compose.ui.input.key.Key

/** The keys the Alt mappings test, as Compose foundation's MappedKeys defines them on Android. */
object MappedKeyCodes {
    val left = Key(KeyEvent.KEYCODE_DPAD_LEFT)
    val right = Key(KeyEvent.KEYCODE_DPAD_RIGHT)
    // Alt+Up and Alt+Down move to the start and end of the text.
    val home = Key(KeyEvent.KEYCODE_DPAD_UP)
    val end = Key(KeyEvent.KEYCODE_DPAD_DOWN)
}
