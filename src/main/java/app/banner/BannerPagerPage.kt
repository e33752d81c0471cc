/*
 * Renders one page of a banner carousel, choosing one of three layouts for the banner at the given
 * page index. If the banner has a tool, the page shows an animated thumbnail with a description
 * and an upload button. Otherwise, if it has a subscription, the page shows a thumbnail with an
 * optional list of feature prices. Otherwise it shows a template package cover with its name,
 * image count and a get-pack button. Each layout builds its image address from the same asset base
 * and shows a shimmer background until the image finishes loading.
 */
package app.banner

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.GradientButton
import com.evroria.ui.presentation.buttonGradient
import com.evroria.ui.presentation.noShimmerBrush
import com.evroria.ui.presentation.shimmerBrush
import pb.RpcRecordPayment
import app.ui.actions.s0_2
import com.evroria.legacy.app.utility.bucketAssets
import com.evroria.legacy.app.viewmodel.subscriptionFeatures
import k1.a
import ui.plan.price

/**
 * Holds the banner source, the image loader, the view model and one callback per clickable area.
 * The invoke operator lets an instance be called like a function with a pager scope and a page
 * index.
 */
class BannerPagerPage(
    private val bannersState: s0_2<List<RpcRecordPayment.Banner>>,
    private val imageLoader: ImageLoader,
    private val viewModel: MainViewModel,
    private val onBannerClick: () -> Unit,
    private val onTemplateClick: () -> Unit,
    private val onSubscriptionClick: () -> Unit,
    private val onPackClick: (RpcRecordPayment.Banner) -> Unit,
    private val onGetPackClick: (String) -> Unit
) {

    /**
     * The opt-in covers the experimental PagerScope type in the signature; pageNumber must be a
     * valid index into bannersState.a(), or the first lookup throws.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(pagerScope: PagerScope, pageNumber: Int) {
        // Tool is checked before subscription, so a banner carrying both is drawn with the tool
        // layout; only when neither is present does the template package layout run.
        if (bannersState.a()[pageNumber].hasTool()) {
            val colorCodes = listOf(
                Color(0xFFEF94A3),
                Color(0xFFF199A7),
                Color(0xFFEF97A5),
                Color(0xFFED91A0),
                Color(0xFFE87988),
                Color(0xFFE67686),
            )
            Box(modifier = Modifier.fillMaxSize()) {
                // When ApplicationInstance.appUrls is null a fixed fallback base is used;
                // otherwise a slash is appended to bucketAssets, so the later appends need no
                // separator of their own.
                val baseUrl = if (ApplicationInstance.appUrls != null)
                    "${ApplicationInstance.appUrls!!.bucketAssets}/"
                else "https://assets.example/app-banner/"
                // The tool thumbnail name is the tool id followed by a fixed suffix, so tool id 42
                // gives baseUrl plus "42-1.gif".
                val thumbUrl = buildString {
                    append(baseUrl)
                    append(bannersState.a()[pageNumber].tool.toolId.toString())
                    append("-1.gif")
                }
                // The loading flag survives recomposition and starts true, so the shimmer shows
                // before the first load-state callback arrives.
                val isLoading = remember { mutableStateOf(true) }
                // This painter uses the injected imageLoader, while the other two layouts call
                // AsyncImage without it; onState sets the flag back to false once the state is no
                // longer Loading, whether the load succeeded or failed.
                val painter = rememberAsyncImagePainter(
                    model = thumbUrl,
                    imageLoader = imageLoader,
                    onState = { state ->
                        isLoading.value = state is AsyncImagePainter.State.Loading
                    }
                )
                // The clip comes before clickable and background, so the ripple and the shimmer
                // are both cut to the 18dp rounded corners.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(18.dp))
                        .clickable {
                            // The tool is stored in the view model before the callback runs, so
                            // the selection is already set when onBannerClick executes.
                            viewModel.setSelectedTool(bannersState.a()[pageNumber].tool)
                            onBannerClick()
                        }
                        .background(
                            if (isLoading.value) shimmerBrush(1000f) else noShimmerBrush()
                        ),
                    contentScale = ContentScale.Crop
                )
                // The caption block is centred on the banner and then shifted 100dp to the right
                // of centre.
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .offset(100.dp, 0.dp)
                ) {
                    Column {
                        // The 140dp width on the text below wraps long descriptions onto several
                        // lines instead of widening the block.
                        val toolDescription = bannersState.a()[pageNumber].tool.toolDescription
                        Text(
                            text = toolDescription,
                            modifier = Modifier.width(140.dp),
                            color = Color.White,
                            fontSize = 22.sp,
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(Font(R.font.poppins_medium))
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        // RoundedCornerShape(50) rounds by 50 percent of the size, which gives the
                        // button fully rounded ends; its click stores the same tool as the banner
                        // click but calls onTemplateClick.
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(50))
                                .background(Color.Black)
                                .clickable {
                                    viewModel.setSelectedTool(bannersState.a()[pageNumber].tool)
                                    onTemplateClick()
                                }
                        ) {
                            Row(
                                modifier = Modifier.padding(6.dp, 6.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.ic_upload_photo),
                                    contentDescription = "Upload Photo",
                                    contentScale = ContentScale.Crop
                                )
                                Text(
                                    text = "Upload Photo",
                                    color = Color.White,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight(500),
                                    fontFamily = FontFamily(Font(R.font.poppins_regular))
                                )
                                // The 2dp spacer adds a little room after the label inside the 6dp
                                // padding.
                                Spacer(modifier = Modifier.width(2.dp))
                            }
                        }
                    }
                }
            }
        } else {
            // In this branch no tool is present, and the subscription thumbnail name plus ".jpg"
            // forms the image address.
            if (bannersState.a()[pageNumber].hasSubscription()) {
                Box(modifier = Modifier.fillMaxSize()) {
                    val isLoading = remember { mutableStateOf(true) }
                    val baseUrl = if (ApplicationInstance.appUrls != null)
                        "${ApplicationInstance.appUrls!!.bucketAssets}/"
                    else "https://assets.example/app-banner/"
                    val thumbUrl = buildString {
                        append(baseUrl)
                        append(bannersState.a()[pageNumber].subscription.subscriptionThumbnail)
                        append(".jpg")
                    }
                    // The modifier order differs from the tool layout: background is applied
                    // before clickable, but the clip still comes first, so both stay rounded.
                    AsyncImage(
                        model = thumbUrl,
                        contentDescription = "Viewpager Image",
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(18.dp))
                            .background(
                                if (isLoading.value) shimmerBrush(1000f) else noShimmerBrush()
                            )
                            .clickable { onSubscriptionClick() },
                        onState = { state ->
                            isLoading.value = state is AsyncImagePainter.State.Loading
                        },
                        contentScale = ContentScale.Crop
                    )
                    // The feature list is anchored to the left edge, vertically centred, at least
                    // 120dp wide and inset 12dp.
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .widthIn(min = 120.dp)
                            .padding(start = 12.dp)
                    ) {
                        Column {
                            // Feature lines are drawn only while
                            // viewModel.showSubscriptionFeatures.a() is true; otherwise the column
                            // stays empty and only the image shows.
                            if (viewModel.showSubscriptionFeatures.a()) {
                                viewModel.subscriptionFeatures.a().forEach {
                                    // Each line joins the feature title and a trimmed price. When
                                    // the price is longer than 3 characters, its last 3 are
                                    // dropped and commas are removed, so "1,299.00" becomes
                                    // "1,299" and then "1299". A price of 3 characters or fewer,
                                    // such as "99", is kept whole.
                                    Text(
                                        text = "${stringResource(it.titleRes)}-   ${
                                            it.price.substring(
                                                0,
                                                it.price.length - if (it.price.length > 3) 3 else 0
                                            ).replace(",", "")
                                        }",
                                        color = Color.White,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight(800),
                                        fontFamily = FontFamily(Font(R.font.krub_regular))
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                // The fallback layout expects a template package with at least one template,
                // because its first entry supplies the cover image.
                Box(modifier = Modifier.fillMaxSize()) {
                    val banner = bannersState.a()[pageNumber]
                    // Only the first template's thumbnail is used as the package cover; indexing
                    // [0] throws if templatesList is empty.
                    val template = banner.templatePackage.templatesList[0]
                    val isLoading = remember { mutableStateOf(true) }
                    val thumbUrl = buildString {
                        append(
                            if (ApplicationInstance.appUrls != null)
                                "${ApplicationInstance.appUrls!!.bucketAssets}/"
                            else "https://assets.example/app-banner/"
                        )
                        append(template.templateThumbnail)
                        append(".jpg")
                    }
                    AsyncImage(
                        model = thumbUrl,
                        contentDescription = "Viewpager Image",
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(18.dp))
                            .background(
                                if (isLoading.value) shimmerBrush(1000f) else noShimmerBrush()
                            )
                            .drawWithContent {
                                // drawContent runs first, so the gradient rectangle is painted
                                // over the loaded image rather than under it. The rectangle spans
                                // the full area, from transparent at the top to 60 percent black
                                // at the bottom.
                                drawContent()
                                // Darkens the lower part so the white captions stay readable
                                drawRect(
                                    Brush.verticalGradient(
                                        listOf(Color.Transparent, Color.Black.copy(alpha = 0.6f))
                                    )
                                )
                            }
                            .clickable { onPackClick(bannersState.a()[pageNumber]) },
                        onState = { state ->
                            isLoading.value = state is AsyncImagePainter.State.Loading
                        },
                        contentScale = ContentScale.Crop
                    )
                    // Padding of 16dp followed by a -16dp vertical offset leaves the captions 16dp
                    // from the left edge and 32dp above the bottom edge.
                    Column(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(16.dp)
                            .offset(y = (-16).dp)
                    ) {
                        Text(
                            text = bannersState.a()[pageNumber].templatePackage.pkgName,
                            color = Color.White,
                            fontSize = 16.sp,
                            fontFamily = FontFamily(Font(R.font.krub_regular))
                        )
                        // The caption counts every template in the package, so a package of 12
                        // templates reads "12 Images".
                        Text(
                            text = "${bannersState.a()[pageNumber].templatePackage.templatesList.size} Images",
                            color = Color.White,
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.krub_regular))
                        )
                    }
                    // The button uses the same padding and offset as the captions, so it lines up
                    // with them in the bottom-right corner.
                    Box(
                        modifier = Modifier
                            .padding(16.dp)
                            .align(Alignment.BottomEnd)
                            .offset(y = (-16).dp)
                            .wrapContentSize()
                    ) {
                        // Both labels are resolved during composition because stringResource is
                        // composable and cannot be called inside the onClick lambda.
                        var freePackText = stringResource(R.string.common_get_free_pack_text)
                        var packText = stringResource(R.string.common_get_pack_text)
                        // isFree is read at composition time to pick the visible label, while the
                        // click handler evaluates viewModel.isFreePack.a() again when the click
                        // happens. If the two readings differ, the text passed to onGetPackClick
                        // may not match the label on screen.
                        val isFree = viewModel.isFreePack.a()
                        GradientButton(
                            text = stringResource(
                                if (isFree) R.string.common_get_free_pack_text
                                else R.string.common_get_pack_text
                            ),
                            gradient = buttonGradient(),
                            modifier = Modifier.wrapContentWidth(),
                            textModifier = Modifier.padding(14.dp, 6.dp),
                            onClick = {
                                onGetPackClick(
                                    if (viewModel.isFreePack.a()) freePackText else packText
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}
