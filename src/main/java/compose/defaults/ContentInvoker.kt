/*
 * Forwards its stored flag, callback and changedFlags, plus the given Composer, to
 * FlagContent.render, always setting bit 1 of mask.
 */
package compose.defaults

import app.filter.model.Composer

import common.FlagContent

class ContentInvoker(
    val flag: Boolean,
    val callback: () -> Unit,
    val mask: Int,
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        comp: Composer,
        bits: Int,
    ) {
        FlagContent.render(flag, callback, comp, mask or 1, changedFlags)
    }
}
