/*
 * Wraps a call to ComposeSectionUtils.itemList as a two-argument function, capturing the modifier,
 * style, timing values, items and change flags at construction. On invoke, the first argument
 * becomes the composer and the Int argument is ignored.
 */
package app.subscription2

import app.util3.ComposeSectionUtils
import app.filter.model.j_2
import v1.m_2
import v2.d0_2

class PlanPickerContentLambda(
    private val mm: m_2,
    private val tstyle: d0_2,
    private val delayMillis: Float,
    private val durationMillis: Float,
    private val profileItems: List<*>,
    private val changed: Int,
    private val changed1: Int
) : Function2<j_2, Int, Unit> {
    override fun invoke(p1: j_2, p2: Int) {
        // changed is passed with its lowest bit set, so 6 becomes 7 and 7 stays 7.
        ComposeSectionUtils.itemList(
            modifier = this.mm,
            tstyle = this.tstyle,
            delayMillis = this.delayMillis,
            durationMillis = this.durationMillis,
            profileItems = this.profileItems,
            composer = p1,
            changed = this.changed or 0x1,
            changed1 = this.changed1
        )
    }
}
