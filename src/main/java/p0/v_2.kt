package p0

import app.home.model.FeedItem

/** The template feed's item key (kind 9): the id of the row at the index in [items]. */
class v_2(private val items: List<*>, private val kind: Int) : (Int) -> Any {
    override fun invoke(p1: Int): Any = (items[p1] as FeedItem).id
}
