package app.chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import support.FaqItem

/**
 * One row of the FAQ list (FlowLambda kind 10): the heading always shows, the details only while
 * expanded, and a tap flips this row's entry in the list of expanded states.
 */
class ExpandableItemContent(
    private val state: SnapshotStateList<*>,
    private val index: Int,
    private val expanded: Boolean,
    private val item: FaqItem,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    private val content: @Composable () -> Unit = {
        Column(
            Modifier.fillMaxWidth()
                .clickable { (state as SnapshotStateList<Any?>)[index] = !expanded }
                .padding(16.dp)
        ) {
            Text(item.heading)
            if (expanded) Text(item.details)
        }
    }
}
