package packs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * Content of the purchase button under a pack (HomeComposeLambda's unlisted kinds; only kind 0 is
 * made): the free-pack or the paid-pack label, as the view model's isFreePackAvailable says, in the
 * style of the subscription screen's pack button (app.analytics.SubscriptionContentLambda id 0).
 */
class ButtonContentLambda(kind: Int, private val viewModel: MainViewModel) : Function3<RowScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val label: @Composable () -> Unit = {
            Text(
                stringResource(if (viewModel.isFreePackAvailable.value) R.string.common_get_free_pack_text else R.string.common_get_pack_text),
                style = TextStyle(
                    color = Color(4279374354L), fontSize = 14.sp, fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(R.font.krub_regular)), textAlign = TextAlign.Center
                )
            )
        }
        // A composable lambda is a (Composer, Int) -> Unit: it composes in the button's composer.
        (label as (Composer, Int) -> Unit)(composer, 0)
    }
}
