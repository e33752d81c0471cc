package com.evroria.ui.presentation

// PresentationScreensKt (PresentationScreens.kt's facade, which Kotlin source can't name) is
// PresentationScreenCalls, which hands on to its functions
typealias PresentationScreensKt = PresentationScreenCalls

// BackButton(res, showTitle, modifier, onBackClick): the back button with a title below it, HeaderWithTitle
@androidx.compose.runtime.Composable
fun BackButton(res: Int, isSeparatorBelow: Boolean, modifier: androidx.compose.ui.Modifier, onBackClick: () -> Unit) =
    HeaderWithTitle(res, isSeparatorBelow, modifier, onBackClick)

// placeholderBrush() is the still shimmer brush, shimmerBrush()
@androidx.compose.runtime.Composable
fun placeholderBrush(): androidx.compose.ui.graphics.Brush = shimmerBrush()

// shimmerBrush(width) is the moving shimmer brush, animatedShimmerBrush(width)
@androidx.compose.runtime.Composable
fun shimmerBrush(width: Float): androidx.compose.ui.graphics.Brush = animatedShimmerBrush(width)
