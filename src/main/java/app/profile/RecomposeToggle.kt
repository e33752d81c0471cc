/*
 * Holds the arguments of one v81.p call so that it can be repeated with a new composer. The stored
 * changed value is forwarded with its lowest bit set, and defaults unchanged.
 */
package app.profile

import app.items.OrderItem
import com.google.android.gms.internal.ads.v81
import com.google.android.gms.internal.ads.p
import com.evroria.legacy.app.viewmodel.MainViewModel
import app.filter.model.j_2

/**
 * index and position are both Int and are forwarded in declaration order, so reordering them would
 * compile silently.
 */
class RecomposeToggle(
    private val flag: Boolean,
    private val viewModel: MainViewModel,
    private val index: Int,
    private val items: List<OrderItem?>,
    private val position: Int,
    private val action: () -> Unit,
    private val changed: Int,
    private val defaults: Int
) : (j_2, Int) -> Unit {
    /**
     * The recomposeFlags argument is ignored.
     */
    override fun invoke(composer: j_2, recomposeFlags: Int) {
        v81.p(
            this.flag, this.viewModel, this.index, this.items, this.position, this.action,
            composer,
            this.changed or 1,
            this.defaults
        )
    }
}
