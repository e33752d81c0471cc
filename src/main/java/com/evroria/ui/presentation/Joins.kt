package com.evroria.ui.presentation

import app.billing5.InAppPurchaseHelper
import app.domain.interactors.ZionResult
import com.evroria.legacy.app.viewmodel.MainViewModel
import plans.PlanConfig
import ui.plan.PlanItem
import app.util3.navigateSafely

// ZionResult.adPackageOrderResponse is ZionResult.placeAdPackageOrderResponse
val ZionResult.adPackageOrderResponse get() = placeAdPackageOrderResponse

// ZionResult.editOrderResponse is ZionResult.placeUserEditOrderResponse
val ZionResult.editOrderResponse get() = placeUserEditOrderResponse

// ZionResult.freePackPopupStatusResponse is ZionResult.updateFreePackPopupStatusResponse
val ZionResult.freePackPopupStatusResponse get() = updateFreePackPopupStatusResponse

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

// navigateTo22(navController, route) is app.util3's NavController.navigateSafely
fun navigateTo22(navController: androidx.navigation.NavController, route: String) = navController.navigateSafely(route)

// initiateImagePicker(context, navController, viewModel, onDone, mode) runs ImagePreviewLoader's load
// of the picked image in that mode at once, then onDone
fun initiateImagePicker(
    context: android.content.Context,
    navController: androidx.navigation.NavHostController,
    viewModel: MainViewModel,
    onDone: () -> Unit,
    mode: Int,
) {
    ImagePreviewLoader(context, viewModel, navController, mode).invoke()
    onDone()
}

// action_invoke_method(navController, viewModel, screen) is the tool click of a tool page: ResetToEmptyAction's
// kind 1, which leaves the page and opens the selected tool's screen
fun action_invoke_method(navController: androidx.navigation.NavController, viewModel: MainViewModel, screen: String): () -> Unit =
    app.editor.model.ResetToEmptyAction(viewModel, navController, 1)

// NavGraphLambda's template branch: TemplateItems.TemplateItem is PresentationScreens' TemplateItem
// called with an explicit composer (LoweredCalls); the item draws its own selection state
object TemplateItems {
    @Suppress("UNCHECKED_CAST")
    fun TemplateItem(
        item: app.template.model.TemplateItem,
        onTemplateSelected: Function1<*, *>,
        state: observable.ObservableValue<*>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = LoweredCalls.TemplateItem(
        item,
        onTemplateSelected as (app.template.model.TemplateItem) -> Unit,
        androidx.compose.animation.core.MutableTransitionState(0),
        composer,
        changed,
    )
}

// LabelButton(labelID, isWide, isVisible, onClick) is LabelButton under the face swap screen's names (isWide enables it);
// its onClick type leaves positional calls to LabelButton itself
@androidx.compose.runtime.Composable
fun LabelButton(labelID: Int, isWide: Boolean, isVisible: Boolean, onClick: () -> Any?) =
    LabelButton(labelResId = labelID, isDarkText = isWide, isVisible = isVisible, onClick = { onClick() })

// SquareIconButton(labelResId, onClick, modifier, isWide) with a string label is LabelButton's enabled, visible form
@androidx.compose.runtime.Composable
fun SquareIconButton(labelResId: Int, onClick: () -> Any?, modifier: androidx.compose.ui.Modifier, isWide: Boolean) =
    LabelButton(labelResId = labelResId, isDarkText = isWide, isVisible = true, onClick = { onClick() }, modifier = modifier)

// MainViewModel.getPaginationState() is the template list's load state, getPageLoadState()
fun MainViewModel.getPaginationState() = getPageLoadState()

// MainViewModel.pagination.page() is the template list's page, templatesPage
class TemplatePagination(private val viewModel: MainViewModel) {
    fun page(): Int = viewModel.templatesPage.intValue
}

val MainViewModel.pagination get() = TemplatePagination(this)

// MainViewModel.setEditInput(input) sets the input of the edit being started, editInput
fun MainViewModel.setEditInput(input: Any?) = editInput.set(input)

// MainViewModel.setEditOutput(result) sets the edit's result, editResult
fun MainViewModel.setEditOutput(result: app.items.EditItem?) {
    editResult.value = result
}
