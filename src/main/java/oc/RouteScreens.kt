package oc

import android.widget.ImageView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.ui.platform.LocalContext
import app.actions.ActionHandler
import app.pelvevo.GenerateImagesAction
import coil.compose.AsyncImage
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.template.model.TemplateItem
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.HeaderWithTitle
import com.evroria.ui.presentation.ScreenActionHandler

/** Route screens and a Glide image the lowered routes compose with an explicit composer (app code the shrinker moved here). */
object f1_2 {

    /**
     * The GeneratingImages_1 route: a progress indicator while the order's images are made, and a notify-me
     * text that reports the click (ScreenActionHandler 15, which hides the overlay) and then runs [onDone].
     */
    fun a(changed: Int, composer: Composer, viewModel: MainViewModel, onDone: () -> Unit) = composer.compose {
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator()
            Text(text = "Generating your images", color = Color.White)
            Text(
                text = "Notify me",
                color = Color.White,
                modifier = Modifier.clickable(onClick = ScreenActionHandler(15, viewModel, onDone)),
            )
        }
    }

    /**
     * An image [model] loaded by Glide into an ImageView, with [thumbnail] as its thumbnail request; crop
     * scaling for ContentScale.Crop, else fit. The other arguments (loading and failure content, alpha,
     * colour filter) take their defaults.
     */
    fun c(
        model: Any?, modifier: Modifier, thumbnail: RequestBuilder<*>?, loading: Any?, failure: Any?,
        contentScale: ContentScale, contentDescription: String?, alpha: Float, colorFilter: Any?, a10: Any?, a11: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.compose {
        AndroidView(
            factory = { context ->
                ImageView(context).apply {
                    this.contentDescription = contentDescription
                    scaleType = if (contentScale == ContentScale.Crop) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
                }
            },
            modifier = modifier,
            update = { view ->
                @Suppress("UNCHECKED_CAST")
                val request = Glide.with(view).load(model)
                (if (thumbnail != null) request.thumbnail(thumbnail as RequestBuilder<android.graphics.drawable.Drawable>) else request).into(view)
            },
        )
    }
}

object z0_2 {

    /**
     * The CustomPack_2 route, the custom pack's cart: its templates (the user package's); "add more" is
     * ActionHandler kind 14 (the marks cleared, then [goToTemplateSelection]); "Generate Images" is
     * GenerateImagesAction over the pack's template count, which opens the fewer-images sheet below ten or
     * goes on to the order ([openTryNowFlow], or the profile chooser with more than two profiles); a
     * non-subscriber also sees the subscribe text ([navigateToSubscription]). Back runs [onBack] (the leave
     * sheet). [deleteUserPackage] and [deleteFromCart] drop the pack or save what is left of it.
     */
    fun c(
        onBack: kotlin.jvm.functions.Function0<Unit>,
        deleteUserPackage: () -> Unit,
        goToTemplateSelection: () -> Unit,
        viewModel: MainViewModel,
        deleteFromCart: () -> Any?,
        openTryNowFlow: (Boolean) -> Unit,
        navigateToSubscription: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = composer.compose {
        BackHandler { onBack.invoke() }
        val templates = viewModel.customPackTemplates.value
        val context = LocalContext.current
        val freePackTitle = Ref.ObjectRef<String>().apply { element = stringResource(R.string.common_get_free_pack_text) }
        val packTitle = Ref.ObjectRef<String>().apply { element = stringResource(R.string.common_get_pack_text) }
        val count = Ref.IntRef().apply { element = templates.size }
        LazyColumn(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            item { HeaderWithTitle(R.string.ai_image_packs_text, true, Modifier) { onBack.invoke() } }
            item { Text(text = stringResource(R.string.resume_custom_pack_subtext, templates.size), color = Color.White) }
            items(templates) { template ->
                AsyncImage(
                    model = helpers.thumbnailUrl(template.templateRes),
                    contentDescription = template.templateRes,
                    modifier = Modifier.fillMaxWidth().height(96.dp),
                )
            }
            item {
                Text(
                    text = "Add more",
                    color = Color.White,
                    modifier = Modifier.clickable { ActionHandler(templates, viewModel, goToTemplateSelection, 14).invoke() },
                )
            }
            item {
                Text(
                    text = stringResource(R.string.common_generate_images_text),
                    color = Color.White,
                    modifier = Modifier.clickable(
                        onClick = GenerateImagesAction(templates.isNotEmpty(), viewModel, packTitle, freePackTitle, count, openTryNowFlow, context),
                    ),
                )
            }
            if (!viewModel.hasSubscription.value) {
                item { Text(text = "Subscribe", color = Color.White, modifier = Modifier.clickable(onClick = navigateToSubscription)) }
            }
        }
    }
}

/** Composes [content] in the composer a lowered caller hands in (a composable lambda is a (Composer, Int) -> Unit). */
@Suppress("UNCHECKED_CAST")
private fun Composer.compose(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, 0)
