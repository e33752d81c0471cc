/*
 * Holds ten callbacks, a view model, a holder and two integer flag values. On invoke, it hands all
 * of them to v81.r along with the composer. The changed value the caller passes in is ignored.
 */
package app.profile

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.ads.v81
import com.google.android.gms.internal.ads.r
import com.evroria.legacy.app.viewmodel.MainViewModel
import y1.n_2

/**
 * Re-invokes the screen composable with its captured arguments.
 */
class ScreenContent(
    private val backAction: () -> Unit,
    private val onTitleChange: (String) -> Unit,
    private val onLoadMore: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onOpen: () -> Unit,
    private val onClose: () -> Unit,
    private val onSave: () -> Unit,
    private val onDelete: () -> Unit,
    private val onQueryChange: (String) -> Unit,
    private val onSelectItem: (Any) -> Unit,
    private val viewModel: MainViewModel,
    private val holder: n_2,
    private val flags: Int,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // flags is passed with its lowest bit forced on, so 0 becomes 1 and 6 becomes 7, while an
        // odd value such as 5 stays 5. changedFlags is passed through unchanged.
        v81.r(
            backAction,
            onTitleChange,
            onLoadMore,
            onRefresh,
            onOpen,
            onClose,
            onSave,
            onDelete,
            onQueryChange,
            onSelectItem,
            viewModel,
            holder,
            composer,
            flags or 1,
            changedFlags
        )
    }
}
