/*
 * Holds the arguments of one v81.o call so that the call can be repeated later with a new
 * composer. The stored changed value is forwarded with its lowest bit set, and defaults is
 * forwarded as is.
 */
package app.profile

import app.items.OrderItem
import app.pager.ItemIndexProvider
import com.google.android.gms.internal.ads.v81
import com.evroria.legacy.app.viewmodel.MainViewModel
import app.filter.model.j_2

class RecomposeMainScreen(
    private val viewModel: MainViewModel,
    private val items: List<OrderItem?>,
    private val text: String,
    private val index: Int,
    private val indexProvider: ItemIndexProvider,
    private val order: OrderItem?,
    private val changed: Int,
    private val defaults: Int
) : (j_2, Int) -> Unit {
    /**
     * The recomposeFlags argument is ignored; only the stored changed and defaults values are
     * passed on.
     */
    override fun invoke(composer: j_2, recomposeFlags: Int) {
        v81.o(
            this.viewModel, this.items, this.text, this.index, this.indexProvider, this.order,
            composer,
            this.changed or 1,
            this.defaults
        )
    }
}
