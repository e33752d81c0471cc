/*
 * Reports one press gesture to three callbacks: onSelect at the first down, onChanged for events
 * after the delay, and onComplete at the end. The delay runs as a separate coroutine in the given
 * scope that only sets changedFlag. The event loop reads that flag, so it never waits for the
 * delay.
 */
package gesture

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ItemSelectionCollector(
  private val allowMulti: Boolean,
  private val onSelect: (PointerInputChange) -> Unit,
  private val scope: CoroutineScope,
  private val onChanged: (PointerInputChange) -> Unit,
  private val onComplete: (PointerInputChange) -> Unit,
  private val delayMillis: Long
) {

  private var selectedItem: PointerInputChange? = null
  private var selectedId: PointerId? = null
  private val changedFlag = Ref.BooleanRef()

  // Follows one pointer until all pointers are up; moves are only reported once the delay has passed.
  suspend fun AwaitPointerEventScope.collect() {
    // With allowMulti true, only an unconsumed down starts the gesture; with false, a down already
    // consumed by another handler is accepted too.
    selectedItem = awaitFirstDown(requireUnconsumed = allowMulti)
    onSelect(selectedItem!!)
    selectedId = selectedItem!!.id

    scope.launch {
      DelayedFlagSetter(delayMillis, changedFlag).run()
    }

    var result = awaitPointerEvent()

    while (result.changes.any { it.pressed }) {
      // If the tracked pointer is absent from this event, the first change is taken and its id is
      // followed from then on.
      selectedItem = result.changes.firstOrNull { it.id == selectedId } ?: result.changes.first()
      selectedId = selectedItem!!.id

      if (changedFlag.element) {
        onChanged(selectedItem!!)
      }

      result = awaitPointerEvent()
    }

    selectedItem = result.changes.firstOrNull { it.id == selectedId } ?: result.changes.first()

    // Receives the final change of the tracked pointer, which is the release itself.
    onComplete(selectedItem!!)
  }
}
