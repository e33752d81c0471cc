package widgets

import app.banner.CreatePackSheet
import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * The home feed's welcome-pack row inside its AnimatedVisibility: CreatePackSheet of the same kind
 * (kind 2, its pack-options layout), whose action is [onOpen] (the welcome result).
 */
class WelcomeItemLambda(
    private val viewModel: MainViewModel,
    private val onOpen: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = CreatePackSheet(kind, viewModel, onOpen).invoke(p1, p2, p3)
}
