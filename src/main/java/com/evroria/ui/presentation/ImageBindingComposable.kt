/*
 * Packs the arguments of two screen-level composables into one object and draws one of them when
 * renderImage runs. Each public constructor fixes caseIndex and fills the untyped slots
 * stateHolder and stateArg0 to stateArg3. It fills them with values of the types that the matching
 * branch of renderImage casts them back to. The home-screen constructor stores the local data
 * source and four extra callbacks in those slots. The navigation constructor stores the
 * start-route reference, the launcher, a Context, a list and the view model store there. Both
 * constructors forward the shared callbacks and flags unchanged.
 */
package com.evroria.ui.presentation

import android.content.Context
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.jvm.internal.Ref
import app.data.local.LocalDataSource
import app.util3.MainScreens
import y1.n_2
import v1.c

// caseIndex 0 hosts the navigation graph, any other value draws the home screen.
class ImageBindingComposable
/**
 * Private, so caseIndex can only be paired with slot contents of matching types; building it with
 * other values would make the casts in renderImage throw ClassCastException.
 */
private constructor(
    val caseIndex: Int,
    val viewModel: MainViewModel,
    val glideTarget: f5.z_2,
    val stateHolder: Any?,
    val onCreateClick: () -> Unit,
    val onSelect: (Any?) -> Unit,
    val onPackClick: () -> Unit,
    val flagsA: Int,
    val onProfileEdit: () -> Unit,
    val onProfileTab: () -> Unit,
    val flagsB: Int,
    val onTabSelect: (Any?) -> Unit,
    val onLogout: () -> Unit,
    val stateArg0: Any?,
    val onSettingsClick: () -> Unit,
    val stateArg1: Any?,
    val stateArg2: Any?,
    val onSubscribe: () -> Unit,
    val flagsC: Int,
    val stateArg3: Any?,
    val onEditResult: () -> Unit,
    val onShare: () -> Unit,
    val onPhotoPicked: () -> Unit,
    val onGalbeRioStart: (Any?) -> Unit,
    val onResultSaved: () -> Unit,
    val onGalbeRioDone: () -> Unit,
    val onTransitionDone: () -> Unit,
    val onTransitionSkip: () -> Unit,
    val onTransitionFinish: () -> Unit,
    val onCloseClick: () -> Unit,
) {
    // Always sets caseIndex to 1. Its parameter order differs from the primary constructor's
    // (onSelect comes before onCreateClick here), so arguments are matched by name.
    // openPaywallDrawer goes to stateArg0, onShowDeleteDialog to stateArg1, onFriendsAction to
    // stateArg2 and onProfileNavButtonClick to stateArg3, which is the order HomeScreen receives
    // them in.
    constructor(
        viewModel: MainViewModel,
        savedItems: LocalDataSource,
        onSelect: (Any?) -> Unit,
        onCreateClick: () -> Unit,
        onTabSelect: (Any?) -> Unit,
        onGalbeRioStart: (Any?) -> Unit,
        onPackClick: () -> Unit,
        onProfileEdit: () -> Unit,
        onProfileTab: () -> Unit,
        onLogout: () -> Unit,
        onSettingsClick: () -> Unit,
        onSubscribe: () -> Unit,
        onEditResult: () -> Unit,
        onShare: () -> Unit,
        onPhotoPicked: () -> Unit,
        onResultSaved: () -> Unit,
        onGalbeRioDone: () -> Unit,
        onTransitionDone: () -> Unit,
        onTransitionSkip: () -> Unit,
        glideTarget: f5.z_2,
        onTransitionFinish: () -> Unit,
        onCloseClick: () -> Unit,
        openPaywallDrawer: () -> Unit,
        onShowDeleteDialog: () -> Unit,
        onFriendsAction: () -> Unit,
        onProfileNavButtonClick: () -> Unit,
        flagsA: Int,
        flagsB: Int,
        flagsC: Int,
    ) : this(
        1,
        viewModel,
        glideTarget,
        savedItems,
        onCreateClick,
        onSelect,
        onPackClick,
        flagsA,
        onProfileEdit,
        onProfileTab,
        flagsB,
        onTabSelect,
        onLogout,
        openPaywallDrawer,
        onSettingsClick,
        onShowDeleteDialog,
        onFriendsAction,
        onSubscribe,
        flagsC,
        onProfileNavButtonClick,
        onEditResult,
        onShare,
        onPhotoPicked,
        onGalbeRioStart,
        onResultSaved,
        onGalbeRioDone,
        onTransitionDone,
        onTransitionSkip,
        onTransitionFinish,
        onCloseClick
    )

    // Always sets caseIndex to 0. startRouteRef lands in stateHolder, launcher in stateArg0,
    // context in stateArg1, animationStates in stateArg2 and viewModelStore in stateArg3, matching
    // the casts made when the navigation graph is built.
    constructor(
        glideTarget: f5.z_2,
        startRouteRef: Ref.ObjectRef<*>,
        viewModel: MainViewModel,
        onCreateClick: () -> Unit,
        onPackClick: () -> Unit,
        flagsA: Int,
        onSelect: (Any?) -> Unit,
        onProfileEdit: () -> Unit,
        onProfileTab: () -> Unit,
        flagsB: Int,
        onTabSelect: (Any?) -> Unit,
        onLogout: () -> Unit,
        launcher: n_2,
        onSettingsClick: () -> Unit,
        context: Context,
        animationStates: ArrayList<*>,
        onSubscribe: () -> Unit,
        flagsC: Int,
        viewModelStore: androidx.lifecycle.x_2,
        onEditResult: () -> Unit,
        onShare: () -> Unit,
        onPhotoPicked: () -> Unit,
        onGalbeRioStart: (Any?) -> Unit,
        onResultSaved: () -> Unit,
        onGalbeRioDone: () -> Unit,
        onTransitionDone: () -> Unit,
        onTransitionSkip: () -> Unit,
        onTransitionFinish: () -> Unit,
        onCloseClick: () -> Unit,
    ) : this(
        0,
        viewModel,
        glideTarget,
        startRouteRef,
        onCreateClick,
        onSelect,
        onPackClick,
        flagsA,
        onProfileEdit,
        onProfileTab,
        flagsB,
        onTabSelect,
        onLogout,
        launcher,
        onSettingsClick,
        context,
        animationStates,
        onSubscribe,
        flagsC,
        viewModelStore,
        onEditResult,
        onShare,
        onPhotoPicked,
        onGalbeRioStart,
        onResultSaved,
        onGalbeRioDone,
        onTransitionDone,
        onTransitionSkip,
        onTransitionFinish,
        onCloseClick
    )

    // The slot casts happen here rather than at construction, so a slot of the wrong type only
    // fails when the composable is drawn.
    @androidx.compose.runtime.Composable
    fun renderImage() {
        // Any value other than 0, such as the 1 set by the home-screen constructor, takes the
        // HomeScreen branch. That branch casts stateHolder to LocalDataSource and each of the four
        // stateArg slots to a no-argument callback.
        when (caseIndex) {
            // The start route is read from the reference's element here, not at construction, so
            // the element must hold a String by the time the screen composes; it is read again on
            // each recomposition.
            0 ->
                NavHostOf(
                    glideTarget,
                    (stateHolder as Ref.ObjectRef<*>).element as String,
                    v1.j_2.c,
                    null,
                    null,
                    NavSlideTransition,
                    NavHostSlideTransition,
                    null,
                    null,
                    AppNavGraphBuilder(
                        viewModel,
                        onCreateClick,
                        onPackClick,
                        flagsA,
                        onSelect,
                        glideTarget,
                        { onProfileEdit() },
                        { onProfileTab() },
                        flagsB,
                        onTabSelect,
                        onLogout,
                        (stateArg0 as n_2),
                        onSettingsClick,
                        (stateArg1 as Context),
                        (stateArg2 as List<*>),
                        onSubscribe,
                        flagsC,
                        (stateArg3 as androidx.lifecycle.x_2),
                        onEditResult,
                        onShare,
                        { onPhotoPicked() },
                        onGalbeRioStart,
                        onResultSaved,
                        onGalbeRioDone,
                        onTransitionDone,
                        onTransitionSkip,
                        onTransitionFinish,
                        onCloseClick
                    )
                )
            else ->
                MainScreens.HomeScreen(
                    viewModel,
                    stateHolder as LocalDataSource,
                    { onSelect(it) },
                    onCreateClick,
                    { onTabSelect(it) },
                    { onGalbeRioStart(it) },
                    onPackClick,
                    { onProfileEdit() },
                    { onProfileTab() },
                    onLogout,
                    onSettingsClick,
                    onSubscribe,
                    onEditResult,
                    onShare,
                    { onPhotoPicked() },
                    onResultSaved,
                    onGalbeRioDone,
                    onTransitionDone,
                    onTransitionSkip,
                    glideTarget,
                    onTransitionFinish,
                    onCloseClick,
                    (stateArg0 as () -> Unit),
                    (stateArg1 as () -> Unit),
                    (stateArg2 as () -> Unit),
                    (stateArg3 as () -> Unit)
                )
        }
    }
}
