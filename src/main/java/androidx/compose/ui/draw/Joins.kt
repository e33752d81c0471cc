package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

// a holds ui's draw modifiers under their obfuscated names: c = clip(shape), f = drawWithCache(onBuildDrawCache)
object a {
    fun c(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    fun f(modifier: Modifier, onBuildDrawCache: (CacheDrawScope) -> Any?): Modifier =
        modifier.drawWithCache { onBuildDrawCache(this) as DrawResult }
}
