package app.util3

// The screens app.pelvevo.PackScreenContent composes, from a composable; they name AppUtils and
// PackageDetailComposables, so they come into the build with them.

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import app.ui.focus.FocusHandle
import app.ui.home.MutableStateSlot
import com.evroria.legacy.app.viewmodel.MainViewModel

// homeScreen(viewModel, onClickAITool, openSubscriptions, uploadImageFromGallery, onClickGetPack, goToPackageDetails, data)
// is AppUtils.mainContent
@Composable
fun homeScreen(
    viewModel: MainViewModel,
    onClickAITool: () -> Unit,
    openSubscriptions: () -> Unit,
    uploadImageFromGallery: () -> Unit,
    onClickGetPack: (Any?) -> Unit,
    goToPackageDetails: (Any?) -> Unit,
    data: MutableStateSlot,
) = AppUtils.mainContent(viewModel, onClickAITool, openSubscriptions, uploadImageFromGallery, onClickGetPack, goToPackageDetails, data)

// showAddUserSheet(...) from a composable: the lowered add-user sheet in the caller's composer; its focus argument
// is the sheet's focus handle when it is one, else a remembered new one
@Composable
fun showAddUserSheet(
    addUser: () -> Unit,
    goToSubscriptions: () -> Unit,
    addUserWithOrder: () -> Unit,
    viewModel: MainViewModel,
    onClose: () -> Unit,
    focus: Any,
    onClick: () -> Unit,
) {
    val focusHandle = focus as? FocusHandle ?: remember { FocusRequester() }
    PackageDetailComposables.showAddUserSheet(
        addUser, goToSubscriptions, addUserWithOrder, viewModel, onClose, focusHandle, onClick, currentComposer, 0,
    )
}
