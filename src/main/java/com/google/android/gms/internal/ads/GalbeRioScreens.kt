package com.google.android.gms.internal.ads

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.galberio.GalbeRioLowered
import com.evroria.legacy.app.viewmodel.MainViewModel

// v81.a(...) is the GalbeRio_1 route's screen, app.galberio.GalbeRioRoute, called with an explicit composer
// and its two changed masks (GalbeRioLowered); navigateBack and onUpgrade may come as Java Function0s
// (ViewModelActionRunner, navigation-compose's o_2)
@Suppress("UNCHECKED_CAST")
fun v81.a(
    navController: NavController,
    navigateBack: Function<Unit>,
    onUpgrade: Function<Unit>,
    onResult: (Nothing) -> Unit,
    onSecondResult: (Nothing) -> Unit,
    onSwapStart: () -> Unit,
    onSwapDone: () -> Unit,
    onImageSelected: () -> Unit,
    onCancel: () -> Unit,
    viewModel: MainViewModel,
    onExit: () -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
) = GalbeRioLowered.galbeRioRoute(
    navController, navigateBack as () -> Unit, onUpgrade, onResult, onSecondResult, onSwapStart, onSwapDone,
    onImageSelected, onCancel, viewModel, onExit, composer, changed, changed1,
)
