package app.galberio

import androidx.lifecycle.LifecycleOwner
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.ui.presentation.EditFlowAction

// MainViewModel.swapFaces(owner, onSwapStart, onSwapDone, onResult) starts the selected tool's edit as a tool
// page's process click does (EditFlowAction's kind 0): onSwapStart starts it, onSwapDone follows, and the edit's
// result goes to onResult while owner lives
fun MainViewModel.swapFaces(owner: LifecycleOwner, onSwapStart: () -> Unit, onSwapDone: () -> Unit, onResult: (Any?) -> Unit) =
    EditFlowAction(this, onSwapDone, {}, onSwapStart, owner, onResult).invoke()
