/*
 * A feed item that holds a Boolean s0_2 flag, isShow, and an id that every caller must pass.
 */
package app.home.model

import app.ui.actions.s0_2

data class CreateCustomPackItem(
    val isShow: s0_2<Boolean>,
    override val id: Int,
) : FeedItem()
