/*
 * A feed item with a Boolean s0_2 flag, isShow, whose id defaults to 5.
 */
package app.home.model

import app.ui.actions.s0_2

data class WelcomePackItem(
    val isShow: s0_2<Boolean>,
    override val id: Int = 5
) : FeedItem()
