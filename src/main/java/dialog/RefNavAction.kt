package dialog

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.navigation.NavController
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The proceed-with-fewer-images dialog's second click (kind 1): hides the sheet, then goes to the
 * photo upload step of the custom pack (CustomPack_2) to add more photos.
 */
@OptIn(ExperimentalMaterial3Api::class)
class RefNavAction(
    private val ref: Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope,
    private val viewModel: MainViewModel,
    private val sheetState: SheetState,
    private val navigator: NavController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            sheetState.hide()
            viewModel.showBottomSheet.value = false
        }
        when (kind) {
            else -> navigator.navigate("CustomPack_2")
        }
    }
}
