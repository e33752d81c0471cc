/*
 * Navigation destination body for the GalbeRio_1 screen. It records that screen in the view model
 * and wraps the caller's two change callbacks, two click callbacks and cancel callback so each is
 * kept across recompositions. It then passes them, together with navigation and view model
 * actions, to v81.a. The viewModel's currentScreen and screenEntryFlag are shared with the other
 * screen bodies that set them.
 */
package com.evroria.ui.presentation

import k1.*
import android.content.Context

import com.google.android.gms.internal.ads.kj_2
import com.google.android.gms.internal.ads.v81
import com.google.android.gms.internal.ads.a
import com.evroria.legacy.app.viewmodel.MainViewModel

import callbacks.IndexedCallback
import shared.rememberCallback

class GalbeRioScreenComposable(
    val viewModel: MainViewModel,
    val navController: f5.z_2,
    val onPrimaryChange: (String) -> Unit,
    flags: Int,
    val onSecondaryChange: (String) -> Unit,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    extraFlags: Int,
    val onCancel: () -> Unit,
    val context: Context
) : Function4<p0.o_2, f5.h_2, k1.j_2, Int, Unit> {


    override fun invoke(scope: p0.o_2, entry: f5.h_2, composer: k1.j_2, changed: Int) {
        // kj_2.Q runs only when the recorded screen differs, so a recomposition while already on
        // GalbeRio_1 does not repeat it.
        if (viewModel.currentScreen.a() != "GalbeRio_1") {
            kj_2.Q("GalbeRio_1")
        }
        // This must come after the comparison above; writing first would make the check always see
        // "GalbeRio_1" and skip kj_2.Q.
        viewModel.currentScreen.b("GalbeRio_1")
        // Reset to false on every invocation, including recompositions.
        viewModel.screenEntryFlag.b(false)
        val navigateBack = ViewModelActionRunner(4, viewModel)
        val onRenameRequest = androidx.navigation.compose.o_2(navController, 11)
        // The composer must be a k1.z_2, otherwise this cast throws ClassCastException before
        // anything is drawn.
        val composerImpl = composer as k1.z_2

        // Each callback is cached in the composition and rebuilt only when its source changes.
        composerImpl.i0(1157296644)
        // Each block below has the same shape: i0 with 1157296644, f on the callback, K, a
        // comparison with empty, then u(false). A new handler is built when f returns true or K
        // returns the value held in empty, and the cached one is reused otherwise.
        val primaryChangeChanged = composerImpl.f(onPrimaryChange)
        var primaryChangeHandler = composerImpl.K()
        val empty = y8.c_2.s0
        if (primaryChangeChanged || primaryChangeHandler == empty) {
            // The IndexedCallback is handed to w0 so the next pass can return it from K.
            primaryChangeHandler = IndexedCallback(9, onPrimaryChange)
            composerImpl.w0(primaryChangeHandler)
        }
        composerImpl.u(false)
        // Unchecked cast: whatever K held must really be a (String) -> Unit, or a later call
        // fails.
        val primaryChange = primaryChangeHandler as (String) -> Unit

        composerImpl.i0(1157296644)
        val secondaryChangeChanged = composerImpl.f(onSecondaryChange)
        var secondaryChangeHandler = composerImpl.K()
        if (secondaryChangeChanged || secondaryChangeHandler == empty) {
            secondaryChangeHandler = IndexedCallback(10, onSecondaryChange)
            composerImpl.w0(secondaryChangeHandler)
        }
        composerImpl.u(false)
        val secondaryChange = secondaryChangeHandler as (String) -> Unit

        composerImpl.i0(1157296644)
        val primaryClickChanged = composerImpl.f(onPrimaryClick)
        val cachedPrimaryClick = composerImpl.K()
        // Unlike the change handlers, the click and cancel handlers are built by rememberCallback
        // with composerImpl and indices 3, 4 and 5, with no w0 call in this block.
        val primaryClickHandler = if (primaryClickChanged || cachedPrimaryClick == empty)
            rememberCallback(onPrimaryClick, 3, composerImpl) else cachedPrimaryClick
        composerImpl.u(false)
        val primaryClick = primaryClickHandler as () -> Unit

        composerImpl.i0(1157296644)
        val secondaryClickChanged = composerImpl.f(onSecondaryClick)
        val cachedSecondaryClick = composerImpl.K()
        val secondaryClickHandler = if (secondaryClickChanged || cachedSecondaryClick == empty)
            rememberCallback(onSecondaryClick, 4, composerImpl) else cachedSecondaryClick
        composerImpl.u(false)
        val secondaryClick = secondaryClickHandler as () -> Unit

        // Unlike the callbacks above, this loader is built anew on every invocation and is not
        // cached.
        val onImageSelected = ImagePreviewLoader(context, viewModel, navController, 2)

        composerImpl.i0(1157296644)
        val cancelChanged = composerImpl.f(onCancel)
        val cachedCancel = composerImpl.K()
        val cancelHandler = if (cancelChanged || cachedCancel == empty)
            rememberCallback(onCancel, 5, composerImpl) else cachedCancel
        composerImpl.u(false)
        val cancel = cancelHandler as () -> Unit

        // The arguments are positional. Swapping two of the same type, such as primaryChange and
        // secondaryChange or primaryClick and secondaryClick, would still compile but wire the
        // wrong action.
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
