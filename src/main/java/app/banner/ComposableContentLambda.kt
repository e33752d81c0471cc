/*
 * Builds a composable call from a list state, an item list and a set of callbacks, and passes a
 * ListContentLambda made from the items and callbacks along with listState. When the change flags
 * and the composer both allow it, nothing is emitted and the composer skips to the end of the
 * group instead.
 */
package app.banner

import app.filter.model.ComposeLocals
import app.filter.model.Composer2
import app.filter.model.DEFAULT
import app.filter.model.isSkipping
import app.list.ListState
import app.modifier.ModifierRoot
import com.evroria.legacy.app.viewmodel.MainViewModel
import app.theme.AppColors

class ComposableContentLambda(
    private val listState: ListState,
    private val items: List<*>,
    private val viewModel: MainViewModel,
    private val onBack: () -> Unit,
    private val selectedIndex: Int,
    private val onItemSelected: (Any?) -> Unit,
    private val onItemToggled: (Any?) -> Unit,
    private val onOpen: () -> Unit,
    private val onShare: () -> Unit,
    private val onDelete: () -> Unit,
    private val itemCount: Int,
    private val onDownload: () -> Unit,
    private val onRetry: () -> Unit,
    private val onFilterChange: (Any?) -> Unit,
    private val onRefresh: () -> Unit,
    private val onLoadMore: () -> Unit,
    private val onClose: () -> Unit
) : (k1.j_2, Int) -> Unit {
    override fun invoke(composer: k1.j_2, p2: Int) {
        // The body is skipped only when the flags masked with 0xB equal exactly 2 and the composer
        // reports skipping; any other masked value always runs the body again.
        if ((p2 and 0xB) == 2 && (composer as Composer2).isSkipping()) {
            (composer as Composer2).skipToGroupEnd()
        } else {
            val localProvider = ComposeLocals.DEFAULT
            // ListContentLambda receives every constructor value except listState, in the same
            // order as declared above, so any change to one parameter list must be mirrored in the
            // other.
            com.bumptech.glide.f_2.e(
                androidx.compose.foundation.a.g(
                    androidx.compose.foundation.layout.d_2.c(ModifierRoot.EMPTY),
                    AppColors.Palette07
                ),
                listState,
                null,
                false,
                null,
                null,
                null,
                false,
                ListContentLambda(
                    items, viewModel, onBack, selectedIndex, onItemSelected, onItemToggled, onOpen,
                    onShare, onDelete, itemCount, onDownload, onRetry, onFilterChange, onRefresh,
                    onLoadMore, onClose
                ),
                composer,
                0,
                252
            )
        }
    }
}
