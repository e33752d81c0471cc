package app.util3

// The parts OrderScreens.kt's screens call by name: the FAQ list, the order results' body and bottom bar, the
// order's image tiles, and the video share/download. They name OrderScreens (and the video handler), still out
// of the build, so they stand apart from the package's Joins.kt.

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import app.items.CreationItem
import app.galberio.ToolDetailsComposable
import app.items.OrderItem
import app.purchase.flow.FlowLambda
import app.theme.AppBackground
import app.videopreview.VideoActionHandler
import coil.compose.AsyncImage
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.ui.presentation.BottomSheetNavigator
import com.evroria.ui.presentation.packagedetials.model.PackageDetailItem
import support.FaqItem
import urls.MediaUrls

// The FAQ list (showDataList's items are the FAQ's FaqItem entries): one expandable row per item, FlowLambda's
// kind 10, each row's expanded state kept by position
@Composable
fun ShowGrid(data: List<*>) {
    val expanded = remember(data) { data.map { (it as FaqItem).expand }.toMutableStateList() }
    LazyColumn { FlowLambda(10, data, expanded).invoke(this) }
}

// The order results' body: the header, the watch-video prompt (opening the order's video) and the order's images,
// each opening the creations pager sheet at its place (BottomSheetNavigator's creations kind)
@Composable
fun ShowOrderVideo(
    listOfAllContent: List<CreationItem>?,
    orderItem: OrderItem?,
    viewModel: MainViewModel,
    onBack: () -> Unit,
    playAd: () -> Unit,
    lifecycleOwner: LifecycleOwner,
    onVideoPlayCallBack: (url: String) -> Unit,
    placeHolderUrl: String,
    openSubscriptions: () -> Unit,
    paddingValues: PaddingValues,
) {
    Column(Modifier.padding(paddingValues).background(AppBackground)) {
        if (orderItem == null) return@Column
        OrderScreens.showResultHeader(openSubscriptions, orderItem)
        OrderScreens.showWatchVideoPrompt(viewModel, { onVideoPlayCallBack(placeHolderUrl) }, onBack)
        OrderScreens.showPackageDetails(
            playAd, viewModel, orderItem.orderId.toString(), listOfAllContent, orderItem.orderProfile.toString(),
            orderItem, openSubscriptions, { position -> BottomSheetNavigator(2, viewModel)(Pair(position, null)) },
        )
    }
}

// The order results' bottom bar is the first commit's lowered ToolDetailsComposable kind 4: "Download All" (its click
// DownloadAllAction, the first commit's ProfileDownloadAction kind 1) and "Create More" (goToHome)
@Composable
fun ShowOrderActions(
    orderItem: OrderItem?,
    viewModel: MainViewModel,
    goToHome: () -> Unit,
    openSubscriptions: () -> Unit,
    hasGalleryPermission: () -> Boolean,
    listOfAllContent: List<CreationItem>?,
    context: Context,
    requestGalleryPermission: () -> Unit,
) = ToolDetailsComposable(
    orderItem, viewModel, goToHome, 0, openSubscriptions, hasGalleryPermission as () -> Unit, listOfAllContent.orEmpty(),
    context, requestGalleryPermission
).invoke(currentComposer, 0)

// The order's image tiles in the details grid: for a user without a subscription an ad-bonus order's image plays
// the rewarded ad first (as PackageGridBuilder's tiles do); any other is handed to onImageClick with its position
fun LazyGridScope.ShowPackageItems(
    listOfAllContent: List<CreationItem>?,
    item: OrderItem,
    viewModel: MainViewModel,
    profileID: String,
    lifecycleOwner: LifecycleOwner,
    packageDetailItem: PackageDetailItem,
    onImageClick: (Int) -> Unit,
    playAd: () -> Unit,
    openSubscriptions: () -> Unit,
) {
    itemsIndexed(listOfAllContent.orEmpty()) { index, creation ->
        AsyncImage(
            model = MediaUrls.imageUrl(creation.inferenceUrl, profileID),
            contentDescription = "Image",
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(6.dp))
                .clickable {
                    if (item.ad_bonus_pack && !viewModel.isPremiumUser.value) playAd() else onImageClick(index)
                },
        )
    }
}

// MainViewModel.shareVideo(context, url): the order video's share (VideoActionHandler kind 0; the caller checked access)
fun MainViewModel.shareVideo(context: Context, path: String) = VideoActionHandler({ true }, this, context, path, {}, 0).invoke()

// MainViewModel.downloadVideo(context, url): the order video's download (VideoActionHandler kind 1; the caller checked access)
fun MainViewModel.downloadVideo(context: Context, path: String) = VideoActionHandler({ true }, this, context, path, {}, 1).invoke()
