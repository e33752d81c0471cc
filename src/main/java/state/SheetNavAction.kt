package state

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sheet clicks that leave the sheet for something else. Kind 3, select-a-pack: hides the sheet and
 * opens the packs (ExplorePacks_2). Kind 4, the delete-profile sheet's keep click: hides the sheet.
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
            3, 4 -> {
                scope!!.launch {
                    sheetState!!.hide()
                    viewModel.showBottomSheet.value = false
                }
                if (kind == 3) navigator!!.navigate("ExplorePacks_2")
            }
            else -> confirm!!.invoke()
        }
    }
}
