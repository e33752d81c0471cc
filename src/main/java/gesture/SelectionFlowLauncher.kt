/*
 * Repeats selection collection for each gesture on the given pointer scope, using a new
 * SelectionCollectorLauncher each time with the same callbacks and delay.
 */
package gesture

import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class SelectionFlowLauncher(
  private val scope: CoroutineScope,
  private val sourceState: PointerInputScope,
  private val allowMulti: Boolean,
  private val onSelect: (PointerInputChange) -> Unit,
  private val onChanged: (PointerInputChange) -> Unit,
  private val onComplete: (PointerInputChange) -> Unit,
  private val delayMillis: Long
) {
  suspend fun run() {
    // forEachGesture reruns the block for each new gesture while the coroutine stays active, so
    // run does not return after one gesture.
    sourceState.forEachGesture {
      SelectionCollectorLauncher(
        this,
        allowMulti,
        onSelect,
        scope,
        onChanged,
        onComplete,
        delayMillis
      ).run()
    }
  }
}
