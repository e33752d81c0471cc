package app.keys

import android.view.KeyEvent

/** Maps a hardware key event to the text-editing command it stands for, or null. */
fun interface KeyBindings {
    fun commandFor(event: KeyEvent): EditCommand?
}
