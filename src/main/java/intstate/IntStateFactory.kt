/*
 * Builds a Compose int state, snapshot-backed and unboxed, from a starting value.
 */
package intstate

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

object IntStateFactory {
    fun create(value: Int): MutableIntState = mutableIntStateOf(value)
}
