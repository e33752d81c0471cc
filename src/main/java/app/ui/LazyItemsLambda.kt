/*
 * Draws one entry of a lazy settings list. invoke looks up items[index] and passes it to
 * SectionHeader, SettingsRow or PurchaseItem according to its runtime type, along with the
 * captured view model, click handler and enabled flag. Before drawing, it builds a dirty word from
 * changed and may call d0 instead.
 */
package app.ui

import app.util3.PurchaseItem
import app.util3.SectionHeader
import app.util3.SettingsRow
import com.evroria.legacy.app.viewmodel.MainViewModel
import ik.d_2
import app.filter.model.a0_2
import app.filter.model.j_2
import app.filter.model.z_2
import kotlin.jvm.internal.Lambda
import settings.ListItem
import settings.SettingsSubtext
import settings.SettingsSubtextPlan
import settings.SettingsText
import w0.c_2

class LazyItemsLambda(
    val changedBits: Int,
    val viewModel: MainViewModel,
    val items: List<ListItem>,
    val onItemClick: (Any?) -> Unit,
    val isEnabled: Boolean
) : Lambda<Unit>(4), d_2<c_2, Int, j_2, Int, Unit> {

    override fun invoke(
        scopeChanged: c_2,
        index: Int,
        filterResult: j_2,
        changed: Int
    ) {
        // With bits 0x70 of changed clear, dirty gains 32 if d(index) is true and 16 otherwise;
        // otherwise changed is used unchanged.
        val dirty = if ((changed and 0x70) == 0) {
            changed or (if ((filterResult as z_2).d(index)) 32 else 16)
        } else {
            changed
        }
        // Example: changed 128 with d false gives 144, so d0 runs when H() is true. With d true,
        // dirty is 160, which masks to 128, so the entry is drawn.
        if ((dirty and 0x2d1) == 144 && (filterResult as z_2).H()) {
            (filterResult as z_2).d0()
        } else {
            a0_2.a
            val group: z_2
            when (val item = items[index]) {
                is SettingsText -> {
                    group = filterResult as z_2
                    // Each type uses its own i0 key, and every branch is closed by the single
                    // u(false) call below, so a new branch needs a key of its own.
                    group.i0(-2147079350)
                    SectionHeader(item, group, 8)
                }

                is SettingsSubtext -> {
                    group = filterResult as z_2
                    group.i0(-2147079236)
                    // Keeps bits 0x70 of changedBits and sets 0x208, so 0x30 becomes 0x238.
                    SettingsRow(item, isEnabled, viewModel, group, (changedBits and 0x70) or 0x208)
                }

                is SettingsSubtextPlan -> {
                    group = filterResult as z_2
                    group.i0(-2147079092)
                    PurchaseItem(item, viewModel, onItemClick, group, (changedBits and 0x380) or 0x48)
                }

                else -> {
                    group = filterResult as z_2
                    group.i0(-2147078965)
                }
            }
            group.u(false)
        }
    }
}
