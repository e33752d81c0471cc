package app.banner

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import components.composeSheet
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.pelvevo.ResumePackContent
import com.evroria.legacy.app.viewmodel.MainViewModel

/** The welcome-pack card's thumbnail placeholder: the card's shimmer grey drawn under the thumbnail. */
object PlaceholderContent {
    val thumbnail: (DrawScope) -> Unit = { scope -> scope.drawRect(Color(AppColors.highlight.toULong())) }
}

/** The custom-pack card's button label (its full layout). */
object CustomPackButtonLabel : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        composer.composeSheet { Text("Create Now", color = Color.Black, fontSize = 12.sp) }
}

/** The custom-pack card's button label (its compact layout). */
object CompactPackButtonLabel : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        composer.composeSheet { Text("Create Now", color = Color.Black, fontSize = 10.sp) }
}

// CustomPackButtonLabel.INSTANCE and CompactPackButtonLabel.INSTANCE, as the lowered code reads them: the objects
val CustomPackButtonLabel.INSTANCE: CustomPackButtonLabel get() = this
val CompactPackButtonLabel.INSTANCE: CompactPackButtonLabel get() = this

/**
 * The home feed's create-custom-pack row: CreatePackSheet's compact card (kind 2), whose "Create Now" runs
 * [onClick], while the user has no custom pack under way.
 */
@Composable
fun CreateCustomPackCard(viewModel: MainViewModel, onClick: () -> Unit) {
    AnimatedVisibility(visible = viewModel.userPackage.value.templatesList.isEmpty()) {
        CreatePackSheet(2, viewModel, onClick).invoke(this, currentComposer, 0)
    }
}

/**
 * The home feed's resume-custom-pack row: ResumePackContent's banner (kind 1) with the pack's template count,
 * whose resume runs [onClick], while the user's custom pack holds templates.
 */
@Composable
fun ResumeCustomPackCard(viewModel: MainViewModel, onClick: () -> Unit) {
    val templates = viewModel.userPackage.value.templatesList
    AnimatedVisibility(visible = templates.isNotEmpty()) {
        ResumePackContent(templates.size, viewModel, onClick).drawContent(this)
    }
}
