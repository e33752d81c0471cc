/*
 * A feed item that wraps a view pager list in an s0_2, with its id defaulting to 2.
 */
package app.home.model

import app.ui.actions.s0_2

data class ViewPagerItem(
    val viewPagerList: s0_2<*>,
    override val id: Int = 2
) : FeedItem()
