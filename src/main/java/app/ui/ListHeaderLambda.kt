/*
 * Re-runs SettingsItemList with the list state captured at construction.
 */
package app.ui

import com.evroria.legacy.app.viewmodel.MainViewModel
import app.filter.model.j_2
import kotlin.jvm.internal.Lambda
import settings.ListItem

// Restarts SettingsItemList with the captured arguments.
class ListHeaderLambda(
    val changedBits: Int,
    val viewModel: MainViewModel,
    val items: List<ListItem>,
    val onSelect: (Any?) -> Unit,
    val isEnabled: Boolean
) : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
    override fun invoke(currentComposer: j_2, changed: Int) {

            // The changed argument is ignored; the captured changedBits is passed with bit 1
            // forced on.
            LoweredCalls.SettingsItemList(items, isEnabled, onSelect, viewModel, currentComposer, changedBits or 1)

    }

}
