/*
 * Runs one ItemSelectionCollector pass inside the pointer scope's event scope, passing every
 * setting through unchanged, so each call covers a single press-to-release gesture.
 */
package gesture

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class SelectionCollectorLauncher(
  private val sourceState: PointerInputScope,
  private val allowMulti: Boolean,
  private val onSelect: (PointerInputChange) -> Unit,
  private val scope: CoroutineScope,
  private val onChanged: (PointerInputChange) -> Unit,
  private val onComplete: (PointerInputChange) -> Unit,
  private val delayMillis: Long
) {
  suspend fun run() {
    sourceState.awaitPointerEventScope {
      // A new collector on each call means changedFlag and the tracked pointer start cleared for
      // every gesture.
      with(
        ItemSelectionCollector(
          allowMulti,
          onSelect,
          scope,
          onChanged,
          onComplete,
          delayMillis
        )
      ) {
        collect()
      }
    }
  }
}
