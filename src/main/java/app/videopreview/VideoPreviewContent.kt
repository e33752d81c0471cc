/*
 * Builds the scaffold body of the video preview screen as a lambda taking the padding values. When
 * items is non-null, it first shows a 240 dp cropped image of the first creation item with a
 * drawWithCache overlay. It then lays out a CollapsingLayout whose header comes from
 * CollapsingLayoutContent and whose list comes from VideoPreviewList.
 */
package app.videopreview

import android.util.Log

import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.x_2

import coil.compose.AsyncImage

import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.ui.presentation.VideoPreviewList

import common.offsetBy
import app.items.CreationItem
import app.items.OrderItem
import shared.CollapsingLayout
import app.util2.AppUtils

/**
 * onRetry is passed both as the header's download callback and to the list, and onBack becomes the
 * header's close callback. The padding values are only logged, not applied to the layout.
 */
internal fun VideoPreviewContent(
    items: List<CreationItem>?,
    selectedVideo: OrderItem?,
    viewModel: MainViewModel,
    onBack: () -> Unit,
    selectedIndex: Int,
    onRetry: () -> Unit,
    lifecycleOwner: x_2,
    onSelect: (ActivityResult) -> Unit,
    videoUrl: String?,
    onDismiss: () -> Unit,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Log.i("TAG", paddingValues.toString())
    if (items != null) {
        // A non-null items list must hold at least one element, since items[0] supplies the URL.
        // The failed-result branch needs showFailedPopup to be true and failedPopupHandled to be
        // exactly false. A null flag falls through to the 512 URL, where a null selectedVideo
        // passes the profile id as the text "null".
        AsyncImage(
            // Locked items show the watermarked image, failed ones the full result
            model = if (selectedVideo?.isLocked == true)
                AppUtils.watermarkedImageUrl(
                    items[0].inferenceUrl,
                    selectedVideo.profileId.toString()
                )
            else if (selectedVideo?.showFailedPopup == true && viewModel.failedPopupHandled.get() == false)
                AppUtils.inferenceResultUrl(
                    items[0].inferenceUrl,
                    selectedVideo.profileId.toString()
                )
            else
                AppUtils.inferenceResult512Url(
                    items[0].inferenceUrl,
                    selectedVideo?.profileId.toString()
                ),
            contentDescription = "Video Preview",
            modifier = Modifier
                .fillMaxWidth()
                .height(240.dp)
                .drawWithCache(PreviewImageGradient)
                .offsetBy(-3f),
            contentScale = ContentScale.Crop
        )
    }
    Column {
        CollapsingLayout(
            CollapsingLayoutContent(
                viewModel,
                onBack,
                selectedVideo,
                onRetry,
                lifecycleOwner,
                onSelect,
                videoUrl
            ),
            VideoPreviewList(
                onDismiss,
                selectedVideo,
                selectedIndex,
                onRetry,
                viewModel, items
            ),
            Modifier.fillMaxWidth()
        )
    }
}
