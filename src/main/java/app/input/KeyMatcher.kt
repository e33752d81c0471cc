/*
 * Compares two Compose keys for equality, nothing more.
 */
package app.input

import androidx.compose.ui.input.key.Key

object KeyMatcher {
    fun matches(key: Key, expected: Key): Boolean = key == expected
}
