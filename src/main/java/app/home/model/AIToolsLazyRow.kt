/*
 * A feed row that wraps a tools list in an s0_2, with its id defaulting to 4.
 */
package app.home.model

import app.ui.actions.s0_2

data class AIToolsLazyRow(
    val toolsList: s0_2<*>,
    val id: Int = 4
) : FeedRow()
