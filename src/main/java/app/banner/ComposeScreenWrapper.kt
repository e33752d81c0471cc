/*
 * Holds the callbacks, view model and flag values for AppUtils.mainContent, so that call can be
 * replayed as a (composer, Int) lambda; the incoming Int is ignored.
 */
package app.banner

import app.util3.AppUtils
import com.evroria.legacy.app.viewmodel.MainViewModel

/** Re-invokes the screen content with the same arguments on recomposition. */
class ComposeScreenWrapper(
    private val onPackClick: (Any?) -> Unit,
    private val onItemClick: (Any?) -> Unit,
    private val onAdClick: () -> Unit,
    private val onPreview: () -> Unit,
    private val onFilterChange: (Any?) -> Unit,
    private val onBack: () -> Unit,
    private val onShare: () -> Unit,
    private val onDownload: () -> Unit,
    private val onSettings: () -> Unit,
    private val onRetry: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onClose: () -> Unit,
    private val viewModel: MainViewModel,
    private val changed: Int,
    private val defaults: Int
) : (k1.j_2, Int) -> Unit {
    override fun invoke(composer: k1.j_2, p2: Int) {
        // The lowest bit of the changed flags is forced on with or 1, so a stored 0 becomes 1 and
        // 6 becomes 7; defaults is passed through unchanged.
        AppUtils.mainContent(
            onPackClick, onItemClick, onAdClick, onPreview, onFilterChange, onBack, onShare,
            onDownload, onSettings, onRetry, onRefresh, onClose, viewModel, composer, changed or 1, defaults
        )
    }
}
