/*
 * Maps each PlanItem to its id, returned untyped as Any?, through one shared instance.
 */
package app.subscription2

import kotlin.jvm.internal.Lambda
import ui.plan.PlanItem

object PlanNameSelector : Lambda<Any?>(1), (PlanItem) -> Any? {

    override fun invoke(message: PlanItem): Any? {
        return message.id
    }
}
