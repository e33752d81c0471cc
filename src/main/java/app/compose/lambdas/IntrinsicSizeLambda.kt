/*
 * Bundles many small two-argument functions into one class, chosen by the kind fixed at
 * construction, and the companion object keeps one shared instance per kind. Kinds 3–18 and 26–29,
 * and any kind outside 0–29, query an IntrinsicMeasurable through intrinsicSize. Kinds 19 and
 * 21–25 turn a state object into a list, or null, for saving, and never read the scope argument.
 * The rest return a field's current value, a rounded horizontal position, a fixed span, or a value
 * built only from constants.
 */
package app.compose.lambdas

import androidx.camera.extensions.internal.sessionprocessor.d_2
import androidx.compose.foundation.lazy.layout.q0_2
import axis.Orientation
import fields.FieldState
import gestures.DragState
import kotlin.jvm.internal.Lambda
import layout.IntrinsicMeasurable
import lazygrid.GridScope
import lazygrid.GridSpan
import lazygrid.GridState
import lazylist.ListState
import mathutil.Rounding
import pager.PagerState
import saveable.SaverScope
import staggered.StaggeredState
import unit.IntOffset
import unit.LayoutDirection
import widgets.Thresholds

class IntrinsicSizeLambda(@JvmField val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * The Int argument goes unchanged to whichever query kind selects, width or height. Kinds with
     * no listed branch fall back to maxIntrinsicHeight, and the Int result is boxed to fit the
     * Any? return of invoke.
     */
    fun intrinsicSize(measurable: IntrinsicMeasurable, height: Int): Int? {
        return when (kind) {
            3, 6, 10, 11, 14, 18, 26 -> measurable.minIntrinsicWidth(height)
            4, 5, 8, 12, 13, 16, 27 -> measurable.maxIntrinsicWidth(height)
            7, 15, 28 -> measurable.minIntrinsicHeight(height)
            9, 17, 29 -> measurable.maxIntrinsicHeight(height)
            else -> measurable.maxIntrinsicHeight(height)
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            0 -> {
                // Both casts still run, so a non-IntOffset argument fails here, but neither value
                // affects the result, which depends only on the constant arguments below.
                val bezierBase = (o as IntOffset).packedValue
                val panThreshold = (o1 as IntOffset).packedValue
                val snapAnimSpec = Thresholds.intOffset()
                return d_2.y(400.0f, 1, IntOffset(snapAnimSpec))
            }
            1 -> {
                val scope = o as SaverScope
                val state = o1 as FieldState
                return state.currentValue()
            }
            2 -> {
                val panAlignment = (o as Number).toInt()
                val contentBounds = o1 as LayoutDirection
                val leftInset = 0
                val midX = (panAlignment + leftInset) / 2.0f
                // Worked example with o = 100: midX is 50. For Ltr the direction is -1, so the
                // product is 0; for any other direction it is 1, so the product is 100 before
                // Rounding.round.
                val direction = if (contentBounds != LayoutDirection.Ltr) -1.0f * -1 else -1.0f
                val mirroredMidX = (1 + direction) * midX
                return Rounding.round(mirroredMidX)
            }
            in 3..18, in 26..29 -> return intrinsicSize(o as IntrinsicMeasurable, (o1 as Number).toInt())
            // Saves the first visible index and the scroll offset as a two-element list; kind 21
            // does the same for a GridState.
            19 -> {
                val scope = o as SaverScope
                val pagerState = o1 as ListState
                val firstVisibleItemIndex = pagerState.firstVisibleIndex()
                val scroll = pagerState.scrollPosition
                val mapping = scroll.offsetState.intValue()
                return listOf(firstVisibleItemIndex, mapping)
            }
            20 -> {
                val scope = o as GridScope
                val anchor = o1 as Number
                // The index is converted but never used, so every item gets GridSpan(1).
                anchor.toInt()
                return GridSpan(1)
            }
            21 -> {
                val scope = o as SaverScope
                val pagerState = o1 as GridState
                val firstVisibleItemIndex = pagerState.firstVisibleIndex()
                val scroll = pagerState.scrollPosition
                val mapping = scroll.offsetState.intValue()
                return listOf(firstVisibleItemIndex, mapping)
            }
            22 -> {
                val scope = o as SaverScope
                val lazyState = o1 as q0_2
                val visibleItems = lazyState.b()
                // An empty list from b() is saved as null rather than as an empty list.
                return if (visibleItems.isEmpty()) null else visibleItems
            }
            23 -> {
                val scope = o as SaverScope
                val share = o1 as StaggeredState
                // Both state values must be IntArray or the casts throw; the list holds those same
                // array objects.
                return listOf(share.scrollPosition.indicesState.value as IntArray, share.scrollPosition.offsetsState.value as IntArray)
            }
            24 -> {
                val scope = o as SaverScope
                val w = o1 as PagerState
                return listOf(w.currentPage(), w.currentPageOffset(), w.pageCount())
            }
            25 -> {
                val scope = o as SaverScope
                val lazyListState = o1 as DragState
                val radiusX = lazyListState.position()
                // === is an identity check, true only when the state holds the
                // Orientation.Vertical instance itself; the saved list pairs the position with
                // that flag.
                val abs = (lazyListState.orientationState.value as Orientation) === Orientation.Vertical
                return listOf(radiusX, abs)
            }
            else -> return intrinsicSize(o as IntrinsicMeasurable, (o1 as Number).toInt())
        }
    }

    /**
     * Each instance carries only kind, so one per kind is shared. The number in each name is the
     * kind passed in and must stay in step with the branches of invoke and intrinsicSize.
     */
    companion object {
        @JvmField val OFFSET_SPRING = IntrinsicSizeLambda(0)
        @JvmField val FIELD_STATE_SAVER = IntrinsicSizeLambda(1)
        @JvmField val CENTER_HORIZONTALLY = IntrinsicSizeLambda(2)
        @JvmField val MIN_INTRINSIC_WIDTH_3 = IntrinsicSizeLambda(3)
        @JvmField val MAX_INTRINSIC_WIDTH_4 = IntrinsicSizeLambda(4)
        @JvmField val MAX_INTRINSIC_WIDTH_5 = IntrinsicSizeLambda(5)
        @JvmField val MIN_INTRINSIC_WIDTH_6 = IntrinsicSizeLambda(6)
        @JvmField val MIN_INTRINSIC_HEIGHT_7 = IntrinsicSizeLambda(7)
        @JvmField val MAX_INTRINSIC_WIDTH_8 = IntrinsicSizeLambda(8)
        @JvmField val MAX_INTRINSIC_HEIGHT_9 = IntrinsicSizeLambda(9)
        @JvmField val MIN_INTRINSIC_WIDTH_10 = IntrinsicSizeLambda(10)
        @JvmField val MIN_INTRINSIC_WIDTH_11 = IntrinsicSizeLambda(11)
        @JvmField val MAX_INTRINSIC_WIDTH_12 = IntrinsicSizeLambda(12)
        @JvmField val MAX_INTRINSIC_WIDTH_13 = IntrinsicSizeLambda(13)
        @JvmField val MIN_INTRINSIC_WIDTH_14 = IntrinsicSizeLambda(14)
        @JvmField val MIN_INTRINSIC_HEIGHT_15 = IntrinsicSizeLambda(15)
        @JvmField val MAX_INTRINSIC_WIDTH_16 = IntrinsicSizeLambda(16)
        @JvmField val MAX_INTRINSIC_HEIGHT_17 = IntrinsicSizeLambda(17)
        @JvmField val MIN_INTRINSIC_WIDTH_18 = IntrinsicSizeLambda(18)
        @JvmField val LIST_STATE_SAVER = IntrinsicSizeLambda(19)
        @JvmField val SINGLE_SPAN = IntrinsicSizeLambda(20)
        @JvmField val GRID_STATE_SAVER = IntrinsicSizeLambda(21)
        @JvmField val SAVEABLE_STATE_SAVER = IntrinsicSizeLambda(22)
        @JvmField val STAGGERED_STATE_SAVER = IntrinsicSizeLambda(23)
        @JvmField val PAGER_STATE_SAVER = IntrinsicSizeLambda(24)
        @JvmField val DRAG_STATE_SAVER = IntrinsicSizeLambda(25)
        @JvmField val MIN_INTRINSIC_WIDTH_26 = IntrinsicSizeLambda(26)
        @JvmField val MAX_INTRINSIC_WIDTH_27 = IntrinsicSizeLambda(27)
        @JvmField val MIN_INTRINSIC_HEIGHT_28 = IntrinsicSizeLambda(28)
        @JvmField val MAX_INTRINSIC_HEIGHT_29 = IntrinsicSizeLambda(29)
    }
}
