/*
 * Suspends for a fixed delay, then sets a shared boolean reference to true.
 */
package gesture

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class DelayedFlagSetter(
  private val delayMillis: Long,
  private val flag: Ref.BooleanRef
) {
  suspend fun run() {
    delay(delayMillis)
    flag.element = true
  }
}
