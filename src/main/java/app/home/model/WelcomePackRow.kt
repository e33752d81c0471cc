/*
 * A feed row with a Boolean s0_2 flag, isShow, whose id defaults to 5 and which prints as
 * WelcomePackItem.
 */
package app.home.model

import app.ui.actions.s0_2

data class WelcomePackRow(
    val isShow: s0_2<Boolean>,
    val id: Int = 5
) : FeedRow() {
    override fun toString(): String = "WelcomePackItem(isShow=$isShow, id=$id)"
}
