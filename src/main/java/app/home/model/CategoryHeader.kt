/*
 * A feed row that names a category, and every caller must pass its id.
 */
package app.home.model

data class CategoryHeader(
    val category: String,
    val id: Int,
) : FeedRow()
