package app.filter.model

import ui.plan.PlanItem

/**
 * Orders the store's plans for the plan lists, cheapest first by the store price in micros (kept in
 * PlanItem.id): kind 8 for the extra packs, 9 for the subscriptions, which sort alike.
 */
class PlanComparator(private val kind: Int) : Comparator<PlanItem> {
    override fun compare(a: PlanItem, b: PlanItem): Int = compareValues(a.id, b.id)
}
