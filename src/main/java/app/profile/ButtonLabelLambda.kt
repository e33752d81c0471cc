/*
 * Shows a page counter for a pager button, built from pagerState.currentPage() plus one and
 * pages.size, so page index 2 of 5 pages reads "3/5". invoke casts its three untyped arguments to
 * ButtonScope, Composer and an Int flag word and hands them to content. content either skips the
 * group or passes that string, Palette.label, a size from ComposeOps.intToSp(10) and the
 * krub_regular family to t2_2.b. Both type values run identical steps.
 */
package app.profile

import androidx.compose.material3.t2_2
import app.colors.Palette
import app.compose.lambdas.ComposableFunction3
import app.compose.lambdas.PagerState
import app.compose.util.ComposeOps
import app.filter.model.ComposeKeys
import app.filter.model.Composer
import app.filter.model.DefaultComposer
import app.filter.model.isSkipping
import app.compose.lambdas.currentPage
import app.font.Fonts
import app.util2.ButtonScope
import com.evroria.R

class ButtonLabelLambda(
    val pagerState: PagerState,
    val pages: List<*>,
    val type: Int
) : ComposableFunction3<Any?, Any?, Any?, Unit> {
    fun content(
        scope: ButtonScope,
        composer: Composer,
        changed: Int
    ) {
        when (type) {
            0 -> {
                // Skipping is possible only when bit 4 is set and bits 0 and 6 are clear: changed
                // = 18 masks to 16 and may skip, while changed = 17 masks to 17 and always draws.
                if ((changed and 0x51) == 16) {
                    val buttonComposer = composer as DefaultComposer
                    if (buttonComposer.isSkipping()) {
                        buttonComposer.skipToGroupEnd()
                        return
                    }
                }
                val groupKey = ComposeKeys.marker
                t2_2.b(
                    "${pagerState.currentPage() + 1}/${pages.size}", null, Palette.label, ComposeOps.intToSp(10),
                    null, null, Fonts.family(Fonts.font(R.font.krub_regular)), 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3456, 0, 130994
                )
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val buttonComposer = composer as DefaultComposer
                    if (buttonComposer.isSkipping()) {
                        buttonComposer.skipToGroupEnd()
                        return
                    }
                }
                val groupKey = ComposeKeys.marker
                t2_2.b(
                    "${pagerState.currentPage() + 1}/${pages.size}", null, Palette.label, ComposeOps.intToSp(10),
                    null, null, Fonts.family(Fonts.font(R.font.krub_regular)), 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3456, 0, 130994
                )
                return
            }
        }
    }

    override fun invoke(o: Any?, o2: Any?, o3: Any?) {
        when (type) {
            // An o3 that is not a Number, or an o2 that is not a Composer, throws
            // ClassCastException before content runs.
            0 -> content(o as ButtonScope, o2 as Composer, (o3 as Number).toInt())
            else -> content(o as ButtonScope, o2 as Composer, (o3 as Number).toInt())
        }
    }
}
