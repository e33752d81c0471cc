package refs

import androidx.navigation.NavController
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.jvm.internal.Ref

/**
 * The custom pack dialogs' primary clicks over the selected template ids (ref.element). Both close
 * the sheet first. Kind 7, proceed with fewer images, is app.actions.ActionHandler kind 7: the pack
 * goes on to the order flow (with two profiles or fewer the custom-package flag, true, goes to the
 * sheet's package callback; with more the profile chooser opens). Kind 8, leave the pack: goes back
 * from the custom pack screen.
 */
class RefAction private constructor(
    private val ref: Ref.ObjectRef<Any?>,
    private val viewModel: MainViewModel,
    private val target: Any,
    private val kind: Int,
) : () -> Unit {
    constructor(ref: Ref.ObjectRef<Any?>, viewModel: MainViewModel, onSelected: (Any?) -> Unit, kind: Int) :
        this(ref, viewModel, onSelected as Any, kind)

    constructor(ref: Ref.ObjectRef<Any?>, viewModel: MainViewModel, navigator: NavController, kind: Int) :
        this(ref, viewModel, navigator as Any, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        viewModel.showBottomSheet.value = false
        when (kind) {
            7 -> app.actions.ActionHandler(ref, viewModel, target, 7).invoke()
            else -> (target as NavController).popBackStack()
        }
    }
}
