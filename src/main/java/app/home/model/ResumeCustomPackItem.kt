/*
 * A feed item with a Boolean s0_2 flag, isShow, whose id defaults to 6.
 */
package app.home.model

import app.ui.actions.s0_2

data class ResumeCustomPackItem(
    val isShow: s0_2<Boolean>,
    override val id: Int = 6
) : FeedItem()
