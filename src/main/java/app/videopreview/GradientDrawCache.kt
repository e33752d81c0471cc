/*
 * A draw-cache callback that builds a gradient brush from the drawn node's width and draws the
 * content with it through DrawContentLambda.
 */
package app.videopreview

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color

import com.evroria.ui.presentation.DrawContentLambda

import app.util3.ComposeStyleKey
import app.theme.Palette07

internal object GradientDrawCache : Function1<CacheDrawScope, DrawResult> {
    override fun invoke(cacheDrawScope: CacheDrawScope): DrawResult {
        // The brush gets Color.Unspecified and Palette07, plus a tenth of the width and the full
        // width. At 400 px wide those values are 40 and 400.
        val customBrush = ComposeStyleKey.gradientBrush(
            listOf(Color.Unspecified, Palette07),
            cacheDrawScope.size.width / 10, cacheDrawScope.size.width
        )
        return cacheDrawScope.onDrawWithContent(
            DrawContentLambda(customBrush)
        )
    }
}
