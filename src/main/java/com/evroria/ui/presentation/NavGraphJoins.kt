package com.evroria.ui.presentation

// The navigation graph's joins: its route constructors under the graph's field names, the sheet body
// under PackBottomSheetContent's names, the source-level NavHost hand-on. They name route classes
// still out of the build, so they stand apart from the package's Joins.kt and come in with the graph.

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.evroria.legacy.app.viewmodel.MainViewModel

// AppNavGraphBuilder's Detailed_Editing route: the route content of DetailedEditingScreenContent (screenMode is its changed bits)
fun DetailedEditingScreenContent(
    viewModel: MainViewModel,
    onCloseClick: () -> Unit,
    screenMode: Int,
    onEditResult: () -> Unit,
    onShare: () -> Unit,
    navController: NavHostController,
    context: Context,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    DetailedEditingScreenContent(viewModel, onCloseClick, onEditResult, onShare, navController, context)
}

// AppNavGraphBuilder's GalbeRio_1 route: GalbeRioScreenComposable's constructor under the graph's field names
fun GalbeRioScreenComposable(
    viewModel: MainViewModel,
    navController: NavHostController,
    onTabSelect: (Any?) -> Unit,
    profileTab: Int,
    onPhotoPicked: (Any?) -> Unit,
    onGalbeRioStart: () -> Unit,
    onResultSaved: () -> Unit,
    subscriptionMode: Int,
    onGalbeRioDone: () -> Unit,
    context: Context,
): GalbeRioScreenComposable = GalbeRioScreenComposable(
    viewModel = viewModel,
    navController = navController,
    onPrimaryChange = onTabSelect,
    flags = profileTab,
    onSecondaryChange = onPhotoPicked,
    onPrimaryClick = onGalbeRioStart,
    onSecondaryClick = onResultSaved,
    extraFlags = subscriptionMode,
    onCancel = onGalbeRioDone,
    context = context,
)

// AppNavGraphBuilder's MyCreations_Results_1 route: MyCreationsNavComposable's constructor under the graph's field names
fun MyCreationsNavComposable(
    viewModel: MainViewModel,
    onEditResult: () -> Unit,
    onShare: () -> Unit,
    onResultSaved: () -> Unit,
    subscriptionMode: Int,
    screenMode: Int,
    navController: NavController,
): MyCreationsNavComposable = MyCreationsNavComposable(
    viewModel = viewModel,
    onBackClick = onEditResult,
    onOpen = onShare,
    onRetryRequest = onResultSaved,
    changed = subscriptionMode,
    flags = screenMode,
    navController = navController as NavHostController,
)

// AppNavGraphBuilder's HomePage_1 route: NavHostContentLambda's home variant under the graph's field names
fun NavHostContentLambda(
    viewModel: MainViewModel,
    onCreateClick: () -> Unit,
    onCloseClick: () -> Unit,
    screenMode: Int,
    onSelect: (Any?) -> Unit,
    navController: NavHostController,
): NavHostContentLambda = NavHostContentLambda(
    model = viewModel,
    function = onCreateClick,
    function1 = onCloseClick,
    i = screenMode,
    function2 = onSelect,
    navController = navController,
)

// AppNavGraphBuilder's TransitionScreen_1 route: NavHostContentLambda's transition variant under the graph's field names
fun NavHostContentLambda(
    viewModel: MainViewModel,
    navController: NavHostController,
    onTransitionDone: () -> Unit,
    subscriptionMode: Int,
    onTransitionSkip: () -> Unit,
    onTransitionFinish: () -> Unit,
): NavHostContentLambda = NavHostContentLambda(
    model = viewModel,
    navController = navController,
    function = onTransitionDone,
    i = subscriptionMode,
    function1 = onTransitionSkip,
    function2 = onTransitionFinish,
)

// AppNavGraphBuilder's subscription routes: the route content of NavGraphLambda under the graph's field names. The route
// clears the bar flag each time it composes, also on its way out (its exit animating) after the route gone back to set it
// (Profile_1): a route the user has left leaves the flag as the route now shown set it
fun NavGraphLambda(
    viewModel: MainViewModel,
    navController: NavHostController,
    onSubscribe: () -> Unit,
    subscriptionMode: Int,
    context: Context,
    index: Int,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val route = NavGraphLambda(
        model = viewModel,
        navController = navController,
        onClick = onSubscribe,
        changed = subscriptionMode,
        context = context,
        mode = index,
    )
    return { entry ->
        val bar = Snapshot.withoutReadObservation { viewModel.showBottomBar.value }
        route(this, entry, currentComposer, 0)
        if (navController.currentBackStackEntry != entry) viewModel.showBottomBar.value = bar
    }
}

// com.bumptech.glide.f_2.h from a source-level composable: navigation-compose's NavHost, a null argument taking its default
@Composable
fun NavHostOf(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier,
    contentAlignment: Alignment?,
    route: String?,
    enterTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition)?,
    exitTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition)?,
    popEnterTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition)?,
    popExitTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition)?,
    builder: (NavGraphBuilder) -> Unit,
) {
    val enter = enterTransition ?: { fadeIn(animationSpec = tween(700)) }
    val exit = exitTransition ?: { fadeOut(animationSpec = tween(700)) }
    NavHost(
        navController,
        startDestination,
        modifier,
        contentAlignment ?: Alignment.Center,
        route,
        enter,
        exit,
        popEnterTransition ?: enter,
        popExitTransition ?: exit,
        builder,
    )
}

// AppNavGraphBuilder's CustomPack_1 route: PackItemLambda's custom pack destination (kind 0) under the graph's field names
fun PackItemLambda(
    viewModel: MainViewModel,
    onGenerate: () -> Unit,
    navController: NavHostController,
    lifecycleOwner: LifecycleOwner,
    index: Int,
): PackItemLambda = PackItemLambda(viewModel as Any?, onGenerate as Any?, navController as Any?, lifecycleOwner as Any?, index)

// AppNavGraphBuilder's Profile_1 route: the route content of ProfileNavDestination under the graph's field names
fun ProfileNavDestination(
    viewModel: MainViewModel,
    onProfileEdit: () -> Unit,
    profileTab: Int,
    onTabSelect: (Any?) -> Unit,
    onLogout: () -> Unit,
    screenMode: Int,
    userPreferences: FocusManager?,
    navController: NavHostController,
    onSettingsClick: () -> Unit,
    onSelect: (Any?) -> Unit,
    context: Context,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val destination = ProfileNavDestination(
        viewModel = viewModel,
        onBack = onProfileEdit,
        flags = profileTab,
        onNameChange = onTabSelect,
        onEdit = onLogout,
        extraFlags = screenMode,
        dataSource = userPreferences!!,
        navController = navController,
        onDelete = onSettingsClick,
        onSelect = onSelect,
        context = context,
    )
    return { entry -> destination.Content(this, entry) }
}

// AppNavGraphBuilder's GeneratingImages_1 route: RouteScreenLambda's kind 1 under the graph's field names
fun RouteScreenLambda(
    viewModel: MainViewModel,
    lifecycleOwner: LifecycleOwner,
    onLogout: () -> Unit,
    onGenerate: () -> Unit,
    navController: NavHostController,
): RouteScreenLambda = RouteScreenLambda(
    model = viewModel,
    lifecycleOwner = lifecycleOwner,
    firstCallback = onLogout,
    secondCallback = onGenerate,
    navController = navController,
)

// AppNavGraphBuilder's CustomPack_2 route: RouteScreenLambda's kind 0 under the graph's field names
fun RouteScreenLambda(
    viewModel: MainViewModel,
    lifecycleOwner: LifecycleOwner,
    navController: NavHostController,
    context: Context,
    onSelect: (Any?) -> Unit,
): RouteScreenLambda = RouteScreenLambda(
    model = viewModel,
    lifecycleOwner = lifecycleOwner,
    navController = navController,
    context = context,
    onResult = onSelect,
)

// AppNavGraphBuilder's AiTools_1 and AddCloseUpPhoto_1 routes: ToolScreenComposable's constructor under the graph's field names
fun ToolScreenComposable(
    viewModel: MainViewModel,
    navController: NavController,
    index: Int,
): ToolScreenComposable = ToolScreenComposable(
    viewModel = viewModel,
    navController = navController as NavHostController,
    screenIndex = index,
)

// PackBottomSheetContent's sheet body: ModalSheetContent under the sheet's names, composed in the sheet's column
@Composable
fun androidx.compose.foundation.layout.ColumnScope.ModalSheetContent(
    sheetState: androidx.compose.runtime.State<BottomSheetType>,
    viewModel: MainViewModel,
    onPrimaryClick: () -> Unit,
    sheetMode: Int,
    onSecondaryClick: () -> Unit,
    onTertiaryClick: () -> Unit,
    onQuaternaryClick: () -> Unit,
    onQuinaryClick: () -> Unit,
    onSenaryClick: () -> Unit,
    contentMode: Int,
    packState: state.ScreenState,
    navigator: NavController,
    coroutineScope: kotlinx.coroutines.CoroutineScope,
    modalBottomSheetState: androidx.compose.material3.SheetState,
    onPackSelected: (app.template.model.TemplateItem) -> Unit,
    onOpenSettings: () -> Unit,
    configurationContext: Context,
    onOpenExplore: () -> Unit,
    templateIds: List<String>,
    onOpenTools: () -> Unit,
    onOpenPayment: () -> Unit,
    lifecycleOwner: LifecycleOwner,
    onOpenDetails: () -> Unit,
    onRetry: () -> Unit,
    onClose: () -> Unit,
    onToolSelected: (pb.RpcRecordPayment.Tool) -> Unit,
) {
    val resultRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
    resultRef.element = templateIds
    ModalSheetContent(
        itemState = sheetState,
        viewModel = viewModel,
        onDismiss = onPrimaryClick,
        changedBits = sheetMode,
        onConfirm = onSecondaryClick,
        onSkip = onTertiaryClick,
        onOpenPlans = onQuaternaryClick,
        onRestore = onQuinaryClick,
        onCancel = onSenaryClick,
        stateFlags = contentMode,
        styleSet = packState,
        navigator = navigator,
        coroutineScope = coroutineScope,
        sheetState = modalBottomSheetState,
        onItemSelected = @Suppress("UNCHECKED_CAST") (onPackSelected as (Any?) -> Unit),
        onRequestClose = onOpenSettings,
        context = configurationContext,
        onLaunch = onOpenExplore,
        resultRef = resultRef,
        onRetryClick = onOpenTools,
        onLater = onOpenPayment,
        lifecycleOwner = lifecycleOwner,
        onRefresh = onOpenDetails,
        onDone = onRetry,
        onCloseAll = onClose,
        onProfileChange = { tool -> onToolSelected(tool as pb.RpcRecordPayment.Tool) },
    ).invoke(this, androidx.compose.runtime.currentComposer, 0)
}
