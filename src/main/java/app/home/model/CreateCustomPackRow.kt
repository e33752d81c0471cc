/*
 * A feed row with a Boolean s0_2 flag, isShow, and a required id, whose toString prints the name
 * CreateCustomPackItem.
 */
package app.home.model

import app.ui.actions.s0_2

data class CreateCustomPackRow(
    val isShow: s0_2<Boolean>,
    val id: Int,
) : FeedRow() {
    override fun toString(): String = "CreateCustomPackItem(isShow=$isShow, id=$id)"
}
