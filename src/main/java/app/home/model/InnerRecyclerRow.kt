package app.home.model

import androidx.compose.runtime.MutableState as s0_2

data class InnerRecyclerRow(
    val innerRecyclerList: s0_2<*>,
    val id: Int,
    val category: String
) : FeedRow() {
    /**
     * Replaces the generated toString, while equality still compares all three fields.
     */
    override fun toString(): String =
        "InnerRecyclerItem(innerRecyclerList=$innerRecyclerList, id=$id, category=$category)"
}
