/*
 * A feed row with a Boolean s0_2 flag, isShow, whose id defaults to 6 and whose toString prints
 * the name ResumeCustomPackItem.
 */
package app.home.model

import app.ui.actions.s0_2

data class ResumeCustomPackRow(
    val isShow: s0_2<Boolean>,
    val id: Int = 6
) : FeedRow() {
    override fun toString(): String = "ResumeCustomPackItem(isShow=$isShow, id=$id)"
}
