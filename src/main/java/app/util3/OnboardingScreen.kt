package app.util3

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.ScreenClickAction
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * The plan screen: the first onboarding page and the upload screen's plan sheet (HomeComposeLambda
 * kind 12 shows it as UploadPhotosPanel). A close icon, the title, what a plan brings and Continue,
 * laid out as the lowered x0.j_2 screen body does. Close and Continue log their clicks
 * (ScreenClickAction 7 and 8) before [onClose] and [onPurchase] run.
 */
@Composable
fun OnboardingScreen(modifier: Modifier, onClose: () -> Any?, onPurchase: () -> Any?, viewModel: MainViewModel) {
    val margin = dimensionResource(R.dimen.subscription_screen_margin_horizontal)
    val titleSize = dimensionResource(R.dimen.subscription_screen_choose_your_plan_text_size).value.sp
    val font = FontFamily(Font(R.font.poppins_regular))
    val titleStyle = TextStyle(color = Color.White, fontSize = titleSize, fontWeight = FontWeight(600), fontFamily = font, lineHeight = titleSize)
    val bulletStyle = titleStyle.copy(
        fontSize = dimensionResource(R.dimen.subscription_screen_bullet_list_line_font_size).value.sp,
        lineHeight = dimensionResource(R.dimen.subscription_screen_bullet_list_line_height).value.sp
    )
    Box(modifier.fillMaxSize()) {
        Column(Modifier.align(Alignment.Center).fillMaxWidth()) {
            Column(Modifier.padding(start = margin, top = dimensionResource(R.dimen.subscription_screen_margin_top), end = margin)) {
                Image(
                    painterResource(R.drawable.ic_close_onboarding), "image description",
                    Modifier.padding(end = 26.dp).clickable(onClick = ScreenClickAction(7, viewModel) { onClose() })
                )
                Text(stringResource(R.string.choose_your_plan), Modifier.padding(top = dimensionResource(R.dimen.subscription_screen_spacer_6dp)), style = titleStyle)
                Text(stringResource(R.string.you_ll_get), Modifier.padding(top = dimensionResource(R.dimen.subscription_screen_you_ll_get_margin_top)), style = titleStyle)
                for (line in PLAN_BENEFITS) {
                    Text("• $line", style = bulletStyle)
                }
            }
            Spacer(Modifier.height(dimensionResource(R.dimen.subscription_screen_spacer_16dp)))
            ContinueSection(
                viewModel = viewModel,
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(horizontal = margin),
                onClickCallBack = ScreenClickAction(8, viewModel) { onPurchase() }
            )
        }
    }
}

/** The benefit lines of the lowered screen body's bullet list, in its order. */
private val PLAN_BENEFITS = listOf(
    "Ads free", "AI Enhancement", "AI Old Photo Restorer", "AI Old Photo Restorer", "AI Color Fixer",
    "AI Face Swap", "AI De Noiser", "AI Image Packs", "Multiple results"
)
