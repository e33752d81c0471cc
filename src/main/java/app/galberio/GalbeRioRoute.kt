package app.galberio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.navigation.NavController
import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * The GalbeRio_1 route's screen (v81.a): GalbeRioScreen with its two image slots' popup flags
 * remembered here and the route's lifecycle owner. The header's back runs navigateBack (the
 * confirm-exit sheet); a slot popup's choice runs openPicker (the face swap picker, MainActivity's
 * AIGalbeRioActivity start, which reads the slot the popup set); Swap Face starts the edit
 * (swapFaces) whose go-ahead is processEditOrder (both images uploaded and ordered); the upgrade
 * button runs onUpgrade.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun GalbeRioRoute(
    navController: NavController,
    navigateBack: () -> Unit,
    onUpgrade: Function<Unit>,
    onResult: (Nothing) -> Unit,
    onSecondResult: (Nothing) -> Unit,
    openPicker: () -> Unit,
    onSwapStart: () -> Unit,
    onImageSelected: () -> Unit,
    processEditOrder: () -> Unit,
    viewModel: MainViewModel,
    onExit: () -> Unit,
) {
    val showFirstImagePicker = remember { ImageSlotFlag(0) }
    val showSecondImagePicker = remember { ImageSlotFlag(1) }
    GalbeRioScreen(
        navigateBack,
        showFirstImagePicker,
        showSecondImagePicker,
        viewModel,
        openPicker,
        onSwapStart,
        processEditOrder,
        LocalLifecycleOwner.current,
        onResult as (Any?) -> Unit,
        onUpgrade as () -> Unit,
    )
}
