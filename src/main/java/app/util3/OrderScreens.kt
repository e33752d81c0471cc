/*
 * Builds the order screens in Compose and a set of standalone helpers for duration text, device
 * checks, component lookup, animation timing, hash mixing, byte escaping, lenient formatting and
 * equality. The screens read the current order and its flags from MainViewModel.
 * showOrderResultScreen places ShowOrderVideo and ShowOrderActions in a Scaffold, showVideoScreen
 * picks a video URL from the order's flags and puts showShareDownloadButtons under the player, and
 * showFaqScreen wraps showDataList. Playback state is shared through viewModel.isVideoPlaying: the
 * back arrow, the close icon and the play prompt each set it before calling their callbacks, and
 * showVideoScreen reads it to decide whether to show its play icon.
 */
package app.util3

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Build
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.android.gms.internal.play_billing.o_2
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.BackButton
import com.evroria.ui.presentation.LoadingIndicator
import com.evroria.ui.presentation.VideoPlayerView
import com.evroria.ui.presentation.packagedetials.model.PackageDetailItem
import components.Component
import components.ComponentManager
import images.ImageItem
/*
 * OkHttp's task logger (logJob below): its queue name is internal to OkHttp, so it stands in block
 * comments, word for word; OkHttp logs its own tasks and nothing in the app calls it.
import jobs.Job
import jobs.JobQueue
import jobs.JobRunner
 */
import app.items.CreationItem
import app.items.OrderItem
import app.theme.AppBackground
import app.theme.OverlayBackground
import urls.MediaUrls
import app.items.imagePath
import app.items.adBonusPack
import app.items.freeTrial
import com.evroria.legacy.app.utility.bucketUsers
import components.component
import com.google.android.gms.internal.play_billing.i
import com.google.android.gms.internal.play_billing.l
import java.util.ArrayList
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.max

object OrderScreens {
    /**
     * Renders a small grey hint line and the images title. The title gets 16dp of extra top
     * padding only when orderItem.freeTrial is true, and none otherwise. The column scrolls on its
     * own remembered scroll state.
     */
    @JvmStatic
    @Composable
    fun showResultHeader(
        openSubscriptions: () -> Unit,
        orderItem: OrderItem,
    ) {

        Column(
            modifier = Modifier
                .background(AppBackground, RectangleShape)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(
                    top = 16.dp, bottom = 14.dp
                ),

            ) {

            Text(
                text = stringResource(R.string.template_result_check_video_info),
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
                style = TextStyle(
                    color = Color(0xFF9C9C9C),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(300),
                    fontFamily = FontFamily(Font(R.font.krub_regular))
                )
            )

            Text(
                text = stringResource(R.string.template_result_your_images_title),
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(start = 16.dp, top = if (orderItem.freeTrial) 16.dp else 0.dp, end = 16.dp),
                style = TextStyle(
                    color = Color(0xFFFFFFFF),
                    fontSize = 20.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.khmer_mn_regular))
                )
            )
        }
    }


    /**
     * Fills all available space with a ConstraintLayout and hands the whole list to ShowGrid.
     * Nothing is filtered or copied here, so an empty list reaches the grid unchanged.
     */
    @JvmStatic
    @Composable
    fun showDataList(data: List<CreationItem>) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
        ) {

            // Grid of the creations
            ShowGrid(data )
        }
    }

    /**
     * Places a back toolbar above the creations grid from showDataList. The system back gesture,
     * through BackHandler, and the toolbar button both call the same onBackClick, so the caller
     * handles leaving the screen in one place for both paths.
     */
    @JvmStatic
    @Composable
    fun showFaqScreen(
        data: List<CreationItem>,
        onBackClick: () -> Unit,
    ) {
        BackHandler { onBackClick() }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppBackground)
        ) {
            // Toolbar
            BackButton(
                R.string.faq_title,
                true,
                Modifier.padding(start = 24.dp, top = 36.dp),
                onBackClick
            )

            showDataList(data)


        }
    }


    /**
     * Shows a two-column grid for one order's package. Each creation's imagePath is combined with
     * profileID into an image URL through MediaUrls.imageUrl and wrapped in an ImageItem. That
     * list goes into a PackageDetailItem together with fixed drawable, dimension and string
     * resources. ShowPackageItems then fills the grid from the raw creation list and the order,
     * and reports taps and ad requests back through onImageClick and playAd.
     */
    @JvmStatic
    @Composable
    fun showPackageDetails(
        playAd : () -> Unit,
        viewModel: MainViewModel,
        orderId: String,
        list: List<CreationItem>?,
        profileID: String,
        orderItem: OrderItem,
        openSubscriptions: () -> Unit,
        onImageClick: (position: Int) -> Unit
    ) {

        // Built fresh on every recomposition instead of being remembered, so it always mirrors the
        // current list. A null list leaves it empty, and the grid still receives a
        // PackageDetailItem with no images.
        val images : ArrayList<ImageItem> = ArrayList()

        val lifecycleOwner = LocalLifecycleOwner.current

        // converting it into a list of image items because the grid layout uses urls

        if(list != null){
            list.forEach { creation ->
                images.add(ImageItem(MediaUrls.imageUrl(creation.imagePath , profileID)))
            }
        }

        // Remembered across recompositions so the scroll position survives. It is also the key of
        // the LaunchedEffect below.
        val gridState = rememberLazyGridState()

        // Starts one coroutine per grid state. snapshotFlow re-reads firstVisibleItemIndex and
        // emits only when it changes, so scrolling that keeps the same first item logs nothing.
        // Scrolling to index 4 with 10 creations logs "<orderId>/<profileID>: 4 of 10", and a null
        // list prints 0 as the size.
        LaunchedEffect(gridState) {
            snapshotFlow { gridState.firstVisibleItemIndex }.collect { index ->
                Log.i("PACKAGE DETAILS", "$orderId/$profileID: $index of ${list?.size ?: 0}")
            }
        }

        // Handling the item

        val item = PackageDetailItem(
            R.drawable.back_icon,
            R.drawable.hero_image_package_details,
            R.dimen.package_details_hero_image_height,
            R.string.settings_title,
            "",
            images,
        )

        // UI

        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .background(AppBackground, RectangleShape)
                .padding(bottom = 60.dp),
            state = gridState,
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {

            // This call sits in the grid's content block, which is a LazyGridScope builder and not
            // a composable scope, so ShowPackageItems adds its entries to this grid. The lambdas
            // only forward to the caller's callbacks.
            ShowPackageItems(
                listOfAllContent = list,
                item = orderItem,
                viewModel = viewModel,
                profileID = profileID,
                lifecycleOwner = lifecycleOwner,
                packageDetailItem = item,
                onImageClick = {pos ->
                    onImageClick(pos)
                },
                playAd = {
                    playAd()
                },
                openSubscriptions = openSubscriptions
            )
        }
    }

    //MARK - VIDEO PLAYER
    @JvmStatic
    @Composable
    fun showOrderResultScreen(
        onBack: () -> Unit,
        goToHome : () -> Unit,
        openSubscriptions: () -> Unit,
        onVideoPlayCallBack: (url: String) -> Unit,
        hasGalleryPermission: () -> Boolean,
        requestGalleryPermission: () -> Unit,
        playAd: () -> Unit,

        viewModel: MainViewModel
    ) {
        // The order is read from viewModel.currentOrder on each recomposition. A null value passes
        // null to both ShowOrderActions and ShowOrderVideo, and a non-null value of another type
        // makes the cast throw ClassCastException.
        val orderItem = viewModel.currentOrder.value as OrderItem?
        val listOfAllContent = (viewModel.currentOrder.value as OrderItem?)?.listOfCreations

        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        val videoPlayBack = "android.resource://${context.packageName}/${R.raw.templates_video_placeholder}"

        BackHandler { onBack() }

        // The Box stacks the back arrow over the Scaffold, because children placed later are drawn
        // on top. ShowOrderActions sits in the bottom bar, and ShowOrderVideo gets the Scaffold's
        // padding values so its content stays clear of that bar.
        Box ( Modifier.fillMaxSize()) {

            Scaffold(
                topBar = {},
                bottomBar = {
                    ShowOrderActions(
                        orderItem = orderItem,
                        viewModel = viewModel,
                        goToHome = goToHome,
                        openSubscriptions = openSubscriptions,
                        hasGalleryPermission = hasGalleryPermission,
                        listOfAllContent = listOfAllContent,
                        context = context,
                        requestGalleryPermission = requestGalleryPermission
                    )
                },
                containerColor = AppBackground
            ) { paddingValues ->
                ShowOrderVideo(
                    listOfAllContent = listOfAllContent,
                    orderItem = orderItem,
                    viewModel = viewModel,
                    onBack = onBack,
                    playAd = playAd,
                    lifecycleOwner = lifecycleOwner,
                    onVideoPlayCallBack = onVideoPlayCallBack,
                    placeHolderUrl = videoPlayBack,
                    openSubscriptions = openSubscriptions,
                    paddingValues = paddingValues
                )
            }

            // Back button
            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(12.dp, 36.dp)
                    .size(30.dp)
                    .background(Color(0x4D000000), RoundedCornerShape(15.dp))
            ) {
                // A 30dp box with a 15dp corner radius forms a round translucent badge.
                // padding(12.dp, 36.dp) means 12dp on the left and right and 36dp on the top and
                // bottom.
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_left),
                    contentDescription = "BackIcon",
                    modifier = Modifier
                        .wrapContentSize()
                        .size(24.dp)
                        .padding(1.dp)
                        .align(Alignment.Center)
                        .clickable(enabled = true) {
                            // Playback is marked stopped before onBack runs, so anything that
                            // reads isVideoPlaying after navigation sees false. The system back
                            // gesture goes through BackHandler and calls onBack without this
                            // reset.
                            viewModel.isVideoPlaying.value = false
                            onBack()
                        }
                )
            }
        }
    }

    /**
     * A fixed 240dp-tall area with a centred play icon and caption. Tapping the icon sets
     * isVideoPlaying to true first and only then calls onVideoPlayCallBack, so the callback
     * already sees playback as started.
     */
    @JvmStatic
    @Composable
    fun showWatchVideoPrompt(
        viewModel: MainViewModel,
        onVideoPlayCallBack: () -> Unit,
        onBack: () -> Unit
    ) {
        Box(
            modifier = Modifier
                .height(240.dp)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            Column(
                modifier = Modifier.align(Alignment.Center)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_play_video),
                    contentDescription = "Play Video Icon",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .clickable {
                            viewModel.isVideoPlaying.value = true
                            onVideoPlayCallBack()
                        }
                )

                Text(
                    text = stringResource(R.string.watch_video_text),
                    style = TextStyle(
                        color = Color(0xFFFFFFFF),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(R.font.krub_regular)),
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }

    /**
     * Shows the full video view for the current order. It picks the video URL, then shows the
     * player with a close icon, a play icon while playback is off, the share and download row at
     * the bottom, and a blocking loader while viewModel.isLoading is true. The same URL string
     * goes to the player and to the share and download actions, so they act on the video being
     * shown.
     */
    @JvmStatic
    @Composable
    fun showVideoScreen(
        hasGalleryPermission: () -> Boolean,
        requestGalleryPermission: () -> Unit,
        viewModel: MainViewModel,
        onClose: () -> Unit
    ) {

        val context = LocalContext.current

        val orderItem  = viewModel.currentOrder.value as OrderItem?

        val videoUrl : String

        // Three URL cases are tested in this order: free trial, then a locked ad-bonus pack, then
        // everything else. A free-trial order that is also an ad-bonus pack takes the first
        // branch. An ad-bonus order whose bonus is already unlocked (isAdBonusUnlocked true) falls
        // through to the standard path.
        if(orderItem != null && orderItem.freeTrial ) {

            val urlWithoutS3 = orderItem.orderProfile.toString()
            val orderId = orderItem.orderId.toString()

            // The base is the configured bucketUsers followed by "/" when appUrls is set, and a
            // fixed fallback base otherwise. Example: bucketUsers "B", user id "u7", orderProfile
            // "p1" and orderId "42" give "B/u7/p1/welcome/video/42.mp4".
            videoUrl =
                "${ApplicationInstance.appUrls?.let { "${it.bucketUsers}/" } ?: "https://user-assets.example/user/"}${ApplicationInstance.loggedInUser?.userId}/$urlWithoutS3/welcome/video/$orderId.mp4"


        }else if (orderItem  != null && orderItem.adBonusPack && !viewModel.isAdBonusUnlocked.value) {

            // URL building for locked ad-bonus videos is left entirely to
            // MediaUrls.adBonusVideoUrl, which gets the same profile and order id strings as the
            // other branches.
            videoUrl =  MediaUrls.adBonusVideoUrl(
                orderItem.orderProfile.toString(),
                orderItem.orderId.toString()
            )

        } else {

            val urlWithoutS3 = orderItem?.orderProfile.toString()
            val orderId = orderItem?.orderId.toString()

            // Same shape as the free-trial URL but without the welcome segment. With the values
            // from that example the result is "B/u7/p1/video/42.mp4".
            videoUrl =
                "${ApplicationInstance.appUrls?.let { "${it.bucketUsers}/" } ?: "https://user-assets.example/user/"}${ApplicationInstance.loggedInUser?.userId}/$urlWithoutS3/video/$orderId.mp4"

        }

        Log.i("VIDEO URL", videoUrl)


        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding()
                .background(AppBackground),
        ) {

            // Drawn above the player with zIndex 20. Tapping it clears isVideoPlaying before
            // calling onClose, the same order the back arrow on the result screen uses.
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Close",
                modifier = Modifier
                    .zIndex(20f)
                    .align(Alignment.End)
                    .padding(top = 32.dp, end = 18.dp)
                    .clickable {
                        viewModel.isVideoPlaying.value = false
                        onClose()
                    },
                tint = Color.White
            )

            Spacer(modifier = Modifier.height(30.dp))

            Box(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .wrapContentHeight()
                    .clickable { }
            ) {
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.Center)
                ) {
                    // The player's own clickable has no indication and an empty handler, so taps
                    // on the video show no ripple and change no state.
                    VideoPlayerView(
                        viewModel,
                        videoUrl,
                        Modifier
                            .fillMaxWidth(1f)
                            .align(Alignment.Center)
                            .statusBarsPadding()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { }
                    )

                    // The play icon below is composed only while isVideoPlaying.value is false. It
                    // has no click handler of its own.
                    val isVideoPlaying = viewModel.isVideoPlaying
                    Log.i("VIDEOPLAY", isVideoPlaying.value.toString())

                    // Play icon while the video is not playing
                    if (!isVideoPlaying.value) {
                        Box(modifier = Modifier.align(Alignment.Center)) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_play_video),
                                contentDescription = "Play Video Icon"
                            )
                        }
                    }

                    // Pins the share and download row to the bottom edge of the player box, over
                    // the video.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .drawWithContent { drawContent() }
                    ) {
                        showShareDownloadButtons(
                            hasGalleryPermission,
                            requestGalleryPermission,
                            videoUrl,
                            viewModel,
                            viewModel.enableButtons
                        )
                    }
                }

                // Blocking overlay with a loader
                if (viewModel.isLoading.value) {
                    // While isLoading is true, a 600dp scrim with zIndex 28 covers the player
                    // area. Its clickable has no indication and consumes taps, so the player and
                    // the share and download row beneath it cannot be pressed until loading ends.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .height(600.dp)
                            .background(OverlayBackground)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { }
                            .zIndex(28f)
                    ) {
                        Box(modifier = Modifier.align(Alignment.Center)) {
                            LoadingIndicator()
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(60.dp))
        }
    }

    /**
     * Draws two equal-width outlined buttons, each weighted 0.5, with an 8dp gap between them.
     * Both check hasGalleryPermission when tapped rather than during composition, so a permission
     * granted while the screen is open takes effect on the next tap.
     */
    @JvmStatic
    @Composable
    fun showShareDownloadButtons(
        hasGalleryPermission: () -> Boolean,
        requestGalleryPermission: () -> Unit,
        path: String,
        viewModel: MainViewModel,
        enableButtonsState: MutableState<Boolean>



    ) {
        val context = LocalContext.current

        // Row with two buttons

        Row(
            modifier = Modifier
                .padding(start = 18.dp, end = 18.dp, bottom = 18.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {

            // Share button
            Row(
                modifier = Modifier
                    .border(1.dp, Color.White, RoundedCornerShape(10.dp))
                    .weight(0.5f, true)
                    .padding(12.dp, 6.dp, 12.dp, 6.dp)
                    .clickable {
                        // Without permission the tap only requests it. The share is not run after
                        // the request, so the user must tap again once permission is granted.
                        if (hasGalleryPermission()) {
                            viewModel.shareVideo(context, path)
                        } else {
                            requestGalleryPermission()
                        }
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_share_icon),
                    contentDescription = "Share",
                    modifier = Modifier.size(16.dp),
                    tint = Color.White
                )

                Text(
                    text = stringResource(R.string.common_share_text),
                    modifier = Modifier.padding(6.dp),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.krub_regular)),
                    textAlign = TextAlign.Center
                )
            }

            Spacer(modifier = Modifier.width(8.dp))

            // Download button
            Row(
                modifier = Modifier
                    .border(1.dp, Color.White, RoundedCornerShape(10.dp))
                    .weight(0.5f, true)
                    .padding(12.dp, 6.dp, 12.dp, 6.dp)
                    .clickable {
                        // Same gate as sharing: downloadVideo runs only when permission is held at
                        // the moment of the tap.
                        if (hasGalleryPermission()) {
                            viewModel.downloadVideo(context, path)
                        } else {
                            requestGalleryPermission()
                        }
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_download_icon),
                    contentDescription = "Download",
                    tint = Color.White
                )

                Text(
                    text = stringResource(R.string.common_download_text),
                    modifier = Modifier.padding(6.dp),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.krub_regular)),
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    /* (OkHttp's task logger; see the note at the imports)
    @JvmStatic
    fun logJob(job: Job, queue: JobQueue, message: String) {
        val logger = JobRunner.logger
        // The message is left-aligned in a 22-character column so job names line up from line to
        // line. The string is built even when FINE is not being logged.
        logger.fine(queue.name + " " + String.format("%-22s", message) + ": " + job.name)
    }
     */

    // Formats nanoseconds as a right-aligned value in s, ms or µs
    @JvmStatic
    fun formatDuration(ns: Long): String {
        // Rounds half away from zero to the nearest whole unit: positive values add half a unit
        // before the truncating division, and negative values subtract it. Each cut-off sits half
        // a unit below 1000, so a value that would round to 1000 moves up a unit. For example,
        // 999_499 ns gives "999 µs", 999_500 ns gives "1 ms", -1_500 ns gives "-2 µs" and 0 gives
        // "0 µs".
        val text = when {
            // Seconds carry a trailing space, so their unit takes two characters like "ms" and
            // "µs" and the columns stay aligned.
            ns <= -999_500_000L -> "${(ns - 500_000_000L) / 1_000_000_000L} s "
            ns <= -999_500L -> "${(ns - 500_000L) / 1_000_000L} ms"
            ns <= 0L -> "${(ns - 500L) / 1_000L} \u00b5s"
            ns < 999_500L -> "${(ns + 500L) / 1_000L} \u00b5s"
            ns < 999_500_000L -> "${(ns + 500_000L) / 1_000_000L} ms"
            else -> "${(ns + 500_000_000L) / 1_000_000_000L} s "
        }
        // Right-aligns the text to six characters, so 1_234_567 ns becomes "1 ms" padded to "  1
        // ms". Longer text, such as a large number of seconds, is not truncated.
        return String.format("%6s", text)
    }

    /**
     * Lowercases Build.MANUFACTURER with the English locale, so the result does not depend on the
     * device's default locale, and compares it with the two manufacturer strings. A null
     * manufacturer becomes the empty string and gives false. The match is exact, so names with
     * extra words or spaces do not match.
     */
    @JvmStatic
    fun isLgeOrSamsungDevice(): Boolean {
        val manufacturer: String? = Build.MANUFACTURER
        return (manufacturer?.lowercase(Locale.ENGLISH) ?: "") == "lge"
                || (manufacturer?.lowercase(Locale.ENGLISH) ?: "") == "samsung"
    }

    // Unwraps component managers until a component is reached
    @JvmStatic
    fun <T> getComponent(type: Class<T>, holder: Any): T {
        // A Component is returned after Class.cast, which throws ClassCastException if it is not a
        // T. A ComponentManager is unwrapped through component() and the result is checked again,
        // so nested managers are followed to any depth. Anything else ends the recursion with an
        // IllegalStateException that names the holder's class.
        if (holder is Component) {
            return type.cast(holder)
        }
        if (holder !is ComponentManager) {
            throw IllegalStateException(
                String.format(
                    "Given component holder %s does not implement %s or %s",
                    holder.javaClass, Component::class.java, ComponentManager::class.java
                )
            )
        }
        return getComponent(type, holder.component())
    }

    // Adds a no-op animator that spans the longest animation so the set lasts as long as all of them
    @JvmStatic
    fun playTogetherWithTotalDuration(animatorSet: AnimatorSet, animators: ArrayList<Animator>) {
        // Each animator ends at its start delay plus its duration, and the largest of these
        // becomes the placeholder's duration. Example: one animator with a 100 ms delay and 300 ms
        // duration and another with no delay and 500 ms give max(400, 500) = 500 ms.
        val size = animators.size
        var totalDuration = 0L
        for (index in 0 until size) {
            val animator = animators[index]
            val startDelay = animator.startDelay
            totalDuration = max(totalDuration, animator.duration + startDelay)
        }
        // A ValueAnimator from 0 to 0 changes nothing visible. It is inserted at index 0 only
        // after the loop, so it is not counted in its own total. The insertion changes the
        // caller's list, which is then passed whole to playTogether.
        val placeholder: Animator = ValueAnimator.ofInt(0, 0)
        placeholder.duration = totalDuration
        animators.add(0, placeholder)
        animatorSet.playTogether(animators)
    }

    // Murmur3-style bit mixing of a hash code
    @JvmStatic
    fun smear(hashCode: Int): Int {
        // Multiplies, rotates the bits left by 15 and multiplies again. Int multiplication wraps
        // on overflow, so any input yields an Int without error.
        return Integer.rotateLeft(hashCode * -862048943, 15) * 461845907
    }

    // Escapes bytes the way C-style text formats expect, using octal for non-printable values
    @JvmStatic
    fun escapeBytes(bytes: o_2): String {
        // bytes.l() both sizes the builder and bounds the loop, and bytes.i(index) supplies each
        // value. The builder can still grow past that starting size, because each escape takes two
        // to four characters.
        val builder = StringBuilder(bytes.l())
        for (index in 0 until bytes.l()) {
            var value: Int = bytes.i(index).toInt()
            when (value) {
                // The quote, apostrophe and backslash are matched first, then the control codes 7
                // through 13 get their one-letter escapes. All of these are matched before the
                // printable-range test in the else branch.
                34 -> builder.append("\\\"")
                39 -> builder.append("\\'")
                92 -> builder.append("\\\\")
                7 -> builder.append("\\a")
                8 -> builder.append("\\b")
                9 -> builder.append("\\t")
                10 -> builder.append("\\n")
                11 -> builder.append("\\v")
                12 -> builder.append("\\f")
                13 -> builder.append("\\r")
                else -> {
                    // Any other value outside 32..126, including negative ones, becomes a
                    // backslash and three octal digits: bits 6-7, 3-5 and 0-2, each plus 48, the
                    // code of '0'. The masks keep only the low eight bits, so a negative
                    // byte-sized value gives the same digits as its unsigned form. Examples: 27
                    // gives "\033", 127 gives "\177", and 200 or -56 gives "\310".
                    if (value < 32 || value > 126) {
                        builder.append('\\')
                        builder.append(((value ushr 6 and 3) + 48).toChar())
                        builder.append(((value ushr 3 and 7) + 48).toChar())
                        // The last digit is stored back into value so that the shared append after
                        // the if writes it. Printable values skip the if and are appended as
                        // themselves.
                        value = (value and 7) + 48
                    }
                    builder.append(value.toChar())
                }
            }
        }
        return builder.toString()
    }

    // Replaces each %s with the next argument; leftover arguments are appended in brackets
    @JvmStatic
    fun lenientFormat(template: String, vararg args: Any?): String {
        // Each argument is first replaced in the array by its string form. Null becomes "null",
        // and an argument whose toString throws becomes "<ClassName@hexIdentityHash threw
        // ExceptionClass>" after a WARNING log, so formatting does not fail on a bad argument.
        @Suppress("UNCHECKED_CAST")
        val values = args as Array<Any?>
        for (index in values.indices) {
            val arg = values[index]
            values[index] = if (arg == null) {
                "null"
            } else {
                try {
                    arg.toString()
                } catch (e: Exception) {
                    val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                    Logger.getLogger("com.google.common.base.Strings").logp(
                        Level.WARNING,
                        "com.google.common.base.Strings",
                        "lenientToString",
                        "Exception during lenientFormat for $objectToString",
                        e
                    )
                    "<" + objectToString + " threw " + e.javaClass.name + ">"
                }
            }
        }

        // Sets the starting capacity to 16 characters per argument plus the template length. The
        // builder still grows if more is needed.
        val builder = StringBuilder(values.size * 16 + template.length)
        var templateStart = 0
        var argIndex = 0
        // Walks the template once and substitutes arguments for successive %s markers, stopping
        // when either runs out. The rest of the template is then copied unchanged. Only the exact
        // two-character %s counts, so other % sequences, including %%, are left as they are.
        while (argIndex < values.size) {
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(values[argIndex])
            templateStart = placeholderStart + 2
            argIndex++
        }
        builder.append(template, templateStart, template.length)

        // Arguments left over after the last %s are listed in square brackets. Examples: ("a %s",
        // 1, 2, 3) gives "a 1 [2, 3]", ("%s + %s", 1) gives "1 + %s", and ("x") with no arguments
        // gives "x".
        if (argIndex < values.size) {
            builder.append(" [")
            builder.append(values[argIndex])
            for (rest in argIndex + 1 until values.size) {
                builder.append(", ")
                builder.append(values[rest])
            }
            builder.append(']')
        }
        return builder.toString()
    }

    @JvmStatic
    fun objectsEqual(first: Any?, second: Any?): Boolean {
        // The identity check makes two nulls equal and skips equals for the same instance. If only
        // first is null, the result is false; otherwise first's equals decides.
        return first === second || (first != null && first == second)
    }
}
