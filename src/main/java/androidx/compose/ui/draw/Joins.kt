package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// a holds ui's draw modifiers under their obfuscated names: c = clip(shape), f = drawWithCache(onBuildDrawCache), the block a
// function of CacheDrawScope returning its DrawResult, g = drawWithContent(onDraw)
object a {
    // a = alpha(alpha)
    fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    // b = shadow(elevation), the shape and clip at their defaults (the int is the caller's default mask)
    fun b(modifier: Modifier, elevation: Float, defaults: Int): Modifier = modifier.shadow(elevation.dp)

    fun c(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @Suppress("UNCHECKED_CAST")
    fun f(modifier: Modifier, onBuildDrawCache: Any): Modifier =
        modifier.drawWithCache { (onBuildDrawCache as (CacheDrawScope) -> Any?)(this) as DrawResult }

    @Suppress("UNCHECKED_CAST")
    fun g(modifier: Modifier, onDraw: Any): Modifier =
        modifier.drawWithContent { (onDraw as (androidx.compose.ui.graphics.drawscope.ContentDrawScope) -> Any?)(this) }

    // h = paint(painter, sizeToIntrinsics, alignment, contentScale, alpha, colorFilter), the masked ones at their defaults
    fun h(
        modifier: Modifier, painter: androidx.compose.ui.graphics.painter.Painter, alignment: androidx.compose.ui.Alignment?,
        contentScale: androidx.compose.ui.layout.ContentScale?, alpha: Float, colorFilter: androidx.compose.ui.graphics.ColorFilter?,
        defaults: Int,
    ): Modifier = modifier.paint(
        painter, true,
        if (defaults and 4 != 0) androidx.compose.ui.Alignment.Center else alignment!!,
        if (defaults and 8 != 0) androidx.compose.ui.layout.ContentScale.Inside else contentScale!!,
        if (defaults and 16 != 0) 1f else alpha,
        if (defaults and 32 != 0) null else colorFilter,
    )

    // i = rotate(degrees)
    fun i(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)
}
