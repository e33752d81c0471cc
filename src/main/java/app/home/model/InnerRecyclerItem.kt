/*
 * A feed item that pairs an inner list, held in an s0_2, with an id and a category.
 */
package app.home.model

import app.ui.actions.s0_2

data class InnerRecyclerItem(
    val innerRecyclerList: s0_2<*>,
    override val id: Int,
    val category: String
) : FeedItem()
