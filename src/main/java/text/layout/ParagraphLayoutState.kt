/*
 * Measures a String paragraph in three layers: intrinsicsFor builds intrinsics from text, style,
 * fontResolver and density and reuses them while the direction holds, layoutFor fits constraints
 * around them into a ParagraphLayout, and heightForWidth memoizes one width's height on top.
 * Changing the var properties invalidates nothing by itself; clearCache must follow so the next
 * call rebuilds.
 */
package text.layout

import fonts.FontResolver

import geometry.Sizes

import kotlin.jvm.internal.t_2

import measure.Bounds

import offsets.IntPairs

import platform.PlatformIntrinsics

import textutil.LayoutMath

import typeset.ParagraphIntrinsics
import typeset.ParagraphLayout
import typeset.TextStyle

import units.Density
import units.LayoutDirection

/**
 * Caches the intrinsics and measured height of a single-style text paragraph.
 */
class ParagraphLayoutState(
    var text: String,
    var style: TextStyle,
    var fontResolver: FontResolver,
    var overflow: Int,
    var softWrap: Boolean,
    var maxLines: Int,
    var minLines: Int,
) {
    var lastWidth: Int = -1
    var lastHeight: Int = -1

    fun heightForWidth(
        width: Int,
        layoutDirection: LayoutDirection,
    ): Int {
        // Only the most recent width is kept; -1 marks an empty entry, and the second test stops a
        // requested width of -1 from matching it.
        if (width == lastWidth && lastWidth != -1) return lastHeight
        val h = layoutFor(Bounds.create(0, width, 0, Integer.MAX_VALUE), layoutDirection).height()
        val result = t_2.h(h)
        lastWidth = width
        lastHeight = result
        return result
    }

    var cachedSize: Long = IntPairs.pack(0, 0)
    var cachedIntrinsicSize: Long = Sizes.pack(0, 0)
    var layoutDirection: LayoutDirection? = null
    var density: Density? = null
    var paragraph: ParagraphIntrinsics? = null
    var dirty = false
    var layoutCache: LayoutCache? = null
    var textLayout: ParagraphLayout? = null

    /**
     * Builds the paragraph layout for the given constraints.
     */
    fun layoutFor(constraints: Long, layoutDirection: LayoutDirection): ParagraphLayout {
        val paragraph = intrinsicsFor(layoutDirection)
        val constrained = LayoutMath.fitConstraints(constraints, softWrap, overflow, paragraph.maxWidth())

        // Reads as (!softWrap && overflow == 2) || maxLines < 1: softWrap false with overflow 2
        // gives 1, maxLines 0 gives 1, and softWrap true, overflow 2, maxLines 3 keeps 3.
        val effectiveMaxLines =
            if (!softWrap && overflow == 2 || maxLines < 1) 1 else maxLines
        val isOverflowSpecified = overflow == 2

        return ParagraphLayout(
            paragraph as PlatformIntrinsics,
            effectiveMaxLines,
            isOverflowSpecified,
            constrained,
        )
    }

    /**
     * Prepare for paragraph calculation.
     */
    fun intrinsicsFor(layoutDirection: LayoutDirection): ParagraphIntrinsics {
        val cached = paragraph
        // Rebuilt when nothing is cached, the direction differs from the stored one, or isStale()
        // reports true; the style is resolved for the new direction before building.
        val updated =
            if (cached == null ||
                layoutDirection != this.layoutDirection ||
                cached.isStale()
            ) {
                this.layoutDirection = layoutDirection
                val style = LayoutMath.resolveStyle(this.style, layoutDirection)
                // density!! throws NullPointerException if density was never assigned.
                val p =
                    com.bumptech.glide.c_2.d(
                        style,
                        fontResolver,
                        density!!,
                        text,
                        emptyList<Any>(),
                        emptyList<Any>(),
                    )
                p
            } else {
                cached
            }
        paragraph = updated
        return updated
    }

    fun clearCache() {
        // Resetting lastWidth and lastHeight along with paragraph keeps heightForWidth from
        // returning a height measured for old text or style.
        textLayout = null
        paragraph = null
        layoutDirection = null
        lastWidth = -1
        lastHeight = -1
        cachedSize = IntPairs.pack(0, 0)
        cachedIntrinsicSize = Sizes.pack(0, 0)
        dirty = false
    }
}
