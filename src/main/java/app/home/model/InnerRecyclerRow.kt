/*
 * A feed row that holds an inner list in an s0_2, an id and a category, and whose toString prints
 * the name InnerRecyclerItem with all three fields.
 */
package app.home.model

import app.ui.actions.s0_2

data class InnerRecyclerRow(
    val innerRecyclerList: s0_2<*>,
    val id: Int,
    val category: String
) : FeedRow() {
    override fun toString(): String =
        "InnerRecyclerItem(innerRecyclerList=$innerRecyclerList, id=$id, category=$category)"
}
