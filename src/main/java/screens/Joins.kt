package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.template.model.TemplateItem
import app.util3.GenerateImagesButton
import com.evroria.legacy.app.viewmodel.MainViewModel

// screens.MainPanel.Content(modifier, openTryNowFlow, viewModel, hasActiveSub, navigateToSubscription, composer, changed)
// is the cart's GenerateImagesButton composed in the caller's composer
object MainPanel {
    fun Content(
        modifier: Modifier, openTryNowFlow: (TemplateItem) -> Unit, viewModel: MainViewModel, hasActiveSub: Boolean,
        navigateToSubscription: () -> Unit, composer: Composer, changed: Int,
    ) = (composeBlock { GenerateImagesButton(modifier, openTryNowFlow, viewModel, hasActiveSub, navigateToSubscription) })(composer, 0)
}

// screens.ModelScreen is the custom pack route's screen, CustomPackScreen
typealias ModelScreen = CustomPackScreen

// a composable lambda as the (Composer, Int) -> Unit it is compiled to
@Suppress("UNCHECKED_CAST")
private fun composeBlock(content: @Composable () -> Unit) = content as (Composer, Int) -> Unit

typealias FlowType = screenstate.UserFlow
