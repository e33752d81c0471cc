package app.util3

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import android.content.Context
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.ui.presentation.BottomSheetType
import com.evroria.ui.presentation.NavItem
import com.evroria.ui.presentation.PackBottomSheetContent
import app.ui.popup.ClickActionHandler
import kotlin.jvm.internal.Ref
import support.FaqItem
import state.ScreenState

/**
 * The home bottom bar: one item per [items] entry, whose label is its route. A tap runs the first
 * commit's bar click (ClickActionHandler kind 3): nothing for the current route's item; Profile_1
 * first resets the home overlay and selection and requests the edits; then it navigates with the
 * bar's options.
 */
@Composable
fun NavHostWrapper(
    items: List<NavItem>,
    navController: NavController,
    viewModel: MainViewModel,
    requestAllEdits: (Int?) -> Unit,
) {
    val currentRoute = viewModel.currentScreenName.value
    NavigationBar {
        for (item in items) {
            NavigationBarItem(
                selected = item.label == currentRoute,
                onClick = ClickActionHandler(item, currentRoute, viewModel, { requestAllEdits(null) }, navController as NavHostController),
                icon = { Icon(painterResource(item.iconRes), contentDescription = item.label) },
            )
        }
    }
}

/**
 * The home screen's modal sheet for the sheet type in [sheetState]: the first commit's
 * PackBottomSheetContent (the sheet frame) with its per-type bodies (ModalSheetContent). The sheet
 * builds its navigation steps from [navController] itself. HomeScreen hands its callbacks in this
 * function's parameter order; the lowered body's flag arithmetic (ModalSheetContent's stateFlags are this
 * function's flags for its parameters 10-19) places five of them: the creations pager (v81.q) takes its second
 * to sixth callbacks from parameters 12, 13, 16, 19 and 17 ([onBack], [onClose], [hasGalleryPermission],
 * [requestGalleryPermission], [onNavigateUp]), and the video sheet (OrderScreens.showVideoScreen) the same
 * gallery permission check and request. A sheet the user hides (Back, a tap outside) runs [onDismiss] and then
 * leaves the composition, as the sheets' close buttons clear the sheet's flag once hidden. The others go
 * where their readers use them: the body's onDismiss is [playAd] (the rewarded ad, which the choose-profile
 * continue and the AI tools sheet's go-ahead run once they have set the ad trigger), and the reward of the
 * choose-profile continue (SelectProfileAction's onNeedsLogin, ORDER_GENERATION) places the ad pack's order
 * ([placeAdPackageOrder]); an order that continue placed refreshes the orders ([requestAllOrders]); the free-pack
 * offer's buttons tell the server it was shown ([notifyFreePackBottomsheetAction]); the pack-consumed sheet's
 * Get Pack (DAILYLIMITREACHED, FreePackPopupAction mode 3) buys an extra pack ([launchExtraPackBillingFlow]);
 * the welcome pack sheet's continue (ScreenActionHandler kind 2) starts the onboarding ([openNewOnboardingFlow]);
 * the AI tools sheet's go-ahead (EditFlowAction kind 0) goes on with [processEditOrder] (also for Photo
 * Filters' editor, which no HomeScreen callback opens without the edit) and hands the rewarded edit's pending
 * upload to [placeUserEditOrder]; the sheets' package choice ([onPackSelected], whether the order goes on as a
 * custom package) starts the order flow. [openTryNowFlow], [placePackageOrder] and [onNavigateUpFromSheet] have
 * no reader in the sheet.
 */
@Composable
fun PackBottomSheet(
    drawerState: ScreenState,
    onDismiss: () -> Unit,
    navController: NavController,
    sheetState: State<BottomSheetType>,
    viewModel: MainViewModel,
    openTryNowFlow: () -> Unit,
    playAd: () -> Unit,
    openNewOnboardingFlow: () -> Unit,
    placePackageOrder: () -> Unit,
    onPackSelected: (Any?) -> Unit,
    placeUserEditOrder: (Int?) -> Unit,
    processEditOrder: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    placeAdPackageOrder: () -> Unit,
    notifyFreePackBottomsheetAction: () -> Unit,
    hasGalleryPermission: () -> Unit,
    onNavigateUp: () -> Unit,
    onNavigateUpFromSheet: () -> Unit,
    requestGalleryPermission: () -> Unit,
    requestAllOrders: () -> Unit,
    launchExtraPackBillingFlow: () -> Unit,
) {
    PackBottomSheetContent(
        sheetState,
        viewModel,
        { onDismiss(); viewModel.showBottomSheet.set(false) },
        0,
        playAd,
        onBack,
        onClose,
        hasGalleryPermission,
        requestGalleryPermission,
        onNavigateUp,
        0,
        drawerState,
        navController,
        @Suppress("UNCHECKED_CAST") (onPackSelected as (app.template.model.TemplateItem) -> Unit),
        placeAdPackageOrder,
        requestAllOrders,
        notifyFreePackBottomsheetAction,
        launchExtraPackBillingFlow,
        openNewOnboardingFlow,
        processEditOrder,
        processEditOrder,
        @Suppress("UNCHECKED_CAST") (placeUserEditOrder as (pb.RpcRecordPayment.Tool) -> Unit),
    ).invoke()
}

/**
 * The home screen's navigation host, starting at [currentScreen]: the first commit's
 * ImageBindingComposable in its navigation form, whose graph (AppNavGraphBuilder) registers every
 * route with the callbacks it takes. The lowered host's fields take HomeScreen's callbacks as its
 * route screens use them; [drawerState] has no place in the host. [openTryNowFlow] is the routes'
 * pack callback (MainActivityHandler kind 0), handed the Boolean "custom package" as it is. The graph's
 * onCloseClick (the host's onPackClick) is what the home page and the tool details page (AIToolScreen) take
 * as uploadImageFromGallery: the picker, whose photo opens the AI tools sheet. The edits'
 * page request ([requestAllEdits], MainActivityHandler kind 1, which reads no argument) takes what its
 * callers hand uncast: the profile's edits grid hands it a Boolean. The edit order ([placeUserEditOrder],
 * MainActivityHandler kind 2, which reads the uploaded photo's name as a String) is the graph's onPhotoPicked,
 * GalbeRio_1's second one-argument callback, and gets that String as it is (HomeScreen types it (Int?) -> Unit).
 * The graph's onResultSaved is [playAd] (MainActivityAction kind 9, loadAdPlayData): MyCreations_Results_1
 * hands it to showOrderResultScreen's playAd, and GalbeRio_1 runs it as the swap's start once the ad trigger
 * is the edit's (EditFlowAction kind 0's onStartEdit). Each callback HomeScreen hands the host has one place in
 * the graph, and the routes' flag arithmetic and capture order tell which block of HomeScreen's parameters each
 * comes from: Profile_1's first callback (the graph's onProfileEdit) is [requestProfileData] and its third (the
 * graph's onLogout, also the generating screen's first) [requestAllOrders]; the paywall routes' listenPurchase
 * (the graph's onSubscribe, HomeScreen's parameter 20) is [listenPlanPurchase]; the graph's onGenerate (the
 * generating screen's second, CustomPack_1's back) is [getUserSubscription].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ImageBindingComposable(
    currentScreen: String,
    navController: NavController,
    stateViewModel: MainViewModel,
    context: Context,
    lifecycleOwner: LifecycleOwner,
    drawerState: ScreenState,
    callRefreshData: () -> Unit,
    openTryNowFlow: (Int?) -> Unit,
    requestAllEdits: (Int?) -> Unit,
    placeUserEditOrder: (Int?) -> Unit,
    processEditOrder: () -> Unit,
    openGalbeRioFlow: () -> Unit,
    requestGetPack: () -> Unit,
    getUserSubscription: () -> Unit,
    uploadImageFromGallery: () -> Unit,
    hasGalleryPermission: () -> Unit,
    requestGalleryPermission: () -> Unit,
    placePackageOrder: () -> Unit,
    requestAllOrders: () -> Unit,
    listenPlanPurchase: () -> Unit,
    playAd: () -> Unit,
    requestProfileData: () -> Unit,
    saveToGallery: () -> Unit,
    shareEditedBitmap: () -> Unit,
    downloadHd: () -> Unit,
    faqData: List<FaqItem>,
) {
    val startRoute = Ref.ObjectRef<String>()
    startRoute.element = currentScreen
    com.evroria.ui.presentation.ImageBindingComposable(
        glideTarget = navController as NavHostController,
        startRouteRef = startRoute,
        viewModel = stateViewModel,
        onCreateClick = callRefreshData,
        onPackClick = uploadImageFromGallery,
        flagsA = 0,
        onSelect = openTryNowFlow as (Any?) -> Unit,
        onProfileEdit = placePackageOrder,
        onProfileTab = requestProfileData,
        flagsB = 0,
        onTabSelect = { (requestAllEdits as (Any?) -> Unit)(it) },
        onLogout = requestAllOrders,
        launcher = LocalFocusManager.current,
        onSettingsClick = requestGetPack,
        context = context,
        animationStates = ArrayList(faqData),
        onSubscribe = listenPlanPurchase,
        flagsC = 0,
        viewModelStore = lifecycleOwner,
        onEditResult = getUserSubscription,
        onShare = hasGalleryPermission,
        onPhotoPicked = requestGalleryPermission,
        onGalbeRioStart = placeUserEditOrder as (Any?) -> Unit,
        onResultSaved = openGalbeRioFlow,
        onGalbeRioDone = playAd,
        onTransitionDone = processEditOrder,
        // The host's last three fields are the graph's transition-screen callbacks (its onTransitionDone, Skip and
        // Finish by position): the edited picture's save, share and HD download (MainActivityAction kinds 10, 11, 12).
        // The graph's TransitionScreen_1 hands them to AppUtils2.DisplayBottomActions in that order.
        onTransitionSkip = saveToGallery,
        onTransitionFinish = shareEditedBitmap,
        onCloseClick = downloadHd,
    ).renderImage()
}
