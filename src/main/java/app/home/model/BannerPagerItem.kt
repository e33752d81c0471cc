/*
 * A feed row that wraps a banner pager list in an s0_2, with its id defaulting to 2.
 */
package app.home.model

import app.ui.actions.s0_2

data class BannerPagerItem(
    val bannerPagerList: s0_2<*>,
    val id: Int = 2
) : FeedRow()
