package app.home.model

import androidx.compose.runtime.MutableState as s0_2

/**
 * id defaults to 4 unless the caller passes another value.
 */
data class AIToolsLazyRow(
    val toolsList: s0_2<*>,
    val id: Int = 4
) : FeedRow()
