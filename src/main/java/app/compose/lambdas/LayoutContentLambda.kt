/*
 * Stores the arguments of one of four composable calls in generic slots and replays that call when
 * invoked with a Composer and a change mask. Each constructor fixes kind and chooses which slot
 * holds which argument. render casts the slots back in that same order, so a constructor and its
 * render branch must change together. Kinds 0–2 forward to BindingAdapter or DimensionResources;
 * kind 3 builds a FixedPadding and hands it to the stored inflater.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.a
import binding.BindingAdapter
import com.bumptech.glide.e_2
import content.BindingInflater
import content.ComposableFunction4
import app.ads.DimensionResources
import functions.Invokable
import insets.FixedPadding
import insets.Insets
import insets.InsetsPadding
import kotlin.jvm.internal.Lambda
import layout.Density
import app.filter.model.ComposeLocals
import app.filter.model.Composer
import runtime.ComposerImpl
import app.theme.Alignment
import app.theme.Modifier
import app.ui.actions.BannersSource
import widgets.ContentState

class LayoutContentLambda : Lambda<Any?>, (Any?, Any?) -> Any? {
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val sixth: Invokable
    @JvmField val number: Int
    /**
     * Kinds 0–2 pass flags through unchanged. Kind 3 moves bits 7–9 down to bits 4–6 for the
     * inflater, so flags = 0x180 gives 0x30.
     */
    @JvmField val flags: Int

    /**
     * Parameter names do not match the slots they fill: modifier goes to third, the parameter
     * named third to fourth, and the one named fourth to fifth, matching the order in which kind 2
     * of render reads them.
     */
    constructor(bannersSource: BannersSource, modifier: Modifier, second: ContentOptions, third: ContentStyle, fourth: String, inflater: BindingInflater, number: Int, flags: Int) : super(2) {
        this.kind = 2
        this.first = bannersSource
        this.third = modifier
        this.second = second
        this.fourth = third
        this.fifth = fourth
        this.sixth = inflater
        this.number = number
        this.flags = flags
    }

    constructor(a: ContentState, b: (Any?) -> Any?, c: Modifier, d: ContentOptions, e: ContentStyle, f: BindingInflater, g: Int, h: Int) : super(2) {
        this.kind = 1
        this.first = a
        this.second = b
        this.third = c
        this.fourth = d
        this.fifth = e
        this.sixth = f
        this.number = g
        this.flags = h
    }

    constructor(a: ContentState, b: Modifier, c: (Any?) -> Any?, d: Alignment, e: (Any?) -> Any?, f: ComposableFunction4, g: Int, h: Int) : super(2) {
        this.kind = 0
        this.first = a
        this.third = b
        this.second = c
        this.fifth = d
        this.fourth = e
        this.sixth = f
        this.number = g
        this.flags = h
    }

    /**
     * number holds an explicit top value and fifth an optional bottom value; the two lists are
     * only tested for emptiness.
     */
    constructor(a: Insets, b: Density, c: ArrayList<*>, d: Int, e: ArrayList<*>, f: Int?, g: BindingInflater, h: Int) : super(2) {
        this.kind = 3
        this.first = a
        this.third = b
        this.second = c
        this.number = d
        this.fourth = e
        this.fifth = f
        this.sixth = g
        this.flags = h
    }

    fun render(composer: Composer, changed: Int) {
        when (kind) {
            // number or 1 forces the lowest bit on before e_2.n, so 4 becomes 5. Kinds 0–2 ignore
            // changed and pass the stored flags instead.
            0 -> BindingAdapter.show(
                first as ContentState, third as Modifier,
                second as (Any?) -> Any?, fifth as Alignment,
                fourth as (Any?) -> Any?,
                sixth as ComposableFunction4,
                composer, e_2.n(number or 1), flags
            )
            1 -> DimensionResources.showWithCallback(
                first as ContentState, second as (Any?) -> Any?,
                third as Modifier, fourth as ContentOptions, fifth as ContentStyle,
                sixth as BindingInflater,
                composer, e_2.n(number or 1), flags
            )
            2 -> DimensionResources.showLabeled(
                first as BannersSource, third as Modifier,
                second as ContentOptions, fourth as ContentStyle, fifth as String,
                sixth as BindingInflater,
                composer, e_2.n(number or 1), flags
            )
            else -> {
                // Skipping is tried only when the masked bits equal 2: changed = 2 gives 2 and may
                // skip, while changed = 3 gives 3 and always recomposes.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val cl = ComposeLocals.local
                // Top and bottom come from the insets unless explicit values are given.
                val localPackage = InsetsPadding(first as Insets, third as Density)
                val maxHeight = if ((second as List<*>).isEmpty()) localPackage.topPadding() else (third as Density).toDp(number)
                val minHeight = fifth as Int?
                val maxHeight2 = if (!(fourth as List<*>).isEmpty() && minHeight != null) (third as Density).toDp(minHeight) else localPackage.bottomPadding()
                val padding = FixedPadding(a.i(localPackage, (third as Density).layoutDirection), maxHeight, a.h(localPackage, (third as Density).layoutDirection), maxHeight2)
                (sixth as BindingInflater).invoke(padding, composer, (flags shr 3) and 0x70)
            }
        }
    }

    override fun invoke(o: Any?, o2: Any?): Any? {
        render(o as Composer, (o2 as Number).toInt())
        return Unit
    }
}
