/*
 * Routes the template screen by kind: 0 and 1 both call BaseScreens.TemplateScreen, while 2 and
 * any other value call AppUtils.TemplateScreen. All receive the same stored arguments.
 */
package app.banner

import com.evroria.legacy.app.viewmodel.MainViewModel

import app.util3.AppUtils
import app.util3.BaseScreens

class TemplateScreenWrapper(
    val onClose: Function1<*, *>,
    val viewModel: MainViewModel,
    val title: String,
    val selection: q0.s0_2,
    val onSelect: Function1<*, *>,
    val changed: Int,
    val kind: Int
) : Function2<k1.j_2, Int, Unit> {
    override fun invoke(composer: k1.j_2, changedFlags: Int): Unit {
        renderScreen(composer, changedFlags)
    }

    fun renderScreen(composer: k1.j_2, changedFlags: Int) {
        when (kind) {
            // Each branch passes the value captured at construction with its lowest bit set, so
            // changed 6 becomes 7.
            0 -> BaseScreens.TemplateScreen(onClose, viewModel, title, selection, onSelect, composer, changed or 1)
            1 -> BaseScreens.TemplateScreen(onClose, viewModel, title, selection, onSelect, composer, changed or 1)
            2 -> AppUtils.TemplateScreen(onClose, viewModel, title, selection, onSelect, composer, changed or 1)
            else -> AppUtils.TemplateScreen(onClose, viewModel, title, selection, onSelect, composer, changed or 1)
        }
    }
}
