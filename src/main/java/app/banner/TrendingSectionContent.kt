/*
 * Draws a section header inside an animated visibility scope. Mode 0 shows the trending title from
 * resources, and other modes show the header and tag of an AIToolsHeader.
 */
package app.banner

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import app.home.model.AIToolsHeader
import app.home.model.FeedRow
import app.home.model.TrendingHeader
import app.util3.SectionHeader
import app.util3.TaggedSectionHeader

class TrendingSectionContent(private val mode: Int, private val item: FeedRow, private val viewModel: MainViewModel, private val onClick: () -> Unit) {

    @Composable
    fun AnimatedVisibilityScope.Content() {
        when(mode) {
            0 -> {
                item as TrendingHeader
                // remember, keyed on onClick, keeps the same wrapper lambda across recompositions
                // until onClick changes; the cast above throws if item is not a TrendingHeader.
                SectionHeader(stringResource(R.string.home_trending_text), viewModel, remember(onClick) { { onClick() } })
        }
            else -> TaggedSectionHeader((item as AIToolsHeader).header,item.tag, viewModel, remember(onClick) { { onClick() } })
        }
    }
}
