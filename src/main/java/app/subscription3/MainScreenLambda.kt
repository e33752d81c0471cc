/*
 * Holds the arguments for ContinueSection and replays them with the supplied composer, passing
 * changed with its lowest bit set. The Int argument is not used.
 */
package app.subscription3

import app.subscription3.LoweredCalls.ContinueSection
import com.evroria.legacy.app.viewmodel.MainViewModel
import app.filter.model.j_2
import v1.m_2

class MainScreenLambda(
    val viewModel: MainViewModel,
    val modifier: m_2,
    val value: Int,
    val onClick: () -> Unit,
    val changed: Int,
    val defaults: Int
) : Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, i: Int) {
        ContinueSection(viewModel, modifier, value, onClick, composer, changed or 1, defaults)
    }
}
