package app.util3

import androidx.compose.runtime.Composable
import com.evroria.legacy.app.viewmodel.MainViewModel

// closeButton(viewModel, onClose) is AppUtils' close button row, onClose run on tap
@Composable
fun closeButton(viewModel: MainViewModel, onClose: () -> Unit) = AppUtils.closeButton(onClose)
