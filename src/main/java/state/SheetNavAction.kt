package state

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import app.ui.actions.ActionLambda
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sheet clicks that leave the sheet for something else. Kind 3, select-a-pack's Continue: the first
 * commit's ActionLambda kind 3 (the select-pack flow, then ExplorePacks_2, the sheet hidden after).
 * Kind 4, the delete-profile sheet's keep click: hides the sheet.
 * Kind 5, the cancel-custom-pack confirm click, is app.ui.actions.ActionLambda kind 5: the custom pack
 * is dropped (DeleteUserPackage), whose answer closes the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetNavAction private constructor(
    private val kind: Int,
    private val viewModel: MainViewModel,
    private val scope: CoroutineScope?,
    private val sheetState: SheetState?,
    private val navigator: NavController?,
    private val confirm: (() -> Unit)? = null,
) : () -> Unit {
    constructor(viewModel: MainViewModel, navigator: NavController, scope: CoroutineScope, sheetState: SheetState, kind: Int) :
        this(kind, viewModel, scope, sheetState, navigator)

    constructor(profileId: String?, scope: CoroutineScope, sheetState: SheetState, viewModel: MainViewModel, kind: Int) :
        this(kind, viewModel, scope, sheetState, null)

    constructor(ref: Ref.ObjectRef<Any?>, viewModel: MainViewModel, lifecycleOwner: LifecycleOwner, context: Context, kind: Int) :
        this(kind, viewModel, null, null, null, app.ui.actions.ActionLambda(ref, viewModel, lifecycleOwner, context, kind))

    override fun invoke() {
        when (kind) {
            // The select-a-pack sheet's Continue is the first commit's ActionLambda kind 3.
            3 -> ActionLambda(viewModel, navigator, scope, sheetState, 3).invoke()
            4 -> {
                scope!!.launch {
                    sheetState!!.hide()
                    viewModel.showBottomSheet.value = false
                }
            }
            else -> confirm!!.invoke()
        }
    }
}
