package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

// a holds ui's draw modifiers under their obfuscated names: c = clip(shape), f = drawWithCache(onBuildDrawCache), the block a
// function of CacheDrawScope returning its DrawResult, g = drawWithContent(onDraw)
object a {
    fun c(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @Suppress("UNCHECKED_CAST")
    fun f(modifier: Modifier, onBuildDrawCache: Any): Modifier =
        modifier.drawWithCache { (onBuildDrawCache as (CacheDrawScope) -> Any?)(this) as DrawResult }

    @Suppress("UNCHECKED_CAST")
    fun g(modifier: Modifier, onDraw: Any): Modifier =
        modifier.drawWithContent { (onDraw as (androidx.compose.ui.graphics.drawscope.ContentDrawScope) -> Any?)(this) }
}
