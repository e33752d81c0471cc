/*
 * Measures StyledText with optional placeholders: intrinsicsFor builds ParagraphSetIntrinsics and
 * reuses them for the same direction, layoutFor fits constraints into a MultiLayout, and
 * heightForWidth memoizes one width's height. lastDensity must be set before the first build, a
 * null placeholders list is passed on as empty, and clearCache is needed after changing text,
 * style or placeholders for the change to show.
 */
package text.layout

import fonts.FontResolver

import kotlin.jvm.internal.t_2

import measure.Bounds

import textutil.LayoutMath

import typeset.LayoutResult
import typeset.MultiLayout
import typeset.ParagraphSetIntrinsics
import typeset.StyledText
import typeset.TextStyle

import units.Density
import units.LayoutDirection

class TextLayoutState(
    var text: StyledText,
    var style: TextStyle,
    var fontResolver: FontResolver,
    var overflow: Int,
    var softWrap: Boolean,
    var maxLines: Int,
    var minLines: Int,
    var placeholders: List<*>?,
) {
    var lastWidth: Int = -1
    var lastHeight: Int = -1

    fun heightForWidth(
        width: Int,
        layoutDirection: LayoutDirection,
    ): Int {
        // Only the latest width is remembered; -1 means empty, so a requested width of -1 always
        // recomputes.
        if (width == lastWidth && lastWidth != -1) return lastHeight
        val tl = layoutFor(Bounds.create(0, width, 0, Integer.MAX_VALUE), layoutDirection)
        val h = t_2.h(tl.height)
        lastWidth = width
        lastHeight = h
        return h
    }

    var cachedResult: LayoutCache? = null
    var lastDensity: Density? = null
    var cachedLayoutDirection: LayoutDirection? = null
    var cachedParagraph: ParagraphSetIntrinsics? = null
    var cachedLayoutResult: LayoutResult? = null

    fun layoutFor(constraints: Long, layoutDirection: LayoutDirection): MultiLayout {
        val paragraph = intrinsicsFor(layoutDirection)
        val constrained = LayoutMath.fitConstraints(constraints, softWrap, overflow, paragraph.maxWidth())
        // SoftWrap off with overflow 2, or maxLines below 1, forces one line; e.g. softWrap true
        // and maxLines 4 keeps 4.
        val effectiveMaxLines =
            if (!softWrap && overflow == 2 || maxLines < 1) 1 else maxLines
        val isOverflowSpecified = overflow == 2

        val tl =
            MultiLayout(
                paragraph,
                constrained,
                effectiveMaxLines,
                isOverflowSpecified,
            )
        return tl
    }

    /**
     * Leaves cachedLayoutDirection as it is.
     */
    fun clearCache() {
        // Nulling cachedParagraph already forces intrinsicsFor to rebuild; lastDensity and
        // cachedResult are not touched.
        cachedParagraph = null
        cachedLayoutResult = null
        lastWidth = -1
        lastHeight = -1
    }

    fun intrinsicsFor(layoutDirection: LayoutDirection): ParagraphSetIntrinsics {
        val cached = cachedParagraph
        val updated =
            if (cached == null ||
                layoutDirection != cachedLayoutDirection ||
                cached.isStale()
            ) {
                cachedLayoutDirection = layoutDirection
                val style = LayoutMath.resolveStyle(this.style, layoutDirection)
                // lastDensity!! throws NullPointerException when no density has been assigned.
                val p =
                    ParagraphSetIntrinsics(
                        text,
                        style,
                        placeholders ?: emptyList<Any?>(),
                        lastDensity!!,
                        fontResolver,
                    )
                p
            } else {
                cached
            }
        cachedParagraph = updated
        return updated
    }
}
