package screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.util3.AppUtils2
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.ui.presentation.HeaderWithTitle
import com.evroria.ui.presentation.ViewModelActionHandler

/**
 * The AI tools page (AiTools_1): a header whose back arrow runs onBack, and the tool list. A tool's
 * card selects it, and ViewModelActionHandler's kind 17 reports the thumbnail click and opens the
 * selected tool's screen (GalbeRio_1 for the face swap, Detailed_Editing for the others).
 */
@Composable
fun AiToolsScreen(navController: NavHostController, viewModel: MainViewModel, onBack: () -> Unit) {
    BackHandler { onBack() }
    Column(
        Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        HeaderWithTitle(R.string.more_tools_for_you_text, true, Modifier.padding(start = 24.dp, top = 36.dp)) { onBack() }
        AppUtils2.FilterList(viewModel, ViewModelActionHandler(viewModel, navController, 17))
    }
}

// ToolScreenComposable's AiTools_1 call: AiToolsScreen with an explicit composer and changed mask (ToolRoutesLowered)
// (onBack comes as navigation-compose's o_2, a Java Function0)
fun AiToolsScreenRoute(changed: Int, composer: Composer, navController: NavHostController, viewModel: MainViewModel,
                       onBack: kotlin.jvm.functions.Function0<Unit>) =
    ToolRoutesLowered.aiToolsScreen(navController, viewModel, { onBack.invoke() }, composer, changed)
