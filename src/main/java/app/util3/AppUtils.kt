/*
 * Builds the app's home screen in Jetpack Compose from MainViewModel state, and keeps a set of
 * non-UI helpers beside it. homeScreen hands its callbacks to ComposableContentLambda, whose rows
 * call back into the sections here: the banner carousel in mainContent with its pagerSection
 * indicator, the pack grid or row in categoryPacks, the headers and the filter panel. Most
 * sections read MainViewModel fields through targetState during composition, so a change to those
 * fields redraws them. filterPanel instead keeps its own edited copy of gender and tags until
 * Apply hands them to the caller. The other helpers find the Application behind a Context, build
 * index-check messages through lenientFormat, test socket-name failures and UTF-8 lead bytes, lock
 * down and verify SQLite tables, and read the bundled tag list from a raw resource.
 */
package app.util3

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import app.banner.ComposableContentLambda
import app.banner.BannerPagerPage
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.google.firebase.components.Component
import com.google.firebase.components.Dependency
import app.holder.LibraryVersion
/* only the Firebase component builder below, in block comments:
import app.holder.LibraryVersionComponent
*/
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.AutoScrollPager
import com.evroria.ui.presentation.GradientButton
import com.evroria.ui.presentation.buttonGradient
import com.evroria.ui.presentation.placeholderBrush
import com.evroria.ui.presentation.shimmerBrush
import filter.FilterItem
import helpers.genderFilterItems
import helpers.tagFilterItems
import helpers.thumbnailUrl
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import java.util.Collections
import java.util.HashSet
import java.util.logging.Level
import java.util.logging.Logger
import okio.Sink
/* okio's private and internal classes (see the block comment at socketSink)
import okio.InputStreamSource
import okio.OutputStreamSink
import okio.RealBufferedSink
import okio.RealBufferedSource
import okio.SocketAsyncTimeout
 */
import okio.Source
import okio.Timeout
import org.json.JSONObject
import pb.RpcRecordPayment
import app.theme.AccentColor
import app.theme.DarkBackground
import observable.targetState
import com.evroria.legacy.common.getDeviceId
import app.home.model.name

/**
 * The opt-in lets every member use foundation APIs marked experimental, such as
 * LocalOverscrollConfiguration, without repeating the annotation on each function.
 */
@OptIn(ExperimentalFoundationApi::class)
object AppUtils {

    // ---------------- HOME SCREEN ----------------
    @Composable
    fun homeScreen(
        onClickGetPack: (Any?) -> Unit,
        onClickGetPackChild: (Any?) -> Unit,
        onClickCreatePack: () -> Unit,
        onResumeClick: () -> Unit,
        goToPackageDetails: (Any?) -> Unit,
        onFilterClick: () -> Unit,
        onViewAllClick: () -> Unit,
        onClickGalbeRio: () -> Unit,
        onClickAITool: () -> Unit,
        uploadImageFromGallery: () -> Unit,
        openSubscriptions: () -> Unit,
        goToWelcomeResult: () -> Unit,
        viewModel: MainViewModel,
    ) {
        // Read once when this composition runs. The value only decides, inside the effect below,
        // whether the list is sent back to its first row.
        val homeCategories = viewModel.homeCategories.targetState
        val listState = rememberLazyListState()
        // With no logged-in user the id falls back to 0, so the log line always has a number to
        // print.
        val userId = ApplicationInstance.getLoggedInUser()?.userId ?: 0L
        Log.i("USER", userId.toString())
        Log.i("DEVICE ID", ApplicationInstance.getDeviceId())

        // The welcome result is requested when one exists and either the view model forces it or
        // it has not been shown yet. This check sits in composition rather than in an effect, so
        // setShowWelcomeResult(true) runs again on every recomposition in which the condition
        // still holds.
        if (viewModel.welcomeResult.value != null &&
            (viewModel.forceWelcomeResult || !viewModel.welcomeResultShown)
        ) {
            viewModel.setShowWelcomeResult(true)
        }

        // Keyed on the remembered list state, so it runs when that state is first created and not
        // on later recompositions. homeCategories is the value captured in that composition, so a
        // category list that is empty at that moment leaves the scroll position alone.
        LaunchedEffect(listState) {
            if (homeCategories.isNotEmpty()) listState.scrollToItem(0)
        }

        // Providing null removes the overscroll effect for the whole feed inside this block, so
        // scrolling past either end of the list draws no glow or stretch.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            // The list is the lowered ComposableContentLambda over the feed's rows
            // (MainViewModel.homeItems), each drawing its own section; the lambdas take this
            // function's callbacks in their capture order. Their rows hand them to this object's own
            // sections, which name them: filterOrReset's onApplyFilter, categoryPacks' onClickGetPackChild and
            // goToPackageDetails, mainContent's onClickAITool, openSubscriptions, uploadImageFromGallery,
            // onClickGetPack and goToPackageDetails (so the trending header, which shares the banners'
            // openSubscriptions field, opens the subscriptions; the AI tools header takes onViewAllClick).
            ComposableContentLambda(
                listState, viewModel.homeItems.targetState, viewModel, onFilterClick, 0, onClickGetPackChild,
                goToPackageDetails, onClickCreatePack, onResumeClick, openSubscriptions, 0, onClickAITool,
                uploadImageFromGallery, onClickGetPack, onViewAllClick, onClickGalbeRio, goToWelcomeResult,
            ).invoke(currentComposer, 0)
        }
    }

    // ---------------- HELPER FUNCTIONS ----------------

    @Composable
    fun resumeSection(
        viewModel: MainViewModel,
        onResumeClick: () -> Unit
    ) {
        val templateIds = ArrayList<String>()
        for (template in viewModel.userPackage.targetState.templatesList) {
            templateIds.add(template.templateId.toString())
        }
        // Visibility follows the user package's template list. A fresh MutableTransitionState is
        // built on each composition with its current and target state both equal to the check, so
        // AnimatedVisibility has no pending change to animate.
        val packageItem = viewModel.userPackage.targetState
        val templatesList = packageItem.templatesList
        AnimatedVisibility(visibleState = MutableTransitionState(templatesList.isNotEmpty())) {
            Text(
                text = "Resume Section",
                color = Color.White,
                modifier = Modifier.fillMaxWidth().clickable { onResumeClick() }
            )
        }
    }

    /**
     * Draws one bar per pager page in a centred row that the user cannot scroll. The bar for
     * pagerState.currentPage takes the selected width and the others take the plain indicator
     * width, both in dp. For example, with 4 pages, page 2 current, a selected width of 20 and an
     * indicator width of 8, the bars are 8, 8, 20 and 8 dp wide, each 4 dp high with 2 dp padding
     * on both sides.
     */
    @Composable
    fun pagerSection(
        viewModel: MainViewModel,
        pagesSize: Int,
        pagerState: PagerState
    ) {
        val listState = rememberLazyListState()
        // Both widths are animated from the view model's values. A change in either value slides
        // the bar widths over 200 ms at a constant rate instead of jumping.
        val selectedWidth by animateIntAsState(
            targetValue = viewModel.selectedIndicatorWidth.value,
            animationSpec = tween(durationMillis = 200, easing = LinearEasing)
        )
        val indicatorWidth by animateIntAsState(
            targetValue = viewModel.indicatorWidth.value,
            animationSpec = tween(durationMillis = 200, easing = LinearEasing)
        )
        LazyRow(
            modifier = Modifier.wrapContentHeight().fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(top = 8.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.Center,
            userScrollEnabled = false
        ) {
            // pagesSize, not the pager's own page count, sets how many bars appear. mainContent
            // passes the size of its data list, so the two agree because both come from the same
            // list.
            items(pagesSize) { index ->
                val width = if (pagerState.currentPage == index) selectedWidth else indicatorWidth
                Box(
                    modifier = Modifier
                        .padding(horizontal = 2.dp)
                        .width(width.dp)
                        .height(4.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(Color.White)
                )
            }
        }
    }

    /**
     * Draws the given text as a white 14 sp title with weight 600, 16 dp start padding and 8 dp
     * above and below.
     */
    @Composable
    fun sectionTitle(text: String, viewModel: MainViewModel) {
        Box(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, bottom = 8.dp)) {
            Text(
                text = text,
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(R.font.krub_regular))
            )
        }
    }

    /**
     * Draws the 240 dp banner carousel: a HorizontalPager over data.targetState with the page
     * indicator laid over its bottom edge. size is taken once per composition for AutoScrollPager
     * and the indicator. The pager's page-count lambda reads the list size each time it is asked,
     * so the pager follows the list as it changes.
     */
    @Composable
    fun mainContent(
        viewModel: MainViewModel,
        onClickAITool: () -> Unit,
        openSubscriptions: () -> Unit,
        uploadImageFromGallery: () -> Unit,
        onClickGetPack: (Any?) -> Unit,
        goToPackageDetails: (Any?) -> Unit,
        data: MutableTransitionState<List<Any?>>
    ) {
        val size = data.targetState.size
        var currentPage = -1
        val context = LocalContext.current
        // rememberPagerState keeps the same PagerState across recompositions and starts at page 0.
        // AutoScrollPager, the HorizontalPager and pagerSection all receive this one object, so
        // they share a single current page.
        val pagerState = rememberPagerState(initialPage = 0) { data.targetState.size }
        AutoScrollPager(viewModel, size, pagerState)
        // GIF support: ImageDecoder on API 28+, the legacy decoder below
        val imageLoader = ImageLoader.Builder(context)
            .components {
                // android.graphics.ImageDecoder exists from API 28. Newer devices decode animated
                // images through it and older ones use Coil's GifDecoder; exactly one of the two
                // factories is registered.
                if (Build.VERSION.SDK_INT >= 28) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }
            .build()

        // snapshotFlow emits the current page whenever it changes. The collector runs for as long
        // as this effect, keyed on the pager state, stays in composition.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collect { page -> currentPage = page }
        }

        // The Box fixes the carousel at 240 dp and stacks the indicator above the pager in the
        // same area.
        Box(modifier = Modifier.height(240.dp)) {
            // Each page fills the full width with no spacing or padding. With
            // beyondBoundsPageCount 0 only the pages in view are composed, and keying pages by
            // index ties each page's saved state to its position in the list.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(0.dp),
                pageSize = PageSize.Fill,
                beyondBoundsPageCount = 0,
                pageSpacing = 0.dp,
                flingBehavior = PagerDefaults.flingBehavior(state = pagerState),
                userScrollEnabled = true,
                reverseLayout = false,
                key = { page -> page },
                pageNestedScrollConnection = PagerDefaults.pageNestedScrollConnection(pagerState, Orientation.Horizontal)
            ) { page ->
                // The home feed's banners (RpcRecordPayment.Banner) each draw as app.banner's BannerPagerPage: a
                // tool, the subscription offer (openSubscriptions) or a pack, whose clicks hand on the banner's pack.
                val banners = data.targetState
                // The item on the current page decides the branch. When it is a Banner, the whole
                // list is cast to a banner list, so this path requires that a list holding banners
                // holds nothing else.
                if (banners[page] is RpcRecordPayment.Banner) {
                    @Suppress("UNCHECKED_CAST")
                    val bannersState = remember(banners) { mutableStateOf(banners as List<RpcRecordPayment.Banner>) }
                    // BannerPagerPage returns a page-drawing function that is called at once with
                    // the pager scope and this page index. The get-pack callback reads
                    // bannersState.value[page] when clicked, so it uses the banner list held at
                    // that moment.
                    BannerPagerPage(
                        bannersState, imageLoader, viewModel, onClickAITool, uploadImageFromGallery, openSubscriptions,
                        { banner -> goToPackageDetails(banner.templatePackage) },
                        { _ -> onClickGetPack(bannersState.value[page].templatePackage) },
                    )(this, page)
                } else
                AsyncImage(
                    model = data.targetState[page],
                    contentDescription = null,
                    imageLoader = imageLoader,
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable { goToPackageDetails(data.targetState[page]) },
                    contentScale = ContentScale.Crop
                )
            }
            // Aligning the indicator box to BottomCenter places the bars over the lower edge of
            // the pager image, not below it.
            Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                pagerSection(viewModel, size, pagerState)
            }
        }
    }

    /**
     * Shows a category's packs in one of two layouts, chosen by the view model's filter selection.
     * When exactly one filter item is selected, the packs form a two-column grid of thumbnail
     * cards, each with a get-pack button; otherwise they form a horizontal row of pack names.
     * Tapping a card image or a name calls goToPackageDetails with that pack, and tapping a grid
     * button calls onClickGetPackChild.
     */
    @Composable
    fun categoryPacks(
        onClickGetPackChild: (Any?) -> Unit,
        viewModel: MainViewModel,
        categoryName: String,
        data: MutableTransitionState<List<RpcRecordPayment.TemplatePackage>>,
        goToPackageDetails: (Any?) -> Unit
    ) {
        val packList = data.targetState
        // An object that overrides none of the NestedScrollConnection methods consumes nothing.
        // The row therefore joins nested scrolling without changing how scroll deltas pass to its
        // parents.
        val nestedScrollConnection = remember { object : NestedScrollConnection {} }
        val listState = rememberLazyListState()
        // An empty pack list draws nothing. The state objects above are still remembered before
        // this return.
        if (packList.isEmpty()) return

        // Runs when the list state is first remembered and puts the horizontal row back at its
        // first pack.
        LaunchedEffect(listState) {
            listState.scrollToItem(0)
        }

        if (viewModel.selectedFilterItems.targetState.size == 1) {
            Column(verticalArrangement = Arrangement.spacedBy(0.dp)) {
                // chunked(2) pairs packs in order, leaving a shorter last pair when the count is
                // odd: five packs give rows [0, 1], [2, 3] and [4].
                for (pair in packList.chunked(2)) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(18.dp)
                    ) {
                        // In a full pair each column gets weight 1, so the two share the row. A
                        // lone last pack gets fraction 0.5, so fillMaxWidth(0.5f) keeps its card
                        // to half the space it is offered instead of stretching across the row.
                        val widthFraction = if (pair.size > 1) 1f else 0.5f
                        Column(modifier = Modifier.fillMaxWidth(widthFraction).weight(widthFraction, fill = false)) {
                            Box(modifier = Modifier.height(180.dp)) {
                                // Starts true and is cleared by onSuccess. The shimmer brush shows
                                // behind the image until Coil reports a loaded image, and the
                                // placeholder brush is used after that; a failed load leaves the
                                // shimmer on.
                                val isLoading = remember { mutableStateOf(true) }
                                // first() throws NoSuchElementException on an empty templatesList,
                                // so every pack shown in the grid must carry at least one
                                // template.
                                val thumbnail = thumbnailUrl(pair[0].templatesList.first().templateThumbnail)
                                AsyncImage(
                                    model = thumbnail,
                                    contentDescription = "Image",
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .clip(RoundedCornerShape(6.dp))
                                        .background(if (isLoading.value) shimmerBrush(400f) else placeholderBrush())
                                        .drawWithContent {
                                            // Drawing the content first and the rectangle second
                                            // puts the transparent-to-black gradient on top of the
                                            // image. This darkens its lower part, where the white
                                            // name and image count sit.
                                            drawContent()
                                            drawRect(brush = Brush.verticalGradient(listOf(Color.Transparent, Color.Black)))
                                        }
                                        .clickable { goToPackageDetails(pair[0]) },
                                    onSuccess = { isLoading.value = false },
                                    contentScale = ContentScale.Crop
                                )
                                // The image count is the size of the pack's template list, so a
                                // pack with 12 templates reads "12 Images".
                                Column(modifier = Modifier.align(Alignment.BottomStart).padding(8.dp)) {
                                    Text(
                                        text = pair[0].pkgName,
                                        color = Color.White,
                                        fontSize = 12.sp,
                                        fontFamily = FontFamily(Font(R.font.krub_regular))
                                    )
                                    Text(
                                        text = "${pair[0].templatesList.size} Images",
                                        color = Color.White,
                                        fontSize = 8.sp,
                                        fontFamily = FontFamily(Font(R.font.krub_regular))
                                    )
                                }
                            }
                            val freePackText = stringResource(R.string.common_get_free_pack_text)
                            val packText = stringResource(R.string.common_get_pack_text)
                            // The label follows isFreePackAvailable at each composition, switching
                            // between the free-pack and the paid-pack string. The click passes the
                            // first pack of the pair to onClickGetPackChild.
                            GradientButton(
                                stringResource(
                                    if (viewModel.isFreePackAvailable.targetState) R.string.common_get_free_pack_text
                                    else R.string.common_get_pack_text
                                ),
                                buttonGradient,
                                Modifier.fillMaxWidth(),
                                Modifier.fillMaxWidth(),
                                Modifier.padding(horizontal = 14.dp, vertical = 5.dp)
                            ) {
                                onClickGetPackChild(pair[0])
                            }
                        }
                        // The second column is drawn only for a full pair. It takes weight 1 with
                        // fill, matching the first column's weight of 1.
                        if (pair.size > 1) {
                            Column(modifier = Modifier.fillMaxWidth().weight(1f, fill = true)) {
                                Box(modifier = Modifier.height(180.dp)) {
                                    val isLoading = remember { mutableStateOf(true) }
                                    // The second card repeats the first card's steps for pair[1],
                                    // including the rule that the pack must have at least one
                                    // template.
                                    val thumbnail = thumbnailUrl(pair[1].templatesList.first().templateThumbnail)
                                    AsyncImage(
                                        model = thumbnail,
                                        contentDescription = "Image",
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .clip(RoundedCornerShape(6.dp))
                                            .background(if (isLoading.value) shimmerBrush(400f) else placeholderBrush())
                                            .drawWithContent {
                                                drawContent()
                                                drawRect(brush = Brush.verticalGradient(listOf(Color.Transparent, Color.Black)))
                                            }
                                            .clickable { goToPackageDetails(pair[1]) },
                                        onSuccess = { isLoading.value = false },
                                        contentScale = ContentScale.Crop
                                    )
                                    Column(modifier = Modifier.align(Alignment.BottomStart).padding(8.dp)) {
                                        Text(
                                            text = pair[1].pkgName,
                                            color = Color.White,
                                            fontSize = 12.sp,
                                            fontFamily = FontFamily(Font(R.font.krub_regular))
                                        )
                                        Text(
                                            text = "${pair[1].templatesList.size} Images",
                                            color = Color.White,
                                            fontSize = 8.sp,
                                            fontFamily = FontFamily(Font(R.font.krub_regular))
                                        )
                                    }
                                }
                                val freePackText = stringResource(R.string.common_get_free_pack_text)
                                val packText = stringResource(R.string.common_get_pack_text)
                                GradientButton(
                                    stringResource(
                                        if (viewModel.isFreePackAvailable.targetState) R.string.common_get_free_pack_text
                                        else R.string.common_get_pack_text
                                    ),
                                    buttonGradient,
                                    Modifier.fillMaxWidth(),
                                    Modifier.fillMaxWidth(),
                                    Modifier.padding(horizontal = 14.dp, vertical = 5.dp)
                                ) {
                                    onClickGetPackChild(pair[1])
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // With no filter item selected, or more than one, the packs show as a scrollable row
            // of names. The row uses the remembered list state that the effect above resets to the
            // start.
            LazyRow(
                modifier = Modifier.fillMaxWidth().nestedScroll(nestedScrollConnection),
                state = listState,
                contentPadding = PaddingValues(end = 16.dp, bottom = 16.dp)
            ) {
                items(packList) { pack ->
                    Text(
                        text = pack.pkgName,
                        color = Color.White,
                        modifier = Modifier.padding(start = 16.dp).clickable { goToPackageDetails(pack) }
                    )
                }
            }
        }
    }

    /**
     * Draws a section header with a 22 sp title, an optional gradient pill holding categoryName,
     * and a view-all link at the right that calls onViewAllClick. The top padding is 40 dp while
     * addTopPadding is true and 0 otherwise.
     */
    @Composable
    private fun viewAllHeader(
        title: String,
        categoryName: String = "",
        model: MainViewModel,
        onViewAllClick: () -> Unit
    ) {
        val topPadding = if (model.addTopPadding.targetState) 40.dp else 0.dp
        val hasLabel = categoryName.isNotEmpty()
        // The gradient runs diagonally between pixel offsets (0, 0) and (100, 100). With the
        // default clamp tile mode, any part of the pill beyond that square takes the last colour.
        val labelGradient = Brush.linearGradient(
            colors = listOf(Color(0xFFDC2929), Color(0xFFF6A3A3), Color(0xFFF23D3D)),
            start = Offset(0f, 0f),
            end = Offset(100f, 100f)
        )

        Box(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = topPadding, end = 16.dp, bottom = 0.dp)) {
            Row {
                Text(
                    text = title,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = Color.White,
                    fontSize = 22.sp,
                    fontFamily = FontFamily(Font(R.font.khmer_mn_regular))
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The default empty categoryName hides the pill. When shown, the pill is raised by
                // 4 dp, centred vertically beside the title, and has 8 dp side padding inside its
                // rounded background.
                if (hasLabel) {
                    Text(
                        text = categoryName,
                        modifier = Modifier
                            .offset(y = (-4).dp)
                            .align(Alignment.CenterVertically)
                            .clip(RoundedCornerShape(10.dp))
                            .background(labelGradient)
                            .padding(horizontal = 8.dp),
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(Font(R.font.krub_regular))
                    )
                }
            }
            // The link is aligned to the Box's centre end, independently of the Row, so it stays
            // at the right edge whatever the title's length.
            Text(
                text = stringResource(R.string.view_all_text),
                modifier = Modifier.align(Alignment.CenterEnd).clickable { onViewAllClick() },
                color = AccentColor,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.krub_regular))
            )
        }
    }

    /**
     * Lists the view model's AI tools in a horizontal row, each shown by its toString text. A tap
     * on any tool calls the same onViewAllClick, so the callback is not told which tool was
     * tapped.
     */
    @Composable
    fun listSection(
        model: MainViewModel,
        onViewAllClick: () -> Unit
    ) {
        val aiTools = model.aiTools.targetState
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 0.dp)
        ) {
            items(aiTools) { tool ->
                Text(
                    text = tool.toString(),
                    color = Color.White,
                    modifier = Modifier.padding(end = 8.dp).clickable { onViewAllClick() }
                )
            }
        }
    }

    @Composable
    fun viewPackButton(
        viewModel: MainViewModel,
        onClickViewPack: () -> Unit
    ) {
        // Remembered as visible and not changed here, so the text stays shown for the life of this
        // composition; a tap calls onClickViewPack.
        val visibleState = remember { MutableTransitionState(true) }
        AnimatedVisibility(visibleState = visibleState) {
            Text(
                text = "View Pack",
                color = Color.White,
                modifier = Modifier.fillMaxWidth().clickable { onClickViewPack() }
            )
        }
    }

    /**
     * Draws a header with a 22 sp title and, while the view model has no active subscription, a
     * gradient pill with the go-ad-free text whose tap calls onClickAITool. The top padding is 28
     * dp while addTopPadding is true and 0 otherwise.
     */
    @Composable
    private fun adFreeBanner(
        text: String,
        model: MainViewModel,
        onClickAITool: () -> Unit
    ) {
        val topPadding = if (model.addTopPadding.targetState) 28.dp else 0.dp
        // Five colour stops are spread along the diagonal from (0, 0) to (100, 100) pixels. Beyond
        // that square the default clamp keeps the last colour.
        val bannerGradient = Brush.linearGradient(
            colors = listOf(
                Color(0xFFC6912D),
                Color(0xFFFFE2AB),
                Color(0xFFE9B146),
                Color(0xFFEFBD5F),
                Color(0xFFAC7205)
            ),
            start = Offset(0f, 0f),
            end = Offset(100f, 100f)
        )

        Box(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = topPadding, end = 16.dp, bottom = 0.dp)) {
            Text(
                text = text,
                color = Color.White,
                fontSize = 22.sp,
                fontFamily = FontFamily(Font(R.font.khmer_mn_regular))
            )
            // A null activeSubscription is what shows the pill. Once the view model holds a
            // subscription, the header shows the title alone.
            if (model.activeSubscription.targetState == null) {
                Text(
                    text = stringResource(R.string.home_go_ad_free_text),
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .border(1.dp, AccentColor, RoundedCornerShape(50))
                        .clip(RoundedCornerShape(50))
                        .background(bannerGradient)
                        .padding(horizontal = 8.dp, vertical = 5.dp)
                        .clickable { onClickAITool() },
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(R.font.krub_regular))
                )
            }
        }
    }

    /**
     * currentPage is used as a string resource id for the label, not as a page number; filterPanel
     * passes R.string.apply_button_text. Nothing is drawn while enableButton's target state is
     * false.
     */
    @Composable
    fun applyButton(
        currentPage: Int,
        enableButton: MutableTransitionState<Boolean>,
        onApplyFilter: () -> Unit
    ) {
        // The button is added or removed from composition by the target state alone, with no
        // animation between the two.
        if (enableButton.targetState) {
            Button(
                onClick = { onApplyFilter() },
                modifier = Modifier.defaultMinSize(1.dp, 1.dp).fillMaxWidth().height(48.dp),
                shape = RoundedCornerShape(6.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                contentPadding = PaddingValues(start = 6.dp, top = 10.dp, end = 6.dp, bottom = 10.dp)
            ) {
                Text(text = stringResource(id = currentPage))
            }
        }
    }

    /**
     * Draws a header whose right side depends on the active filter: a filter icon when no filter
     * items are selected and selectedGender is 3, otherwise a RESET text. Both call onApplyFilter,
     * so the caller decides what a tap means in each state.
     */
    @Composable
    fun filterOrReset(
        text: String,
        model: MainViewModel,
        onApplyFilter: () -> Unit
    ) {
        model.addTopPadding.targetState
        Box(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 28.dp, end = 16.dp, bottom = 0.dp)) {
            Text(
                text = text,
                color = Color.White,
                fontSize = 22.sp,
                fontFamily = FontFamily(Font(R.font.khmer_mn_regular))
            )
            // Gender 3 with an empty selection is the state this header treats as unfiltered.
            // filterPanel uses the same combination for isFilterApplied.
            if (model.selectedFilterItems.targetState.size == 0 && model.selectedGender.value == 3) {
                Image(
                    painter = painterResource(id = R.drawable.ic_filter_icon),
                    contentDescription = "Filter",
                    modifier = Modifier.align(Alignment.CenterEnd).clickable { onApplyFilter() }
                )
            } else {
                // The 50 dp start padding is applied before clickable, so it adds space to the
                // left of RESET that is not itself tappable.
                Text(
                    text = "RESET",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(start = 50.dp)
                        .clickable { onApplyFilter() },
                    color = AccentColor,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.krub_regular)),
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    /**
     * Shown when the user package had no templates at first composition. The visible state is
     * remembered without a key, so it keeps that first answer even if templates are added later. A
     * tap calls onClickCreatePack.
     */
    @Composable
    fun createPackSection(
        viewModel: MainViewModel,
        onClickCreatePack: () -> Unit
    ) {
        val visibleState = remember {
            MutableTransitionState(viewModel.userPackage.targetState.templatesList.isEmpty())
        }
        AnimatedVisibility(visibleState = visibleState) {
            Text(
                text = "Create Pack Section",
                color = Color.White,
                modifier = Modifier.fillMaxWidth().clickable { onClickCreatePack() }
            )
        }
    }

    /**
     * A filter sheet that edits a local copy of the view model's gender and tag selection.
     * Clear-all, gender taps and tag taps change only these local values and reveal the Apply
     * button. Apply hands the chosen gender and the local tag list to onApplyFilter, while Close
     * calls onClose and passes nothing back.
     */
    @Composable
    fun filterPanel(
        viewModel: MainViewModel,
        onClose: () -> Unit,
        onApplyFilter: (Any?, Any?) -> Unit
    ) {
        // Copied from the view model once, when first remembered. Toggling tags changes this list
        // and not selectedFilterItems until the caller applies it.
        val selectedFilterOptionList = remember {
            ArrayList<String>().apply {
                addAll(viewModel.selectedFilterItems.targetState)
            }
        }
        var isChanged = false
        var gender by remember { mutableStateOf(viewModel.selectedGender.value) }
        // Starts false, so the Apply button is absent until a clear-all, gender or tag tap sets
        // it.
        val enableButton = remember { MutableTransitionState(false) }
        // True unless gender is 3 and no tag is selected, which is the same test filterOrReset
        // uses to show its filter icon.
        val isFilterApplied = remember { mutableStateOf(!(gender == 3 && selectedFilterOptionList.isEmpty())) }
        val selectedOption = remember { mutableStateOf(false) }

        Box(modifier = Modifier.fillMaxWidth().background(DarkBackground)) {
            Column(modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 48.dp)) {
                // Built once from the gender selected when the panel opened. Later gender taps
                // change the items' isSelected states, not this list.
                val genderItems = remember { genderFilterItems(viewModel.selectedGender.value) }
                val androidConfig = viewModel.androidConfig
                val tagsList = androidConfig?.tags

                // Tags come from the remote config, or from the bundled raw resource
                val tagItems = if (!tagsList.isNullOrEmpty()) {
                    remember { tagFilterItems(tagsList, viewModel.selectedFilterItems.targetState) }
                } else {
                    val context = LocalContext.current
                    val jsonString = readRawTags(context)
                    val jsonObject = JSONObject(jsonString)
                    val jsonArray = jsonObject.getJSONArray("tags")
                    val tagsArrayList = ArrayList<String>()
                    // For a raw file such as {"tags":[{"name":"a"},{"name":"b"}]} this loop yields
                    // ["a", "b"]. The items below then become FilterItem("a", …, 1) and
                    // FilterItem("b", …, 2), with ids starting at 1.
                    for (i in 0 until jsonArray.length()) {
                        val tagObj = jsonArray.getJSONObject(i)
                        tagsArrayList.add(tagObj.getString("name"))
                    }
                    val selectedItems = viewModel.selectedFilterItems.targetState
                    val items = remember { ArrayList<FilterItem>() }
                    // The raw JSON is parsed again on each composition, but the remembered list is
                    // filled only while it is empty. Later compositions therefore neither
                    // duplicate items nor reset a selection made in the panel.
                    if (items.isEmpty()) for (i in tagsArrayList.indices) {
                        items.add(
                            FilterItem(
                                tagsArrayList[i],
                                mutableStateOf(selectedItems.contains(tagsArrayList[i])),
                                i + 1
                            )
                        )
                    }
                    items
                }

                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp, end = 0.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.End
                ) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Close",
                        modifier = Modifier.size(24.dp).clickable { onClose() },
                        tint = Color.White
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = stringResource(R.string.filter_text),
                        color = Color.White,
                        fontSize = 20.sp,
                        fontFamily = FontFamily(Font(R.font.krub_regular))
                    )
                    // Clear-all resets gender to 3, empties the local tag list, deselects every
                    // gender and tag item, then reveals Apply. Nothing reaches the view model
                    // until Apply is pressed.
                    Text(
                        text = stringResource(R.string.clear_all_text),
                        modifier = Modifier.clickable {
                            gender = 3
                            isChanged = true
                            selectedOption.value = true
                            selectedFilterOptionList.clear()
                            genderItems.forEach { it.isSelected.value = false }
                            tagItems.forEach { it.isSelected.value = false }
                            enableButton.targetState = true
                        },
                        color = AccentColor,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.krub_regular))
                    )
                }
                Text(
                    text = stringResource(R.string.gender_text),
                    modifier = Modifier.padding(top = 16.dp),
                    color = Color.Gray,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.krub_regular))
                )
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .verticalScroll(ScrollState(rememberScrollState().value)),
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Gender works as a single choice: every item is deselected before the tapped
                    // one is selected, and its id becomes the gender that Apply will send.
                    items(genderItems) { item ->
                        Text(
                            text = item.name,
                            color = if (item.isSelected.value) AccentColor else Color.White,
                            modifier = Modifier.padding(end = 8.dp).clickable {
                                genderItems.forEach { it.isSelected.value = false }
                                item.isSelected.value = true
                                gender = item.id
                                isChanged = true
                                enableButton.targetState = true
                            }
                        )
                    }
                }
                Text(
                    text = stringResource(R.string.categories_text),
                    modifier = Modifier.padding(top = 32.dp, bottom = 0.dp),
                    color = Color.Gray,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.krub_regular))
                )
                LazyColumn(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(bottom = 60.dp)
                ) {
                    // A tap flips the tag and keeps the local list in step, adding the name when
                    // selected and removing it when deselected. Tapping the same tag twice leaves
                    // the list as it started.
                    items(tagItems) { item ->
                        Text(
                            text = item.name,
                            color = if (item.isSelected.value) AccentColor else Color.White,
                            modifier = Modifier.padding(vertical = 8.dp).clickable {
                                item.isSelected.value = !item.isSelected.value
                                if (item.isSelected.value) {
                                    selectedFilterOptionList.add(item.name)
                                } else {
                                    selectedFilterOptionList.remove(item.name)
                                }
                                enableButton.targetState = true
                            }
                        )
                    }
                }
            }
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(start = 12.dp, end = 12.dp, bottom = 60.dp)
            ) {
                // Apply sends the current local gender and the panel's own remembered ArrayList of
                // tag names. The button is visible only once enableButton has been set.
                applyButton(R.string.apply_button_text, enableButton) {
                    onApplyFilter(gender, selectedFilterOptionList)
                }
            }
        }
    }

    // ---------------- UTILS ----------------

    // Найти приложение
    fun findApplication(context: Context): Application {
        // An Application context is returned as it is. Otherwise the loop unwraps ContextWrapper
        // layers through baseContext and returns the first Application it meets.
        if (context is Application) {
            return context
        }

        var applicationContext = context
        // The walk stops at the first base context that is not a ContextWrapper. Reaching it
        // without finding an Application leads to the exception below.
        while (applicationContext is ContextWrapper) {
            applicationContext = applicationContext.baseContext
            if (applicationContext is Application) {
                return applicationContext
            }
        }

        throw IllegalStateException("Could not find an Application in the given context: $context")
    }

    /*
     * okio's socket and stream adapters (their source, sink and timeout classes are private or
     * internal to okio) and Firebase's library-version components (LibraryVersion is internal to
     * firebase-common), merged in by the shrinker: they stand in block comments, word for word; the
     * served libraries use their own and nothing in the app calls them.
    /**
     * The write side is wrapped by the socket's AsyncTimeout, so a timeout set on the returned
     * sink applies to blocking writes to the socket.
     */
    fun socketSink(socket: Socket): Sink {
        val timeout = SocketAsyncTimeout(socket)
        val port = socket.getOutputStream()
        val sink = OutputStreamSink(port, timeout)
        return timeout.sink(sink)
    }

    /**
     * A fresh Timeout() has no deadline and no timeout, so reads from this source can block
     * indefinitely.
     */
    fun streamSource(socket: InputStream): Source {
        return InputStreamSource(socket, Timeout())
    }

    /**
     * Read-side counterpart of socketSink. Each call creates its own SocketAsyncTimeout, so the
     * sink and source of one socket have separate timeouts.
     */
    fun socketSource(socket: Socket): Source {
        val timeout = SocketAsyncTimeout(socket)
        val port2 = socket.getInputStream()
        val source = InputStreamSource(port2, timeout)
        return timeout.source(source)
    }

    fun bufferSink(socket: Sink): RealBufferedSink {
        return RealBufferedSink(socket)
    }

    /**
     * Contributes a fixed pair into the set of LibraryVersion components, so several such
     * components can sit side by side in that set.
     */
    fun buildComponent(first: String, secondary: String): Component<LibraryVersion> {
        val libraryVersion = LibraryVersion.create(first, secondary)
        return Component.intoSet(libraryVersion, LibraryVersion::class.java)
    }

    fun bufferSource(socket: Source): RealBufferedSource {
        return RealBufferedSource(socket)
    }

    /**
     * The second value is not known up front. It is read from the container's Context by extractor
     * when the component is created, which is why Context is declared as a required dependency.
     * secondary is passed as the first argument of LibraryVersion.create and the extracted value
     * as the second.
     */
    fun buildContextComponent(
        secondary: String,
        extractor: LibraryVersionComponent.VersionExtractor<Context>
    ): Component<LibraryVersion> {
        return Component.intoSetBuilder(LibraryVersion::class.java)
            .add(Dependency.required(Context::class.java))
            .factory { container ->
                LibraryVersion.create(secondary, extractor.extract(container.get(Context::class.java)))
            }
            .build()
    }
     */

    // Socket/Exception helpers
    fun isSocketNameFailure(e: AssertionError): Boolean {
        // Returns true only when the error has a cause and a non-null message that contains
        // "getsockname failed". A matching message with no cause gives false.
        val str: String? = e.message
        return (e.cause != null && str != null) && str.contains("getsockname failed")
    }

    // Проверка индексов
    fun checkElementIndex(i: Int, i2: Int) {
        // i is the index and i2 the size, and 0 <= i < i2 returns at once. A negative index builds
        // "index (-1) must not be negative", and index 7 with size 5 builds "index (7) must be
        // less than size (5)". Both messages end in an IndexOutOfBoundsException.
        var message = if (i < 0 || i >= i2) {
            if (i < 0) {
                lenientFormat("%s (%s) must not be negative", "index", Integer.valueOf(i))
            } else if (i2 < 0) {
                // A negative size is checked only after the index is known to be non-negative and
                // not below the size. It throws IllegalArgumentException rather than an index
                // error.
                throw IllegalArgumentException("negative size: $i2")
            } else {
                lenientFormat("%s (%s) must be less than size (%s)", *arrayOf("index", Integer.valueOf(i), Integer.valueOf(i2)))
            }
        } else {
            return
        }
        throw IndexOutOfBoundsException(message)
    }

    // Форматирование сообщений
    fun lenientFormat(template: String, vararg args: Any?): String {
        // values is the vararg argument array itself. Each slot is replaced with the argument's
        // string form before the template is filled.
        @Suppress("UNCHECKED_CAST")
        val values = args as Array<Any?>
        for (i in values.indices) {
            val arg = values[i]
            // null becomes the text "null". A toString that throws is caught, logged as a warning
            // and replaced by "<ClassName@hash threw ExceptionClass>", so the exception does not
            // abort message building.
            values[i] = if (arg == null) {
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
        // The builder is sized to the template length plus 16 characters per argument. This is
        // only an estimate, and longer strings simply grow the builder.
        val builder = StringBuilder(template.length + 16 * values.size)
        var templateStart = 0
        var escapedChars = 0
        // Each pass replaces the next %s with the next argument and moves past the two placeholder
        // characters, so "%s (%s)" with "index" and 5 gives "index (5)". Any %s marks beyond the
        // argument count stay in the text as written.
        while (escapedChars < values.size) {
            val placeholderStart: Int = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(values[escapedChars])
            templateStart = placeholderStart + 2
            escapedChars++
        }
        builder.append(template, templateStart, template.length)
        // Arguments left over after the placeholders run out are appended in brackets, so
        // lenientFormat("a %s", 1, 2, 3) gives "a 1 [2, 3]".
        if (escapedChars < values.size) {
            builder.append(" [")
            builder.append(values[escapedChars])
            escapedChars++
            while (escapedChars < values.size) {
                builder.append(", ").append(values[escapedChars])
                escapedChars++
            }
            builder.append(']')
        }
        return builder.toString()
    }

    /**
     * Builds the message for a position outside 0..size, where size itself is a valid position;
     * callers pass only out-of-range positions. positionIndexMessage(7, 5, "end index") gives "end
     * index (7) must not be greater than size (5)". A negative index is reported before a negative
     * size is checked, and a negative size throws IllegalArgumentException.
     */
    fun positionIndexMessage(index: Int, size: Int, desc: String): String {
        return when {
            index < 0 -> lenientFormat("%s (%s) must not be negative", *arrayOf<Any>(desc, index))
            size < 0 -> throw java.lang.IllegalArgumentException("negative size: $size")
            else -> lenientFormat("%s (%s) must not be greater than size (%s)", *arrayOf<Any>(desc, index, size))
        }
    }

    // Проверка диапазона индексов
    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        // The range is valid when 0 <= start <= end <= size. An empty range with start equal to
        // end passes, even when both equal size.
        if (start < 0 || end < start || end > size) {
            val message: String = when {
                // With start inside 0..size, the problem must lie with end. An end outside 0..size
                // is reported as a position; otherwise end is below start, and (4, 2, 10) gives
                // "end index (2) must not be less than start index (4)". A start outside 0..size
                // is reported instead, and (-1, 3, 5) gives "start index (-1) must not be
                // negative".
                start >= 0 && start <= size -> {
                    when {
                        end < 0 || end > size -> positionIndexMessage(end, size, "end index")
                        else -> lenientFormat(
                            "end index (%s) must not be less than start index (%s)",
                            *arrayOf<Any>(end, start)
                        )
                    }
                }
                else -> positionIndexMessage(start, size, "start index")
            }
            throw IndexOutOfBoundsException(message)
        }
    }

    /**
     * Draws the close icon right-aligned in a full-width row. The caller's modifier comes first in
     * the chain, and the fixed width and 16/16/8 dp padding are applied after it.
     */
    @Composable
    fun closeButton(onClose: () -> Unit, modifier: Modifier = Modifier) {
        Row(
            modifier = modifier.fillMaxWidth().padding(top = 16.dp, end = 16.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.End
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Close",
                modifier = Modifier.size(24.dp).clickable { onClose() },
                tint = Color.White
            )
        }
    }

    /**
     * The byte is compared as a signed value. The test is true for 0x00–0x7F and 0xC0–0xFF and
     * false only for 0x80–0xBF, the UTF-8 continuation bytes: 0x41 gives true, 0x80 (-128) gives
     * false and 0xC3 (-61) gives true.
     */
    fun isUtf8Lead(b: Byte): Boolean {
        return b > -65 // -65 в Java - это 0xBF
    }

    /**
     * First clears read and write permission for everyone, then grants both back to the owner
     * only, leaving the file readable and writable by its owner alone. The order matters, because
     * granting owner access first would be undone by the later clearing. Each refused step is
     * reported with its own message, and the method goes on to the next step rather than stopping.
     */
    fun restrictDatabaseFile(logger: rc.l1_2, tempDb: SQLiteDatabase) {
        val file = File(tempDb.getPath())
        val readable: Boolean = file.setReadable(false, false)
        val log = logger.t0
        if (!readable) {
            log.b("Failed to turn off database read permission")
        }
        if (!file.setWritable(false, false)) {
            log.b("Failed to turn off database write permission")
        }
        if (!file.setReadable(true, true)) {
            log.b("Failed to turn on database read permission for owner")
        }
        if (!file.setWritable(true, true)) {
            log.b("Failed to turn on database write permission for owner")
        }
    }

    /**
     * Makes sure a table exists and has the expected columns. A lookup in SQLITE_MASTER decides
     * whether createTableStatement runs, and an error in that lookup is reported and treated as a
     * missing table. A zero-row query then lists the actual columns: each required column must be
     * present, each missing optional column gets its add statement run, and any columns left over
     * are reported as extra.
     */
    fun verifyTable(
        logger: rc.l1_2,
        tempDb: SQLiteDatabase,
        tableName: String,
        createTableStatement: String,
        requiredColumns: String,
        optionalColumns: Array<String>?
    ) {
        var tableExists = false
        var cursor: Cursor? = null
        try {
            // Matching the name in SQLITE_MASTER finds the table without reading its data.
            // moveToFirst is true when at least one row matched.
            cursor = tempDb.query(
                "SQLITE_MASTER",
                arrayOf("name"),
                "name=?",
                arrayOf(tableName),
                null as String?,
                null as String?,
                null as String?
            )
            tableExists = cursor.moveToFirst()
        } catch (e: SQLiteException) {
            logger.t0.d(tableName, e, "Error querying for table")
        } finally {
            // The lookup cursor is closed whether the query succeeded or threw.
            cursor?.close()
        }
        // Runs only when the lookup found nothing or failed. This execSQL sits outside the
        // verification try, so a failing create statement throws straight to the caller.
        if (!tableExists) {
            tempDb.execSQL(createTableStatement)
        }
        try {
            val columns: HashSet<String> = HashSet()
            // LIMIT 0 returns no rows, but the cursor still carries the table's column names.
            val columnsCursor = tempDb.rawQuery("SELECT * FROM $tableName LIMIT 0", null as Array<String?>?)
            try {
                Collections.addAll(columns, *columnsCursor.getColumnNames())
            } finally {
                columnsCursor.close()
            }
            // requiredColumns is split on bare commas with no trimming: "id,name" checks "id" and
            // "name", while "id, name" would look for " name" with a leading space. Removing each
            // found name from the set leaves only the unexpected columns at the end.
            for (requiredColumn in requiredColumns.split(",")) {
                if (!columns.remove(requiredColumn)) {
                    throw SQLiteException("Table $tableName is missing required column: $requiredColumn")
                }
            }
            // optionalColumns is read as pairs of a column name and the statement that adds it,
            // e.g. ["note", "ALTER TABLE t ADD COLUMN note TEXT"]. The statement runs only when
            // the column is absent, and the array needs an even length because index i + 1 is
            // read.
            if (optionalColumns != null) {
                var i = 0
                while (i < optionalColumns.size) {
                    if (!columns.remove(optionalColumns[i])) {
                        tempDb.execSQL(optionalColumns[i + 1])
                    }
                    i += 2
                }
            }
            // Columns still in the set matched neither list. They are reported with their names
            // joined by commas and left in the table.
            if (columns.isNotEmpty()) {
                logger.t0.d(
                    tableName,
                    TextUtils.join(", ", columns), "Table has extra columns. table, columns"
                )
            }
        } catch (e2: SQLiteException) {
            // Any SQLiteException raised while checking columns, including a missing required
            // column, is reported and then rethrown so the caller sees the failure.
            logger.q0.c(
                tableName,
                "Failed to verify columns on table that was just created"
            )
            throw e2
        }
    }

    /**
     * Copies the bundled tags resource into memory and turns the bytes into a string with the
     * platform default charset, which is UTF-8 on Android. An IOException prints its stack trace
     * and yields an empty string.
     */
    private fun readRawTags(context: Context): String {
        return try {
            val `is` = context.resources.openRawResource(R.raw.tags)
            val baos = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            var length: Int
            // also assigns the read count to length before the comparison with -1. Each write then
            // copies exactly the bytes the last read filled, at most 1024 at a time.
            while (`is`.read(buffer).also { length = it } != -1) {
                baos.write(buffer, 0, length)
            }
            baos.close()
            `is`.close()
            baos.toString()
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }
}
