package com.evroria.ui.presentation

import android.content.Context

import com.google.android.gms.internal.ads.kj_2
import com.google.android.gms.internal.ads.v81
import com.evroria.legacy.app.viewmodel.MainViewModel

import callbacks.IndexedCallback
import shared.rememberCallback
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class GalbeRioScreenComposable(
    val viewModel: MainViewModel,
    val navController: NavHostController,
    val onPrimaryChange: (String) -> Unit,
    flags: Int,
    val onSecondaryChange: (String) -> Unit,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    extraFlags: Int,
    val onCancel: () -> Unit,
    val context: Context
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {


    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Checked before currentScreen is updated below, so the call depends on the value from
        // before this pass.
        if (viewModel.currentScreen.a() != "GalbeRio_1") {
            kj_2.Q("GalbeRio_1")
        }
        viewModel.currentScreen.set("GalbeRio_1")
        viewModel.screenEntryFlag.b(false)
        // Built fresh on every pass, as are onRenameRequest and the handler passed last; none of
        // them is cached.
        val navigateBack = ViewModelActionRunner(4, viewModel)
        val onRenameRequest = androidx.navigation.compose.o_2(navController, 11)
        // Unchecked cast: a composer that is not a Composer throws ClassCastException here, before
        // anything is drawn.
        val composerImpl = composer as Composer

        // Each callback is cached in the composition and rebuilt only when its source changes.
        composerImpl.startReplaceableGroup(1157296644)
        val primaryChangeChanged = composerImpl.changed(onPrimaryChange)
        var primaryChangeHandler = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (primaryChangeChanged || primaryChangeHandler == empty) {
            primaryChangeHandler = IndexedCallback(9, onPrimaryChange)
            composerImpl.updateRememberedValue(primaryChangeHandler)
        }
        composerImpl.endReplaceableGroup()
        val primaryChange = primaryChangeHandler as (String) -> Unit

        // These groups must keep the same order between passes, since cached values are matched by
        // position, not by name.
        composerImpl.startReplaceableGroup(1157296644)
        val secondaryChangeChanged = composerImpl.changed(onSecondaryChange)
        var secondaryChangeHandler = composerImpl.rememberedValue()
        if (secondaryChangeChanged || secondaryChangeHandler == empty) {
            secondaryChangeHandler = IndexedCallback(10, onSecondaryChange)
            composerImpl.updateRememberedValue(secondaryChangeHandler)
        }
        composerImpl.endReplaceableGroup()
        val secondaryChange = secondaryChangeHandler as (String) -> Unit

        composerImpl.startReplaceableGroup(1157296644)
        val primaryClickChanged = composerImpl.changed(onPrimaryClick)
        val cachedPrimaryClick = composerImpl.rememberedValue()
        val primaryClickHandler = if (primaryClickChanged || cachedPrimaryClick == empty)
            rememberCallback(onPrimaryClick, 3, composerImpl) else cachedPrimaryClick
        composerImpl.endReplaceableGroup()
        val primaryClick = primaryClickHandler as () -> Unit

        composerImpl.startReplaceableGroup(1157296644)
        val secondaryClickChanged = composerImpl.changed(onSecondaryClick)
        val cachedSecondaryClick = composerImpl.rememberedValue()
        val secondaryClickHandler = if (secondaryClickChanged || cachedSecondaryClick == empty)
            rememberCallback(onSecondaryClick, 4, composerImpl) else cachedSecondaryClick
        composerImpl.endReplaceableGroup()
        val secondaryClick = secondaryClickHandler as () -> Unit

        // Unlike the handlers around it, this one is built again on every pass.
        val onImageSelected = ImagePreviewLoader(context, viewModel, navController, 2)

        composerImpl.startReplaceableGroup(1157296644)
        val cancelChanged = composerImpl.changed(onCancel)
        val cachedCancel = composerImpl.rememberedValue()
        val cancelHandler = if (cancelChanged || cachedCancel == empty)
            rememberCallback(onCancel, 5, composerImpl) else cachedCancel
        composerImpl.endReplaceableGroup()
        val cancel = cancelHandler as () -> Unit

        v81.a(
            navController,
            navigateBack,
            onRenameRequest,
            primaryChange,
            secondaryChange,
            primaryClick,
            secondaryClick,
            onImageSelected,
            cancel,
            viewModel,
            ViewModelActionHandler(viewModel, navController, 10),
            composerImpl,
            1073741832,
            0
        )
    }
}
