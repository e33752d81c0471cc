package app.util3

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import android.content.Context
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.BottomSheetType
import com.evroria.ui.presentation.NavHostSlideTransition
import com.evroria.ui.presentation.NavItem
import com.evroria.ui.presentation.NavSlideTransition
import com.google.android.gms.internal.ads.kj_2
import org.json.JSONObject
import support.FaqItem
import state.ScreenState

/**
 * The home bottom bar: one item per [items] entry, whose label is its route. Tapping the item of
 * the current route does nothing; tapping Profile_1 first resets the home overlay and selection
 * and requests the edits.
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
                onClick = {
                    if (item.label != currentRoute) {
                        if (item.label == "Profile_1") {
                            trackNavBarClick("Homepage_1_NavBar_Profile_Click", "Screen Name", "HomePage_1")
                            viewModel.homeOverlayVisible.value = false
                            viewModel.homeSelectedIndex.value = 0
                            requestAllEdits(null)
                        } else if (item.label == "HomePage_1") {
                            trackNavBarClick("Profile_1_Navbar_Home_Click", "Screen", "Profile_1")
                        }
                        navController.navigateSafely(item.label)
                    }
                },
                icon = { Icon(painterResource(item.iconRes), contentDescription = item.label) },
            )
        }
    }
}

private fun trackNavBarClick(event: String, screenKey: String, screen: String) {
    val json = JSONObject()
    json.put(screenKey, screen)
    json.put("userID", ApplicationInstance.loggedInUser?.userId.toString())
    json.put("Subscription Status", ApplicationInstance.subscriptionStatus)
    json.put("Free Trial", ApplicationInstance.freeTrialIncluded)
    kj_2.mixpanel.track(event, json)
}

/**
 * The home screen's modal sheet for the sheet type in [sheetState]: the welcome, free pack and AI
 * tools sheets can't be swiped or tapped away, and the welcome sheet has rounded corners. The
 * per-type sheet bodies (com.evroria.ui.presentation.ModalSheetContent) don't compile yet, so the
 * sheet holds no body and its callbacks aren't wired to anything.
 */
@OptIn(ExperimentalMaterial3Api::class)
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
    requestAllEdits: (Int?) -> Unit,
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
    val type = sheetState.value
    val isDismissible = type != BottomSheetType.WELCOMEPACKBOTTOMSHEET &&
        type != BottomSheetType.FREEPACKBOTTOMSHEET &&
        type != BottomSheetType.AITOOLSBOTTOMSHEET
    val modalSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.Hidden || isDismissible },
    )
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = modalSheetState,
        shape = if (type == BottomSheetType.WELCOMEPACKBOTTOMSHEET) RoundedCornerShape(24) else RectangleShape,
        dragHandle = null,
        windowInsets = WindowInsets(0, 0, 0, 0),
    ) { }
}

/**
 * The home screen's navigation host, starting at [currentScreen] and sliding pages in and out
 * horizontally. The app's route graph (com.evroria.ui.presentation.AppNavGraphBuilder and the
 * route screens it registers) doesn't compile yet: until it does, the host holds the start route
 * alone, with no page, and the callbacks the routes take aren't wired to anything.
 */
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
    NavHost(
        navController = navController as NavHostController,
        startDestination = currentScreen,
        enterTransition = NavSlideTransition,
        exitTransition = NavHostSlideTransition,
    ) {
        composable(currentScreen) { }
    }
}
