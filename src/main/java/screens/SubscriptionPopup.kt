package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.util3.ComposeSectionUtils
import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * The plan page's popup, which SubscriptionContentLambda (ids 1 and 3) places at the bottom of the page while
 * MainViewModel.e shows it: the plan list (whose rows draw the popup's separator line) in the card that [modifier]
 * gives (margins, background, border). Both callers pass [flag] false and the default mask 4.
 */
object SubscriptionPopup {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun PopupView(modifier: Modifier, viewModel: MainViewModel, flag: Boolean, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            Box(modifier) { ComposeSectionUtils.SubscriptionOptions(viewModel, currentComposer, 0) }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
