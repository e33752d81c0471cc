/*
 * Renders popup content in one of two modes chosen by kind. Kind 1 builds a Modifier whose
 * semantics mark a dialog and hands it to c_2.f along with a new kind-0 lambda of this class over
 * the same State. Any other kind invokes the content currently held in the State, passing changed
 * flags 0.
 */
package app.ui.popup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.semantics
import androidx.compose.runtime.internal.composableLambda

class PopupContentComposable(
    val inputContentState: State<@Composable () -> Unit>,
    val kind: Int
) : (Composer, Int) -> Unit {

    fun renderContent(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: jump over this group
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            // The kind-0 child reads inputContentState only when it runs, so new content set in
            // the State reaches it without rebuilding this wrapper.
            1 -> com.bumptech.glide.c_2.f(
                Modifier.semantics(false) { dialog() },
                composableLambda(composer, -533674951, true, PopupContentComposable(inputContentState, 0)),
                composer,
                48,
                0
            )
            else -> (inputContentState.value as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }

    /**
     * Both entry points share renderContent, so the skip check above applies to every call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }
}
