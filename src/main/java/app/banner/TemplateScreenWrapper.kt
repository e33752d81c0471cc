package app.banner

import com.evroria.legacy.app.viewmodel.MainViewModel

import app.util3.AppUtils
import app.util3.BaseScreens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Kinds 0 and 1 use BaseScreens, and 2 or above use AppUtils.
 */
class TemplateScreenWrapper(
    val onClose: Function1<*, *>,
    val viewModel: MainViewModel,
    val title: String,
    val selection: MutableState<*>,
    val onSelect: Function1<*, *>,
    val changed: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int): Unit {
        renderScreen(composer, changedFlags)
    }

    /**
     * The changedFlags argument is ignored. The stored changed value is passed on with bit 0 set.
     */
    fun renderScreen(composer: Composer, changedFlags: Int) {
        when (kind) {
            0 -> BaseScreens.TemplateScreen(onClose, viewModel, title, selection, onSelect, composer, changed or 1)
            1 -> BaseScreens.TemplateScreen(onClose, viewModel, title, selection, onSelect, composer, changed or 1)
            2 -> AppUtils.TemplateScreen(onClose, viewModel, title, selection, onSelect, composer, changed or 1)
            else -> AppUtils.TemplateScreen(onClose, viewModel, title, selection, onSelect, composer, changed or 1)
        }
    }
}
