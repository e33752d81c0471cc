/*
 * Re-invokes SettingsScreen with every captured argument plus the composer given at call time.
 */
package app.ui

import com.evroria.legacy.app.viewmodel.MainViewModel
import f5.z_2
import app.filter.model.j_2
import kotlin.jvm.internal.Lambda

// Restarts SettingsScreen with the captured arguments.
class ScreenContentLambda(
    val composer: z_2,
    val onAction: () -> Unit,
    val viewModel: MainViewModel,
    val isEnabled: Boolean,
    val onItemSelected: (Any?) -> Unit,
    val onDismiss: () -> Unit,
    val changedBits: Int
) : Lambda<Unit>(2), Function2<j_2, Int, Unit> {

    override fun invoke(
        currentComposer: j_2,
        changed: Int
    ) {
        // The argument order differs from the constructor: the captured composer field comes first
        // and currentComposer is second to last. changed is ignored, and changedBits is passed
        // with its lowest bit set.
        LoweredCalls.SettingsScreen(
            composer,
            onAction,
            viewModel,
            isEnabled,
            onItemSelected,
            onDismiss,
            currentComposer,
            changedBits or 1
        )
    }

}
