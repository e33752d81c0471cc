package com.evroria.ui.presentation

import app.billing5.InAppPurchaseHelper
import app.domain.interactors.ZionResult
import com.evroria.legacy.app.viewmodel.MainViewModel
import plans.PlanConfig
import ui.plan.PlanItem

// AddMoreTemplatesTask(viewModel, sheetState, navController, completion) is the coroutine body running
// customPackFlow (hide the sheet, back to CustomPack_1 to pick more templates)
@Suppress("UNUSED_PARAMETER")
fun AddMoreTemplatesTask(
    viewModel: MainViewModel, sheetState: androidx.compose.material3.SheetState,
    navController: androidx.navigation.NavHostController, completion: kotlin.coroutines.Continuation<*>?
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { customPackFlow(viewModel, sheetState, navController) }

// com.evroria.ui.presentation.BottomNavItem is NavItem (a bottom bar item; its label is its route)
typealias BottomNavItem = NavItem

// ZionResult.adPackageOrderResponse is ZionResult.placeAdPackageOrderResponse
val ZionResult.adPackageOrderResponse get() = placeAdPackageOrderResponse

// ZionResult.editOrderResponse is ZionResult.placeUserEditOrderResponse
val ZionResult.editOrderResponse get() = placeUserEditOrderResponse

// ZionResult.freePackPopupStatusResponse is ZionResult.updateFreePackPopupStatusResponse
val ZionResult.freePackPopupStatusResponse get() = updateFreePackPopupStatusResponse

// BottomSheetType.setBundle(bundle) sets its bundle
fun BottomSheetType.setBundle(bundle: android.os.Bundle) {
    this.bundle = bundle
}

// ClearTransitionFlagCoroutine(state, viewModel, completion) is the coroutine body ClearTransitionFlagCoroutine(state, viewModel)
@Suppress("UNUSED_PARAMETER")
fun ClearTransitionFlagCoroutine(
    hostState: androidx.compose.material3.SheetState, viewModel: MainViewModel, completion: kotlin.coroutines.Continuation<*>?
): suspend (kotlinx.coroutines.CoroutineScope) -> Unit = ClearTransitionFlagCoroutine(hostState, viewModel)

// com.evroria.ui.presentation.GuestLoginAction is MainActivityRunnable (the guest login's UI step)
typealias GuestLoginAction = MainActivityRunnable

// ZionResult.homeScreenDataResponse is ZionResult.getHomeScreenDataResponse
val ZionResult.homeScreenDataResponse get() = getHomeScreenDataResponse

// InAppPurchaseHelper.launchPurchase is InAppPurchaseHelper.processPurchases
fun InAppPurchaseHelper.launchPurchase(planItem: PlanItem, isTrialOpted: Boolean, isUpgrade: Boolean, viewModel: MainViewModel) =
    processPurchases(planItem, isTrialOpted, isUpgrade, viewModel)

// ZionResult.modelTrainingStatusResponse is ZionResult.updateModelTrainingStatusV2Response
val ZionResult.modelTrainingStatusResponse get() = updateModelTrainingStatusV2Response

// ZionResult.ordersResponse is ZionResult.getOrdersV2Response
val ZionResult.ordersResponse get() = getOrdersV2Response

// NavItem.route is its label (HomePage_1, Profile_1)
val NavItem.route: String get() = label

// com.evroria.ui.presentation.PresentationState is the main screen's BottomSheetType
typealias PresentationState = BottomSheetType

// InAppPurchaseHelper.productDetailsLiveData is InAppPurchaseHelper.billingReady
val InAppPurchaseHelper.productDetailsLiveData get() = billingReady

// InAppPurchaseHelper.queryProductDetails is InAppPurchaseHelper.retrieveProducts
fun InAppPurchaseHelper.queryProductDetails(plans: PlanConfig, onProductRetrive: (List<PlanItem>) -> Unit) =
    retrieveProducts(plans, onProductRetrive)

// ZionResult.subscriptionPlanIdsResponse is ZionResult.getSubscriptionPlanIdsResponse
val ZionResult.subscriptionPlanIdsResponse get() = getSubscriptionPlanIdsResponse

// ZionResult.subscriptionResponse is ZionResult.getUserSubscriptionResponse
val ZionResult.subscriptionResponse get() = getUserSubscriptionResponse

// ResetLoadingCoroutine(state, viewModel, completion) is the coroutine body that runs ResetLoadingCoroutine(state, viewModel)
@Suppress("UNUSED_PARAMETER")
fun ResetLoadingCoroutine(
    sheetState: androidx.compose.material3.SheetState, viewModel: MainViewModel, completion: kotlin.coroutines.Continuation<*>?
): suspend (kotlinx.coroutines.CoroutineScope) -> Unit = { scope -> ResetLoadingCoroutine(sheetState, viewModel).invoke(scope) }

// sendDiagnosticsEmail(context, to, subject) is context.sendDiagnosticsEmail(to, subject)
fun sendDiagnosticsEmail(context: android.content.Context, to: String, subject: String) = context.sendDiagnosticsEmail(to, subject)

// ZionResult.userEditsResponse is ZionResult.getUserEditsResponse
val ZionResult.userEditsResponse get() = getUserEditsResponse

// ZionResult.userPackageResponse is ZionResult.getUserPackageResponse
val ZionResult.userPackageResponse get() = getUserPackageResponse

// ZionResult.userProfileResponse is ZionResult.getUserProfileResponse
val ZionResult.userProfileResponse get() = getUserProfileResponse

internal typealias NavigationAction = ViewModelActionHandler

// ViewModelAction(id, viewModel) is the app's ViewModelActionRunner (3: the "leaving already" sheet)
typealias ViewModelAction = ViewModelActionRunner

// HeaderWithSubtitle(..., composer, changed) is the header composable called with an explicit composer (LoweredHeaders)
fun HeaderWithSubtitle(res: Int, isSeparatorBelow: Boolean, modifier: androidx.compose.ui.Modifier, onBackClick: () -> Unit,
                       composer: androidx.compose.runtime.Composer, changed: Int) =
    LoweredHeaders.headerWithSubtitle(res, isSeparatorBelow, modifier, onBackClick, composer, changed)

// HeaderWithTextAndBack(..., composer, changed) is the header composable called with an explicit composer (LoweredHeaders)
fun HeaderWithTextAndBack(text: Int, isSeparatorBelow: Boolean, modifier: androidx.compose.ui.Modifier, onBackClick: () -> Unit,
                          composer: androidx.compose.runtime.Composer, changed: Int) =
    LoweredHeaders.headerWithTextAndBack(text, isSeparatorBelow, modifier, onBackClick, composer, changed)

// HeaderWithTitle(..., composer, changed) is the header composable called with an explicit composer (LoweredHeaders)
fun HeaderWithTitle(res: Int, isSeparatorBelow: Boolean, modifier: androidx.compose.ui.Modifier, onBackClick: () -> Unit,
                    composer: androidx.compose.runtime.Composer, changed: Int) =
    LoweredHeaders.headerWithTitle(res, isSeparatorBelow, modifier, onBackClick, composer, changed)

// PresentationScreenCalls, which hands on to its functions
typealias PresentationScreensKt = PresentationScreenCalls

// BackButton(res, showTitle, modifier, onBackClick): the back button with a title below it, HeaderWithTitle
@androidx.compose.runtime.Composable
fun BackButton(res: Int, isSeparatorBelow: Boolean, modifier: androidx.compose.ui.Modifier, onBackClick: () -> Unit) =
    HeaderWithTitle(res, isSeparatorBelow, modifier, onBackClick)

// placeholderBrush() is the still shimmer brush, shimmerBrush()
@androidx.compose.runtime.Composable
fun placeholderBrush(): androidx.compose.ui.graphics.Brush = shimmerBrush()

// shimmerBrush(width) is the moving shimmer brush, animatedShimmerBrush(width)
@androidx.compose.runtime.Composable
fun shimmerBrush(width: Float): androidx.compose.ui.graphics.Brush = animatedShimmerBrush(width)
