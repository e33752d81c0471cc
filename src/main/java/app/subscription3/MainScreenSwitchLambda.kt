/*
 * Captures the state, options, view model and click handler for SubscriptionPlanList and calls it
 * with the supplied composer. changed is passed with its lowest bit set, so 4 becomes 5.
 */
package app.subscription3

import app.subscription3.LoweredCalls.SubscriptionPlanList
import com.evroria.legacy.app.viewmodel.MainViewModel
import f5.z_2
import app.filter.model.j_2
import app.ui.actions.s0_2

class MainScreenSwitchLambda(
    val state: z_2,
    val options: s0_2<*>,
    val viewModel: MainViewModel,
    val onClick: () -> Unit,
    val changed: Int,
    val variant: Int
) : Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, i: Int) {
        SubscriptionPlanList(state, options, viewModel, onClick, composer, changed or 1)
    }
}
