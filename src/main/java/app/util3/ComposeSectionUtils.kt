package app.util3

import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.LazyColumn
import app.subscription2.PlanItemsContent
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder

/**
 * Sections of the subscription screen that its lowered code calls with an explicit composer and
 * changed/default masks: the animated GIF banner and the bulleted benefit list.
 */
object ComposeSectionUtils {

    /** Plays the GIF in raw resource [resId] across [modifier]. */
    fun GifImage(modifier: Modifier, resId: Int, composer: Composer, changed: Int, defaults: Int) = composer.compose {
        // GIF support: ImageDecoder on API 28+, the legacy decoder below
        val imageLoader = ImageLoader.Builder(LocalContext.current)
            .components { add(if (Build.VERSION.SDK_INT >= 28) ImageDecoderDecoder.Factory() else GifDecoder.Factory()) }
            .build()
        AsyncImage(model = resId, contentDescription = null, imageLoader = imageLoader, modifier = modifier, contentScale = ContentScale.Fit)
    }

    /**
     * One "•" line per item of [profileItems] in [tstyle]. Bit 0 of [changed1] (the default mask)
     * gives the plain Modifier; the two float parameters are carried as the callers pass them.
     */
    fun itemList(
        modifier: Modifier?, tstyle: TextStyle, delayMillis: Float, durationMillis: Float, profileItems: List<*>,
        composer: Composer, changed: Int, changed1: Int
    ) = composer.compose {
        Column(
            modifier = if (changed1 and 1 != 0 || modifier == null) Modifier else modifier,
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            for (item in profileItems) {
                Text("• $item", style = tstyle)
            }
        }
    }

    /** The bullet list under the name the plan page's lowered code calls it: [itemList]. */
    fun BulletList(
        modifier: Modifier?, tstyle: TextStyle, delayMillis: Float, durationMillis: Float, profileItems: List<*>,
        composer: Composer, changed: Int, changed1: Int
    ) = itemList(modifier, tstyle, delayMillis, durationMillis, profileItems, composer, changed, changed1)

    /**
     * The plan page's plan list: a lazy column of the first commit's plan rows (PlanItemsContent: name, radio, the
     * price the discount is taken from struck through beside the plan's basePrice, "most popular" for the monthly
     * plan), one per plan the app holds; a row's click selects its plan on [viewModel] and deselects the others.
     */
    fun SubscriptionOptions(viewModel: MainViewModel?, composer: Composer, changed: Int) = composer.compose {
        val plans = ApplicationInstance.subscriptionPlanItems.value
        val selection = remember { mutableStateOf(false) }
        LazyColumn {
            items(plans.size) { index ->
                PlanItemsContent(plans, ApplicationInstance.isTrialIncluded(), selection, viewModel!!, plans)
                    .invoke(this, index, currentComposer, 0)
            }
        }
    }
}

/** Composes [content] in the composer a lowered caller hands in (a composable lambda is a (Composer, Int) -> Unit). */
@Suppress("UNCHECKED_CAST")
private fun Composer.compose(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, 0)
