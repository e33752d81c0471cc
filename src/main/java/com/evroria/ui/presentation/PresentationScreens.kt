/*
 * Shared Compose building blocks for the presentation screens (headers, buttons, loaders, shimmer
 * brushes, a progress ring, template tiles and a video view), plus a few helpers that are not UI:
 * error routing, logout, a diagnostics email and price parsing. Most composables pass the caller's
 * Modifier through and own no state beyond remembered interaction sources or loading flags.
 * handleError reads a ZionError and shows a toast, calls logoutAndRedirect, or does both,
 * depending on which error field is set. Global values such as URLs, refresh-token flags and
 * device details come from the ApplicationInstance singleton, and delete and logout actions go
 * through MainViewModel.
 */
package com.evroria.ui.presentation

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import android.widget.VideoView

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner

import coil.compose.AsyncImage

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance

import app.flow.LogoutRequest
import app.util2.readOldDeviceId
import app.util3.showToast as showToastRes
import app.domain.interactors.ZionError
import app.theme.AppColors
import app.template.model.TemplateItem as Template
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.zIndex

/**
 * Two-stop dark gradient for gradientBrush; as top-level vals these lists and brushes are created
 * once when the file's class loads, not on every recomposition.
 */
val blackGradientColors = listOf(
    Color(0xFF000000),
    Color(0xFF262626),
)

val gradientStops = listOf(0.0f, 1.0f)
/**
 * Offset.Infinite as the end point makes the gradient run from the top-left corner to the
 * bottom-right corner of whatever area it fills, whatever its size.
 */
val gradientBrush = Brush.linearGradient(
    colors = blackGradientColors,
    start = Offset(0f, 0f),
    end = Offset.Infinite,
)

/**
 * No stops are given to paletteBrush, so these five colors are spaced evenly along its axis in
 * list order.
 */
val palette: List<Color> = listOf(
    Color(0xFFC6912D),
    Color(0xFFFFE2AB),
    Color(0xFFE9B146),
    Color(0xFFEFBD5F),
    Color(0xFFAC7205),
)

/**
 * The gradient spans only a fixed 100px diagonal, and the default clamp tiling repeats the end
 * colors beyond it; on a 300px-wide fill, only the top-left corner shows the blend and the rest
 * takes the last palette color.
 */
val paletteBrush = Brush.linearGradient(
    colors = palette,
    start = Offset(0f, 0f),
    end = Offset(100f, 100f),
)

/**
 * All three colors share the same alpha byte, so the overlay keeps one opacity while only the hue
 * shifts.
 */
val fadeColors = listOf(
    Color(0x98000000),
    Color(0x98201B02),
    Color(0x98121212),
)

/**
 * Runs from the top-right corner to the bottom-left corner of a 100px square; outside that square
 * the end colors are clamped.
 */
val fadeBrush = Brush.linearGradient(
    colors = fadeColors,
    start = Offset(100f, 0f),
    end = Offset(0f, 100f),
)

/**
 * Back arrow icon drawn at 26dp inside 8dp padding, so the tap area is 42dp; indication = null
 * turns off the ripple on tap.
 */
@Composable
fun BackButton(onBackClick: () -> Unit, modifier: Modifier) {
    Image(
        painter = painterResource(R.drawable.ic_arrow_left),
        contentDescription = "Back",
        modifier = modifier
            .padding(8.dp)
            .size(26.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { onBackClick() }
    )
}

/**
 * Close icon with no padding, so its 36dp size is also the whole tap area; it takes the same
 * onBackClick callback shape as BackButton.
 */
@Composable
fun CloseButton(onBackClick: () -> Unit, modifier: Modifier) {
    Image(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = "Close",
        modifier = modifier
            .size(36.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { onBackClick() }
    )
}

/**
 * Stacks the back arrow above an optional title; the title appears only when isSeparatorBelow is
 * true, and res must be a string resource id because it goes straight to stringResource.
 */
@Composable
fun HeaderWithTitle(
    res: Int,
    isSeparatorBelow: Boolean,
    modifier: Modifier,
    onBackClick: () -> Unit
) {
    Column(modifier = modifier) {
        // The -6dp x offset pulls the arrow left, cancelling most of BackButton's 8dp padding so
        // the icon sits near the column's start edge.
        BackButton(onBackClick, Modifier.align(Alignment.Start).offset(x = (-6).dp))
        if (isSeparatorBelow) {
            val title = stringResource(res)
            // The font family is created inside the branch on each composition, so it exists only
            // while the title is shown.
            val font = FontFamily(Font(R.font.khmer_mn_regular))
            Text(
                text = title, modifier = Modifier.padding(top = 12.dp), color = Color.White, fontSize = 24.sp, fontFamily = font,
            )
        }
    }
}

/**
 * Same title rule as HeaderWithTitle, but laid out in a Row: the arrow is vertically centred and
 * followed by an 8dp gap.
 */
@Composable
fun HeaderWithSubtitle(
    res: Int,
    isSeparatorBelow: Boolean,
    modifier: Modifier,
    onBackClick: () -> Unit
) {
    Row(modifier = modifier) {
        BackButton(onBackClick, Modifier.align(Alignment.CenterVertically))
        Spacer(Modifier.width(8.dp))
        if (isSeparatorBelow) {
            val title = stringResource(res)
            val font = FontFamily(Font(R.font.khmer_mn_regular))
            Text(
                text = title, modifier = Modifier.padding(top = 12.dp), color = Color.White, fontSize = 24.sp, fontFamily = font,
            )
        }
    }
}

/**
 * Row header using CloseButton instead of the arrow, with a 12dp gap; the title is vertically
 * centred and shifted down by 8dp of top padding.
 */
@Composable
fun HeaderWithTextAndBack(
    text: Int,
    isSeparatorBelow: Boolean,
    modifier: Modifier,
    onBackClick: () -> Unit
) {
    Row(modifier = modifier) {
        CloseButton(onBackClick, Modifier.align(Alignment.CenterVertically))
        Spacer(Modifier.width(12.dp))
        if (isSeparatorBelow) {
            val title = stringResource(text)
            val font = FontFamily(Font(R.font.khmer_mn_regular))
            Text(
                text = title,
                modifier = Modifier.padding(top = 8.dp).align(Alignment.CenterVertically),
                color = Color.White,
                fontSize = 24.sp,
                fontFamily = font,
            )
        }
    }
}

/**
 * The parameters are used as they stand: textColor is applied to the Button, size to the inner Box
 * that carries the gradient, and borderColor to the Text. The container is transparent so only the
 * Box's gradient is visible.
 */
@Composable
fun GradientBorderButton(
    text: String,
    gradient: Brush,
    textColor: Modifier = Modifier,
    size: Modifier = Modifier,
    borderColor: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Button(
        onClick = { onClick() },
        modifier = Modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp).then(textColor),
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
        border = BorderStroke(0.1.dp, Color.Gray),
        contentPadding = PaddingValues(0.dp),
        interactionSource = remember { MutableInteractionSource() },
    ) {
        Box(
            modifier = Modifier.then(size).background(brush = gradient),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                modifier = Modifier.then(borderColor),
                maxLines = 1,
            )
        }
    }
}

/**
 * isPlaying and speed are remembered but never changed here, so the animation plays at normal
 * speed. With restartOnPlay false and the default single iteration, it runs once and stops on the
 * last frame. Until the raw resource finishes loading, composition is null and nothing is drawn.
 */
@Composable
fun LottieLoader(raw: Int) {
    val isPlaying by remember { mutableStateOf(true) }
    val speed by remember { mutableStateOf(1f) }

    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(raw))

    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = isPlaying,
        restartOnPlay = false,
        speed = speed,
    )

    LottieAnimation(
        composition = composition,
        progress = progress,
        modifier = Modifier.size(200.dp),
    )
}

/**
 * 50dp spinner shown inside SubscriptionButton while showActionBtn is true; restartOnPlay true
 * restarts it from the first frame whenever playback starts again.
 */
@Composable
fun CancelPackLoader() {
    val compositionCancelLoad by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.circle_loader_animation)
    )
    val progress by animateLottieCompositionAsState(
        composition = compositionCancelLoad, isPlaying = true, restartOnPlay = true, speed = 1.0f
    )
    // Runs on every recomposition of this function, not only the first.
    Log.i("CANCEL PACK INSIDE", "Check 3")
    LottieAnimation(
        composition = compositionCancelLoad,
        progress = progress,
        modifier = Modifier.size(50.dp),
    )
}

/**
 * isDarkText is passed as the Button's enabled flag, and isVisible only sets the label's alpha, so
 * a hidden label still takes up its space in the 48dp-high, full-width button.
 */
@Composable
fun LabelButton(
    labelResId: Int,
    isDarkText: Boolean = true,
    isVisible: Boolean = false,
    onClick: () -> Unit,
    btnColor: String? = "",
    modifier: Modifier = Modifier
) {
    Button(
        onClick = { onClick() },
        modifier = modifier
            .defaultMinSize(minWidth = 1.dp, minHeight = 1.dp)
            .fillMaxWidth()
            .height(48.dp),
        enabled = isDarkText,
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color.White),
        contentPadding = PaddingValues(6.dp),
    ) {
        Text(
            text = stringResource(labelResId),
            modifier = Modifier.alpha(if (isVisible) 1f else 0f),
        )
    }
}

/**
 * size is applied to the Button, backgroundModifier to the Box before its gradient fill, and
 * textSize to the centred Text; contentPadding of zero lets the gradient Box fill the whole
 * button.
 */
@Composable
fun GradientButton(
    text: String,
    gradient: Brush,
    size: Modifier = Modifier,
    textSize: Modifier = Modifier,
    backgroundModifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Button(
        onClick = { onClick() },
        modifier = Modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp).then(size),
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
        border = BorderStroke(0.1.dp, Color(AppColors.border.toULong())),
        contentPadding = PaddingValues(0.dp),
        interactionSource = remember { MutableInteractionSource() },
    ) {
        Box(
            modifier = Modifier.then(backgroundModifier).background(brush = gradient),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                textAlign = TextAlign.Center,
                modifier = Modifier.then(textSize)
            )
        }
    }
}

/**
 * Full-width, 48dp-high button with a 1dp white rounded border drawn by a modifier. sizeModifier
 * comes first, so a width it sets limits what fillMaxWidth can fill. iconTint true draws the icon
 * in black; false uses Unspecified, which keeps the drawable's own colors.
 */
@Composable
fun SquareIconButton(
    drawableResId: Int,
    onClick: () -> Unit,
    sizeModifier: Modifier = Modifier,
    iconTint: Boolean = false,
) {
    Button(
        onClick = { onClick() },
        modifier = sizeModifier
            .defaultMinSize(minWidth = 1.dp, minHeight = 1.dp)
            .fillMaxWidth()
            .border(1.dp, Color.White, RoundedCornerShape(6.dp))
            .height(48.dp),
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
        contentPadding = PaddingValues(6.dp),
    ) {
        Icon(
            painter = painterResource(drawableResId),
            contentDescription = null,
            tint = if (iconTint) Color.Black else Color.Unspecified,
        )
    }
}

// Shared Shimmer Brush
@Composable
fun shimmerBrush(): Brush = Brush.linearGradient(listOf(Color(AppColors.base.toULong()), Color(AppColors.base.toULong())))

// Animated Shimmer Effect
@Composable
fun animatedShimmerBrush(alpha: Float): Brush {
    // The infinite transition runs for as long as the calling composable stays in composition.
    val transition = rememberInfiniteTransition()
    // Each 800ms cycle eases translateX from 0 to alpha and then restarts from 0. With the 400
    // that TemplateItem passes, the band's start moves across x = 0 to 400px of the filled area.
    val translateX by transition.animateFloat(
        initialValue = 0f, targetValue = alpha, animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 800, easing = androidx.compose.animation.core.FastOutSlowInEasing)
        )
    )
    // A 100px horizontal band from translateX to translateX+100: base color to its left and
    // highlight to its right because of clamping. At the end of a cycle with alpha 400, the band
    // spans x 400 to 500px.
    return Brush.linearGradient(
        colors = listOf(Color(AppColors.base.toULong()), Color(AppColors.highlight.toULong())),
        start = Offset(
            x = translateX, y = 0f
        ),
        end = Offset(
            x = translateX + 100f, y = 0f
        )
    )
}

/**
 * Boxes the ring at a fixed 74dp after the caller's modifier; the default progress of 0.5 draws a
 * half ring.
 */
@Composable
fun ProgressSection(
    viewmodel: MainViewModel,
    sizeModifier: Modifier = Modifier,
    progress: Float = 0.5f,
    color: Color = Color.Black,
    trackColor: Color = Color.White,
) {
    Box(
        modifier = sizeModifier.size(74.dp),
        contentAlignment = Alignment.Center
    ) {
        GradientProgressBar(
            viewmodel, progress, color, trackColor
        )
    }
}

/**
 * Draws two arcs on the box's own bounds, starting at 12 o'clock and going clockwise; the sweep is
 * 360 times progress, so 0.25 gives 90° and ends at 3 o'clock. progress is not clamped here, so
 * callers keep it within 0..1.
 */
@Composable
fun GradientProgressBar(
    model: MainViewModel,
    progress: Float,
    color: Color,
    trackColor: Color
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .drawBehind {
                // The full track ring is drawn first so the progress arc paints on top of it. Each
                // stroke is centred on the edge of the box, so half of its 4dp width lies outside
                // the box.
                drawArc(
                    color = trackColor,
                    startAngle = -90f,
                    sweepAngle = 360f,
                    useCenter = false,
                    style = Stroke(width = 4.dp.toPx())
                )
                drawArc(
                    color = color,
                    startAngle = -90f,
                    sweepAngle = 360f * progress,
                    useCenter = false,
                    style = Stroke(width = 4.dp.toPx())
                )
            },
        contentAlignment = Alignment.Center
    ) {}
}

/**
 * Full-width, 48dp-high white button whose label is the string resource given as
 * contentDescription; clicks go straight to onClick.
 */
@Composable
fun ActionButton(
    buttonClicked: MutableState<Boolean>, contentDescription: Int, onClick: () -> Unit
) {
    Button(
        onClick = { onClick() },
        modifier = Modifier
            .defaultMinSize(minWidth = 1.dp, minHeight = 1.dp)
            .fillMaxWidth()
            .height(48.dp),
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color.White),
        contentPadding = PaddingValues(6.dp),
    ) {
        Text(text = stringResource(contentDescription))
    }
}

/**
 * Back and trash icons at opposite ends of the row. The same modifier is applied to the Row and to
 * both Images, so any padding it holds is added at the row and again at each icon.
 */
@Composable
fun TopBarWithDelete(
    onBackClick: () -> Unit,
    modifier: Modifier,
    deleteUserPackage: () -> Unit,
    viewModel: MainViewModel,
    deleteFromCart: () -> Unit,
) {
    val context = LocalContext.current

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Image(
            painter = painterResource(R.drawable.ic_arrow_left), contentDescription = "Back",
            modifier = modifier
                .size(24.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { onBackClick() }
        )

        // The trash icon is dimmed to 0.2 alpha while viewModel.deleteEnabledState is false, and
        // it still receives taps in that state.
        Image(
            painter = painterResource(R.drawable.ic_trash_icon), contentDescription = "Delete",
            modifier = modifier
                .size(24.dp)
                .alpha(if (viewModel.deleteEnabledState.value) 1f else 0.2f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {
                    // The flag is read again at tap time, so a tap while it is false does nothing.
                    // When it is true, deleteUserPackage runs before deleteFromCart.
                    if (viewModel.deleteEnabledState.value) {
                        deleteUserPackage()
                        deleteFromCart()
                    }
                }
        )
    }
}

/**
 * btnColor is the string resource id for the label. showActionBtn replaces the label with the
 * CancelPackLoader spinner, and showLabelBtn adds the auto-renew note below the button.
 */
@Composable
fun SubscriptionButton(
    sizeModifier: Modifier,
    btnColor: Int = R.string.common_continue_text,
    showLabelBtn: Boolean = false,
    showActionBtn: Boolean = false,
    isDarkText: Boolean = false,
    isVisible: Boolean = false,
    onClickCallBack: () -> Unit,
) {
    // zIndex 2 sits on the chained modifier of this Box, so it draws above sibling elements in its
    // parent; the vertical padding is applied before sizeModifier.
    Box(modifier = Modifier.padding(top = 12.dp, bottom = 12.dp).then(sizeModifier.zIndex(2.0f))) {
        Column {
            Button(
                onClick = { onClickCallBack() },
                modifier = Modifier.fillMaxWidth().height(48.dp),
                shape = RoundedCornerShape(6.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color.White),
            ) {
                if (showActionBtn) {
                    CancelPackLoader()
                } else {
                    Text(text = stringResource(id = btnColor))
                }
            }
            if (showLabelBtn) {
                Text(
                    text = stringResource(id = R.string.renews_automatically_text),
                    modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 8.dp),
                    style = TextStyle(
                        color = Color(0xFFBDB8B8),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.krub_regular)),
                        textAlign = TextAlign.Center,
                        lineHeight = 19.45.sp,
                    ),
                )
            }
        }
    }
}

@Composable
fun TemplateItem(item: Template, onSelectTemplate: (Template) -> Unit, count: MutableTransitionState<Int>) {
    // A new MutableTransitionState is built from item.isSelected.value on each composition. The
    // click sets only targetState, so the check icon, which reads currentState, follows
    // item.isSelected whenever the tile recomposes.
    val selectionState = MutableTransitionState(item.isSelected.value)
    Box(
        modifier = Modifier.clickable {
            selectionState.targetState = !selectionState.currentState
            onSelectTemplate(item)
        }
    ) {
        // Remembered separately for each tile and set false only in onSuccess, so a load that
        // fails keeps the animated shimmer.
        var isLoading by remember { mutableStateOf(true) }
        val templateId = item.templateId
        // The URL is the bucket_templates base with a slash appended, or the fixed base when
        // appUrls is null, followed by templateId and ".jpg"; a base "b" with id 42 gives
        // "b/42.jpg".
        val imageUrl = (ApplicationInstance.appUrls?.let { "${it.bucket_templates}/" }
            ?: "https://cdn.example/thumbnails/") + templateId + ".jpg"
        // While loading, the background is the moving shimmer; after success it is shimmerBrush,
        // whose two identical colors give a flat fill. The background is drawn after clip, so the
        // shimmer also has rounded corners.
        val background = if (isLoading) animatedShimmerBrush(400f) else shimmerBrush()
        AsyncImage(
            model = imageUrl,
            contentDescription = "Selectable Image",
            modifier = Modifier
                .height(189.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .background(background),
            onSuccess = { isLoading = false },
            contentScale = ContentScale.Crop,
        )
        // The empty drawable is used when unselected, so the Image stays composed and keeps its
        // position whether or not the tile is selected.
        Image(
            painter = painterResource(
                if (selectionState.currentState) R.drawable.ic_check_image_selected else R.drawable.empty
            ),
            contentDescription = "Selection Icon",
            modifier = Modifier.align(Alignment.TopEnd).padding(top = 12.dp, end = 12.dp),
        )
    }
}

@Composable
fun PathVideoView(viewModel: MainViewModel, path: String, modifier: Modifier) {
    // Holds the VideoView created by the factory so that the tap handler and update can reach it;
    // the factory runs only once, so a later change to path does not reload the video.
    var videoView by remember { mutableStateOf<VideoView?>(null) }
    AndroidView(
        factory = { context ->
            VideoView(context).apply { setVideoPath(path) }.also { videoView = it }
        },
        modifier = modifier
            .fillMaxWidth()
            .padding()
            .background(Color(AppColors.base.toULong()))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {
                // Each tap toggles playback: it pauses a playing video and starts a paused one.
                videoView?.let { if (it.isPlaying) it.pause() else it.start() }
            },
        update = { videoView?.start() }
    )
}

/**
 * Joins three string resources with single spaces; only the middle one is bold and white, and the
 * outer ones keep the Text's default style.
 */
@Composable
fun subscriptionFreeTrialText(): AnnotatedString = buildAnnotatedString {
    append(stringResource(R.string.subscription_one_week_free_subtext))
    append(" ")
    withStyle(SpanStyle(color = Color.White, fontWeight = FontWeight(600))) {
        append(stringResource(R.string.subscription_one_week_free_subtext2))
    }
    append(" ")
    append(stringResource(R.string.subscription_one_week_free_subtext3))
}

/**
 * One bold white lead followed by three grey segments; the spaces are appended outside withStyle,
 * so they take the default style.
 */
@Composable
fun disclaimerText(): AnnotatedString = buildAnnotatedString {
    withStyle(SpanStyle(color = Color.White, fontWeight = FontWeight(600))) {
        append(stringResource(R.string.disclaimer_text_1))
    }
    append(" ")
    withStyle(SpanStyle(color = Color(0xFF9C9C9C))) {
        append(stringResource(R.string.disclaimer_text_2))
    }
    append(" ")
    withStyle(SpanStyle(color = Color(0xFF9C9C9C))) {
        append(stringResource(R.string.disclaimer_text_3))
    }
    append(" ")
    withStyle(SpanStyle(color = Color(0xFF9C9C9C))) {
        append(stringResource(R.string.disclaimer_text_4))
    }
}

/**
 * Decides between a toast, a logout, or both for a ZionError. When refreshTokenExpires is set and
 * no new refresh token has been requested, the whole classification is skipped and the user is
 * logged out. Otherwise the first non-null field, checked in the order network, internal,
 * deadlineExceeded, unauthenticated, other, decides the outcome.
 */
fun handleError(
    error: ZionError, context: Context, viewModel: MainViewModel, lifecycleOwner: LifecycleOwner
) {
    Log.i("BASE ACTIVITY EXCEPTION", error.toString())
    if (error.refreshTokenExpires == null || ApplicationInstance.isNewRefreshTokenRequested) {
        // Network errors show a toast and never log out.
        if (error.network != null) {
            showToast(context, "No Network")
            return
        }

        val internalStatus = error.internal
        // Internal errors never log out; the toast appears only when the description contains
        // "Internal Server Error", and any other description is silent.
        if (internalStatus != null) {
            if (internalStatus.description?.contains("Internal Server Error") == true) {
                context.showToastRes(R.string.error_internal_server_error_text_first)
            }
            return
        }

        val sessionStatus = error.deadlineExceeded
        // A deadline error always logs out first. A description without "Session timeout" is shown
        // raw, and a null description falls back to the generic message.
        if (sessionStatus != null) {
            logoutAndRedirect(context, viewModel, lifecycleOwner)
            if (sessionStatus.description?.contains("Session timeout") == true) {
                context.showToastRes(
                    R.string.error_session_timeout_error_text_first
                )
            } else {
                showToast(
                    context, sessionStatus.description ?: "Uh-oh! An unknown error occurred."
                )
            }
            return
        }

        val authStatus = error.unauthenticated
        // Always logs out. A toast appears only for the two known phrases, so any other
        // description logs out silently.
        if (authStatus != null) {
            logoutAndRedirect(context, viewModel, lifecycleOwner)
            when {
                authStatus.description?.contains("Authentication failure") == true -> {
                    context.showToastRes(
                        R.string.error_authentication_failure_error_text_first
                    )
                }

                authStatus.description?.contains("OAuth upstream failure") == true -> {
                    context.showToastRes(R.string.error_oauth_upstream_error_text_first)
                }
            }
            return
        }

        // A null other field ends handling with no toast and no logout.
        val tokenStatus = error.other ?: return
        // Token errors only force a logout while no token refresh is in progress
        val isSessionTimeout = tokenStatus.description?.contains("Session Timeout") == true &&
            !ApplicationInstance.isNewRefreshTokenRequested
        // The matches are case-sensitive and exact substrings: "…; see register/login" does not
        // contain "passed; see login", so each description sets only its own flag. The session
        // check needs "Session Timeout" with a capital T, unlike the deadline branch.
        val isInvalidLoginToken = tokenStatus.description
            ?.contains("Invalid or empty token passed; see login") == true &&
            !ApplicationInstance.isNewRefreshTokenRequested
        val isInvalidRegisterToken = tokenStatus.description
            ?.contains("Invalid or empty token passed; see register/login") == true &&
            !ApplicationInstance.isNewRefreshTokenRequested
        // A single matching flag is enough to fall through to the logout below.
        if (!isSessionTimeout && !isInvalidLoginToken && !isInvalidRegisterToken) {
            return
        }
    }
    // Reached either directly, when refreshTokenExpires is set and no refresh has been requested,
    // or through a matching token description.
    logoutAndRedirect(context, viewModel, lifecycleOwner)
}

/**
 * Both branches send a LogoutRequest carrying readOldDeviceId(). For MainActivity the call is
 * posted with runOnUiThread, which runs at once when already on the UI thread; any other context
 * calls logout on the current thread.
 */
fun logoutAndRedirect(
    context: Context, viewModel: MainViewModel, lifecycleOwner: LifecycleOwner
) {
    if (context is MainActivity) {
        context.runOnUiThread {
            viewModel.logout(
                LogoutRequest(managedDeviceId = context.readOldDeviceId())
            )
        }
    } else {
        viewModel.logout(
            LogoutRequest(
                managedDeviceId = context.readOldDeviceId()
            )
        )
    }
}

/**
 * Builds an ACTION_SEND email with recipient, subject and a body of device details, limits it to
 * one package, and opens it through a chooser. Any Throwable, such as a missing target activity,
 * is swallowed, so a failure shows nothing.
 */
fun Context.sendDiagnosticsEmail(to: String, subject: String) {
    try {
        val intentEmail = Intent(Intent.ACTION_SEND)
        intentEmail.type = "vnd.android.cursor.item/email"
        intentEmail.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
        intentEmail.putExtra(Intent.EXTRA_SUBJECT, subject)

        val remainingStorageGb = ApplicationInstance.remainingInternalStorage
        // String.format uses the default locale, so 3.456 becomes "3.46", or "3,46" where the
        // locale uses a decimal comma.
        val formattedStorageGb = String.format("%.2f", remainingStorageGb)

        val body = "\n \n Diagnostics Information:\n " + ApplicationInstance.deviceBrand +
            " | Model: " + ApplicationInstance.deviceName +
            " | Android Version:  " + ApplicationInstance.androidVersion +
            " | Device ID: " + ApplicationInstance.deviceId +
            " | Language: " + ApplicationInstance.currentLanguage +
            " | Remaining Space: " + formattedStorageGb +
            " GB | User ID: " + ApplicationInstance.loggedInUser?.userId + " \n\n"

        intentEmail.putExtra(Intent.EXTRA_TEXT, body)
        intentEmail.setPackage("com.google.android.gm")
        // This second assignment replaces the earlier type, so the intent is sent as
        // message/rfc822.
        intentEmail.type = "message/rfc822"

        startActivity(
            Intent.createChooser(
                intentEmail, "Choose an Email client :"
            ),
        )
    } catch (ignored: Throwable) {
    }
}

/**
 * Long-duration toast; handleError uses it for the no-network message and for raw deadline
 * descriptions.
 */
fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

@Composable
fun PagerEffect(
    viewmodel: MainViewModel,
    pagerState: PagerState,
    currentPageIndex: Int
) {
    // Keyed on pagerState, so the jump runs once for each pager state instance; later changes to
    // currentPageIndex do not re-run it, and scrollToPage moves without animation.
    LaunchedEffect(pagerState) {
        pagerState.scrollToPage(currentPageIndex)
    }
}

fun parsePrice(price: String): Double {
    val filtered = price.filter { it.isDigit() || it == '.' }
    Log.i("FILTER PRICE", " $filtered")

    return filtered.toDoubleOrNull() ?: 0.0
}
