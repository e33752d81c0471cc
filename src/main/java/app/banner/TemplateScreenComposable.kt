/*
 * Picks a content screen by kind: 0 calls BaseScreens.ContentScreen, and any other value calls
 * AppUtils.ContentScreen. Each gets the stored viewModel, onBack and content.
 */
package app.banner

import com.evroria.legacy.app.viewmodel.MainViewModel

import app.util3.AppUtils
import app.util3.BaseScreens

class TemplateScreenComposable(
    val viewModel: MainViewModel,
    val onBack: Function0<Unit>,
    val content: Function2<*, *, *>,
    val flags: Int,
    val kind: Int
) : Function2<k1.j_2, Int, Unit> {
    override fun invoke(composer: k1.j_2, changed: Int): Unit {
        renderContent(composer, changed)
    }

    fun renderContent(composer: k1.j_2, changed: Int) {
        when (kind) {
            // flags or 1 forces the lowest bit on, so flags 4 becomes 5 and 5 stays 5.
            0 -> BaseScreens.ContentScreen(viewModel, onBack, content, composer, flags or 1)
            else -> AppUtils.ContentScreen(viewModel, onBack, content, composer, flags or 1)
        }
    }
}
