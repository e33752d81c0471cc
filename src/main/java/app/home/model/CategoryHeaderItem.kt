/*
 * A feed item that names a category, and its toString prints the name CategoryHeader with both
 * fields.
 */
package app.home.model

data class CategoryHeaderItem(
    val category: String,
    override val id: Int,
) : FeedItem() {
    override fun toString(): String = "CategoryHeader(category=$category, id=$id)"
}
