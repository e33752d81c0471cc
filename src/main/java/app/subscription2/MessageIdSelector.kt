/*
 * Returns a PlanItem's id as an untyped value through the Function1 interface.
 */
package app.subscription2

import ui.plan.PlanItem

object MessageIdSelector : Function1<PlanItem, Any> {
    override fun invoke(message: PlanItem): Any {
        return message.id
    }

}
