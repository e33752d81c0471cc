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
}
