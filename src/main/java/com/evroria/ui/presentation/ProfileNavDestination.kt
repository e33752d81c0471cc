package com.evroria.ui.presentation

import android.content.Context
import android.util.Log
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.o_2
import actions.ViewModelContextAction
import com.google.android.gms.internal.ads.kj_2
import com.google.android.gms.internal.ads.v81
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.legacy.common.items

class ProfileNavDestination(
    private val viewModel: MainViewModel,
    private val onBack: () -> Unit,
    flags: Int,
    private val onNameChange: (Any?) -> Unit,
    private val onEdit: () -> Unit,
    extraFlags: Int,
    private val dataSource: FocusManager,
    private val navController: NavHostController,
    private val onDelete: () -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val context: Context,
) {
    @Composable
    fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Checked before currentScreen is set below. kj_2.Q therefore runs only on arrival from
        // another screen, not on each recomposition here. Swapping the two steps would stop it
        // from ever running.
        if (viewModel.currentScreen.value != "Profile_1") {
            kj_2.Q("Profile_1")
        }
        viewModel.profileVisited.value = true
        viewModel.currentScreen.value = "Profile_1"
        Log.i("MOVING", "MOVED TO PROFILE")
        val userProfile = ApplicationInstance.getUserProfile()
        // A missing user profile gives an empty list, so profileItems is never set to null here.
        viewModel.profileItems.value = userProfile?.items ?: ArrayList()
        // Keyed remembers keep each wrapper lambda the same instance across recompositions until
        // its callback changes.
        val function: () -> Unit = remember(onBack) { { onBack() } }
        val function1: (Any?) -> Unit = remember(onNameChange) { { value: Any? -> onNameChange(value) } }
        val function2: () -> Unit = remember(onEdit) { { onEdit() } }
        v81.r(
            function,
            function1,
            function2,
            o_2(navController, 16),
            o_2(navController, 17),
            NavViewModelAction(navController, viewModel, onDelete, 1),
            ViewModelCallback(viewModel, onSelect, 0),
            ViewModelCallback(viewModel, onSelect, 1),
            ViewModelNavAction(viewModel, navController, 2),
            ViewModelContextAction(viewModel, context, navController, 23),
            viewModel,
            dataSource,
            currentComposer,
            0,
            56
        )
    }
}
