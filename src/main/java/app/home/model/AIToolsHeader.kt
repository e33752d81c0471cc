/*
 * A feed row that holds a header text and a tag, with its id defaulting to 3.
 */
package app.home.model

data class AIToolsHeader(
    val header: String,
    val tag: String,
    val id: Int = 3
) : FeedRow()
