/*
 * Holds the arguments of one v81.q call so that it can be repeated with a new composer. Only the
 * first changed value gets its lowest bit set; changed1 and defaults are forwarded unchanged.
 */
package app.profile

import app.items.OrderItem
import com.google.android.gms.internal.ads.v81
import com.google.android.gms.internal.ads.q
import com.evroria.legacy.app.viewmodel.MainViewModel
import app.filter.model.j_2

/**
 * Fields are forwarded in declaration order, and several share a type, so swapping index and
 * position, or any two actions, would still compile while passing the wrong values.
 */
class RecomposeSettings(
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit,
    private val thirdAction: () -> Unit,
    private val fourthAction: () -> Unit,
    private val fifthAction: () -> Unit,
    private val sixthAction: () -> Unit,
    private val viewModel: MainViewModel,
    private val flag: Boolean,
    private val index: Int,
    private val order: OrderItem?,
    private val position: Int,
    private val seventhAction: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : (j_2, Int) -> Unit {
    /**
     * The recomposeFlags argument is ignored.
     */
    override fun invoke(composer: j_2, recomposeFlags: Int) {
        v81.q(
            this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.viewModel,
            this.flag, this.index, this.order, this.position, this.seventhAction,
            composer,
            this.changed or 1,
            this.changed1,
            this.defaults
        )
    }
}
