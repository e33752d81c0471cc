package app.util3

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.app.viewmodel.TryNowFlowViewModel
import com.evroria.ui.presentation.RateUsAction

/**
 * The app's sheet and dialog bodies that the bottom-sheet host and the screens draw. Every image
 * sheet has the same shape: an image (a URL, or a drawable id in the resource variants) drawn when
 * its has-image flag is set, a title and a subtitle, and two buttons, each text a string resource
 * (0 leaves it out). The lowered callers pass their composer and changed/default masks; those
 * entry points compose the sheet in the composer handed in. A sheet given a close action draws a
 * close icon at its top end. No caller sets the is-upgrade flag, so the sheets don't read it.
 */
object ImageDialogs {

    @Composable
    fun ActionDialog(
        titleRes: Int, subtitleRes: Int, firstButtonText: Int, secondButtonText: Int, onFirst: () -> Unit,
        imageUrl: String, isUpgradeableUser: Boolean, disableExpired: Boolean, onSecond: () -> Unit,
        viewModel: TryNowFlowViewModel, onClose: () -> Unit
    ) = ImageSheetBody(titleRes, subtitleRes, firstButtonText, secondButtonText, onFirst, imageUrl, isUpgradeableUser, onSecond, onClose)

    @Composable
    fun showPreviewDialog(
        titleRes: Int, subtitleRes: Int, firstButtonText: Int, secondButtonText: Int, onFirst: () -> Unit,
        imageRes: Int, hasImage: Boolean, isUpgrade: Boolean, onSecond: () -> Unit, viewModel: MainViewModel,
        onClose: () -> Unit
    ) = ImageSheetBody(titleRes, subtitleRes, firstButtonText, secondButtonText, onFirst, imageRes, hasImage, onSecond, onClose)

    @Composable
    fun showSelectPelveVo(
        titleRes: Int, subtitleRes: Int, firstButtonText: Int, secondButtonText: Int, onFirst: () -> Unit,
        imageRes: Int, hasImage: Boolean, isUpgrade: Boolean, onSecond: () -> Unit, viewModel: MainViewModel,
        onClose: () -> Unit
    ) = ImageSheetBody(titleRes, subtitleRes, firstButtonText, secondButtonText, onFirst, imageRes, hasImage, onSecond, onClose)

    /**
     * The confirm sheet (common, log-out, delete-account and delete-profile sheets): its first button runs the
     * sheet's action, then tells the view model it was confirmed (actionConfirmed) and closes the sheet, as the
     * View confirm sheets' confirm does (ButtonRowBinding); its second button runs the sheet's other action and
     * closes it, as their cancel does. The log-out and delete-account actions capture nothing.
     */
    fun ImageSheet(
        titleRes: Int, subtitleRes: Int, firstButtonText: Int, secondButtonText: Int, onFirst: () -> Any?,
        imageUrl: String, hasImage: Boolean, isUpgrade: Boolean, onSecond: () -> Unit, viewModel: MainViewModel,
        onClose: () -> Unit, composer: Composer, changed: Int, defaults: Int, defaults2: Int
    ) = composer.compose {
        val onConfirm = {
            onFirst()
            viewModel.actionConfirmed.value = true
            viewModel.showBottomSheet.value = false
        }
        val onCancel = {
            onSecond()
            viewModel.showBottomSheet.value = false
        }
        ImageSheetBody(titleRes, subtitleRes, firstButtonText, secondButtonText, onConfirm, imageUrl, hasImage, onCancel, onClose)
    }

    fun SelectionImageSheet(
        titleRes: Int, subtitleRes: Int, firstButtonText: Int, secondButtonText: Int, onFirst: () -> Unit,
        imageUrl: String, hasImage: Boolean, isUpgrade: Boolean, onSecond: () -> Unit, viewModel: MainViewModel,
        onClose: () -> Unit, composer: Composer, changed: Int, defaults: Int, defaults2: Int
    ) = composer.compose { ImageSheetBody(titleRes, subtitleRes, firstButtonText, secondButtonText, onFirst, imageUrl, hasImage, onSecond, onClose) }

    fun LaterImageSheet(
        titleRes: Int, subtitleRes: Int, firstButtonText: Int, secondButtonText: Int, onFirst: () -> Unit,
        imageUrl: String, hasImage: Boolean, isUpgrade: Boolean, onSecond: () -> Unit, viewModel: MainViewModel,
        onClose: () -> Unit, composer: Composer, changed: Int, defaults: Int, defaults2: Int
    ) = composer.compose { ImageSheetBody(titleRes, subtitleRes, firstButtonText, secondButtonText, onFirst, imageUrl, hasImage, onSecond, onClose) }

    fun PrimaryDialog(
        titleRes: Int, subtitleRes: Int, firstButtonText: Int, secondButtonText: Int, onFirst: () -> Unit,
        imageUrl: String, hasImage: Boolean, isUpgrade: Boolean, onSecond: () -> Unit, viewModel: MainViewModel,
        onClose: () -> Unit, composer: Composer, changed: Int, defaults: Int, defaults2: Int
    ) = composer.compose { ImageSheetBody(titleRes, subtitleRes, firstButtonText, secondButtonText, onFirst, imageUrl, hasImage, onSecond, onClose) }

    fun SecondaryDialog(
        titleRes: Int, subtitleRes: Int, firstButtonText: Int, secondButtonText: Int, onFirst: () -> Unit,
        imageUrl: String, hasImage: Boolean, isUpgrade: Boolean, onSecond: () -> Unit, viewModel: MainViewModel,
        onClose: () -> Unit, composer: Composer, changed: Int, defaults: Int, defaults2: Int
    ) = composer.compose { ImageSheetBody(titleRes, subtitleRes, firstButtonText, secondButtonText, onFirst, imageUrl, hasImage, onSecond, onClose) }

    fun TertiaryDialog(
        titleRes: Int, subtitleRes: Int, firstButtonText: Int, secondButtonText: Int, onFirst: () -> Unit,
        imageUrl: String, hasImage: Boolean, isUpgrade: Boolean, onSecond: () -> Unit, viewModel: MainViewModel,
        onClose: () -> Unit, composer: Composer, changed: Int, defaults: Int, defaults2: Int
    ) = composer.compose { ImageSheetBody(titleRes, subtitleRes, firstButtonText, secondButtonText, onFirst, imageUrl, hasImage, onSecond, onClose) }

    fun ResourceImageSheet(
        titleRes: Int, subtitleRes: Int, firstButtonText: Int, secondButtonText: Int, onFirst: () -> Unit,
        imageRes: Int, hasImage: Boolean, isUpgrade: Boolean, onSecond: () -> Unit, viewModel: MainViewModel,
        onClose: () -> Unit, composer: Composer, changed: Int, defaults: Int, defaults2: Int
    ) = composer.compose { ImageSheetBody(titleRes, subtitleRes, firstButtonText, secondButtonText, onFirst, imageRes, hasImage, onSecond, onClose) }

    fun RetryResourceImageSheet(
        titleRes: Int, subtitleRes: Int, firstButtonText: Int, secondButtonText: Int, onFirst: () -> Unit,
        imageRes: Int, hasImage: Boolean, isUpgrade: Boolean, onSecond: () -> Unit, viewModel: MainViewModel,
        onClose: () -> Unit, composer: Composer, changed: Int, defaults: Int, defaults2: Int
    ) = composer.compose { ImageSheetBody(titleRes, subtitleRes, firstButtonText, secondButtonText, onFirst, imageRes, hasImage, onSecond, onClose) }

    fun StaticResourceImageSheet(
        titleRes: Int, subtitleRes: Int, firstButtonText: Int, secondButtonText: Int, onFirst: () -> Unit,
        imageRes: Int, hasImage: Boolean, isUpgrade: Boolean, onSecond: () -> Unit, viewModel: MainViewModel,
        composer: Composer, changed: Int, defaults: Int
    ) = composer.compose { ImageSheetBody(titleRes, subtitleRes, firstButtonText, secondButtonText, onFirst, imageRes, hasImage, onSecond) }

    fun showSingleImageDialog(
        titleRes: Int, subtitleRes: Int, firstButtonText: Int, secondButtonText: Int, onFirst: () -> Unit,
        imageRes: Int, hasImage: Boolean, isUpgrade: Boolean, onSecond: () -> Unit, viewModel: MainViewModel,
        composer: Composer, changed: Int, defaults: Int
    ) = composer.compose { ImageSheetBody(titleRes, subtitleRes, firstButtonText, secondButtonText, onFirst, imageRes, hasImage, onSecond) }

    /**
     * Rate-us sheet: its buttons are the first commit's RateUsAction, index 0 the app's store listing and 1 the
     * support mail ("Write To Us"); each then closes the sheet through [onClose].
     */
    fun RateUsSheet(
        navigator: NavController, viewModel: MainViewModel, titleRes: Int, subtitleRes: Int, firstButtonText: Int,
        secondButtonText: Int, onClose: () -> Unit, composer: Composer, changed: Int
    ) = composer.compose {
        val context = LocalContext.current
        ImageSheetBody(
            titleRes, subtitleRes, firstButtonText, secondButtonText, RateUsAction(context, onClose, 0), null, false,
            RateUsAction(context, onClose, 1), onClose
        )
    }

    /** Forced-update sheet: its one button opens [updateUrl]; it has no way to dismiss it. */
    fun AppUpdateSheet(title: String, subtitle: String, updateUrl: String, composer: Composer, changed: Int) =
        composer.compose {
            val context = LocalContext.current
            SheetColumn {
                SheetTexts(title, subtitle)
                Button(onClick = { openUrl(context, updateUrl) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.app_update_notice_update_button))
                }
            }
        }

    /** Server-down sheet: the title and subtitle only. */
    fun ServerDownSheet(title: String, subtitle: String, composer: Composer, changed: Int) =
        composer.compose { SheetColumn { SheetTexts(title, subtitle) } }

    private fun openUrl(context: Context, url: String) =
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    /** Opens the order video at [url] (its stream URL, or the file just downloaded) in a video player the user picks. */
    fun playVideoPreview(context: Context, viewModel: MainViewModel, url: String) {
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*")
        context.startActivity(Intent.createChooser(view, "Play video using").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** Composes [content] in the composer a lowered caller hands in (a composable lambda is a (Composer, Int) -> Unit). */
@Suppress("UNCHECKED_CAST")
private fun Composer.compose(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, 0)

@Composable
private fun SheetColumn(content: @Composable ColumnScope.() -> Unit) = Column(
    modifier = Modifier.fillMaxWidth().padding(24.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.spacedBy(12.dp)
) { content() }

@Composable
private fun SheetTexts(title: String, subtitle: String) {
    Text(title, textAlign = TextAlign.Center)
    Text(subtitle, textAlign = TextAlign.Center)
}

/** [image] is a URL (String) or a drawable id (Int, 0 for none); it is drawn only when [hasImage]. */
@Composable
private fun ImageSheetBody(
    titleRes: Int, subtitleRes: Int, firstButtonText: Int, secondButtonText: Int, onFirst: () -> Unit,
    image: Any?, hasImage: Boolean, onSecond: () -> Unit, onClose: (() -> Unit)? = null
) = SheetColumn {
    if (onClose != null) {
        IconButton(onClick = onClose, modifier = Modifier.align(Alignment.End)) { Icon(Icons.Filled.Close, contentDescription = null) }
    }
    val imageModifier = Modifier.fillMaxWidth().height(200.dp)
    if (hasImage && image is String) {
        AsyncImage(model = image, contentDescription = null, modifier = imageModifier, contentScale = ContentScale.Crop)
    } else if (hasImage && image is Int && image != 0) {
        Image(painterResource(image), contentDescription = null, modifier = imageModifier, contentScale = ContentScale.Crop)
    }
    SheetTexts(if (titleRes != 0) stringResource(titleRes) else "", if (subtitleRes != 0) stringResource(subtitleRes) else "")
    if (firstButtonText != 0) {
        Button(onClick = onFirst, modifier = Modifier.fillMaxWidth()) { Text(stringResource(firstButtonText)) }
    }
    if (secondButtonText != 0) {
        TextButton(onClick = onSecond, modifier = Modifier.fillMaxWidth()) { Text(stringResource(secondButtonText)) }
    }
}
