package com.evroria.ui.presentation

import app.billing5.InAppPurchaseHelper
import app.domain.interactors.ZionResult
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import plans.PlanConfig
import ui.plan.PlanItem
import app.util3.navigateSafely

// Boolean.a() is the Boolean itself: MainViewModel.isSubscribed is a plain Boolean that the results pager reads as
// a state's a() (its value)
fun Boolean.a(): Boolean = this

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

// TemplateSelectHandler(viewModel, navController, variant): TemplateSelectHandler with its arguments in the explore route's order
fun TemplateSelectHandler(model: MainViewModel, navigator: androidx.navigation.NavController, variant: Int) =
    TemplateSelectHandler(variant, model, navigator)

// ZionResult.userEditsResponse is ZionResult.getUserEditsResponse
val ZionResult.userEditsResponse get() = getUserEditsResponse

// ZionResult.userPackageResponse is ZionResult.getUserPackageResponse
val ZionResult.userPackageResponse get() = getUserPackageResponse

// ZionResult.userProfileResponse is ZionResult.getUserProfileResponse
val ZionResult.userProfileResponse get() = getUserProfileResponse

internal typealias NavigationAction = ViewModelActionHandler

// ViewModelAction(id, viewModel) is the app's ViewModelActionRunner (3: the "leaving already" sheet)
typealias ViewModelAction = ViewModelActionRunner

// ViewModelAction(id, viewModel, onComplete), with a completion callback, is ScreenActionHandler (26: resume the
// custom pack, 28: view the welcome pack)
fun ViewModelAction(actionId: Int, viewModel: com.evroria.legacy.app.viewmodel.MainViewModel, onComplete: () -> Unit) =
    ScreenActionHandler(actionId, viewModel, onComplete)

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

// CallbackSheetAction(viewModel, callback, scope, sheetState, mode) is the free-pack popup's FreePackPopupAction
typealias CallbackSheetAction = FreePackPopupAction

// CompositeAction(viewModel, onDone, onCloseAll, onDismiss, lifecycleOwner, onProfileChange), the AI tools sheet's go-ahead,
// is EditFlowAction kind 0 (the same shape: onSuccess, onFailure, onStartEdit, the lifecycle owner, the reward's block)
typealias CompositeAction = EditFlowAction

// IndexedCallback(id, viewModel, onComplete) is ScreenActionHandler
typealias IndexedCallback = ScreenActionHandler

// ProfileIndexAction(viewModel, profileId, index) is ProfileActionsLambda's delete-profile click (kind 0)
fun ProfileIndexAction(viewModel: MainViewModel, profileId: String?, index: Int): () -> Unit =
    ProfileActionsLambda(viewModel, profileId.orEmpty(), index)

// MainViewModel.subscriptionOption is the selected plan, MainViewModel.selectedPlan
val MainViewModel.subscriptionOption get() = selectedPlan

// MainViewModel.templateItems.value: the selected templates list itself, read as TemplateItems
@Suppress("UNCHECKED_CAST")
val ArrayList<Any?>.value: List<app.template.model.TemplateItem> get() = this as List<app.template.model.TemplateItem>

// ViewModelNavAction(viewModel, navController, id) is ViewModelActionHandler on the app's NavHostController
fun ViewModelNavAction(viewModel: MainViewModel, navController: androidx.navigation.NavController, id: Int): () -> Unit =
    ViewModelActionHandler(viewModel, navController as androidx.navigation.NavHostController, id)

// The sheet actions' close coroutines: each hides the sheet, then clears the sheet's visibility flag (hideFlag)
typealias ClearLoadingJob = hideFlag
typealias ClearPendingFlagCoroutine = hideFlag
typealias ClearProcessingJob = hideFlag
typealias ClearProcessingJobHelper = hideFlag
typealias DismissFlagCoroutine = dismissFlag
typealias HideFlagCoroutine = hideFlag
typealias ResetFlagAfterDelay = hideFlag
typealias ResetFlagAfterDelay2 = hideFlag
typealias ResetFlagAfterDelay4 = hideFlag
typealias ResetFlagAfterDelay5 = hideFlag
typealias ResetFlagCoroutine2 = hideFlag
typealias ResetFlagCoroutine2Consumed = hideFlag
typealias ResetFlagCoroutine3 = resetFlag
typealias ResetFlagSecondCoroutine = hideFlag
typealias ToolFlagCoroutine = hideFlag

// ClearLoadingCoroutine(sheetState, viewModel) from source: the lowered coroutine's work (hide, then clear the sheet flag) as hideFlag
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun ClearLoadingCoroutine(sheetState: androidx.compose.material3.SheetState, viewModel: MainViewModel): suspend (kotlinx.coroutines.CoroutineScope) -> Unit =
    hideFlag(sheetState, viewModel)

// scope.launch(block = LoadingResetCoroutine(...)): the sheet coroutine run as the launched block
fun kotlinx.coroutines.CoroutineScope.launch(block: LoadingResetCoroutine) = launch { block(this) }

// scope.launch(block = DelayedResetCoroutine2(...)): the sheet coroutine run as the launched block
fun kotlinx.coroutines.CoroutineScope.launch(block: DelayedResetCoroutine2) = launch { block() }

// MainViewModel.accountStatus is the selected profile, MainViewModel.errorMessageState
val MainViewModel.accountStatus get() = errorMessageState

// MainViewModel.generationType is the pending ad action, MainViewModel.adTrigger
val MainViewModel.generationType get() = adTrigger

// MainViewModel.profilesResult is the select-profile popup's result, MainViewModel.dialogVisibleResult
val MainViewModel.profilesResult get() = dialogVisibleResult

// ModelNavAction(model, navController, kind) is ViewModelActionHandler (3: the creations' results, 4: a new custom pack, 5: resume the custom pack)
internal typealias ModelNavAction = ViewModelActionHandler

// ModelNavCallback(model, navController, variant) is TemplateSelectHandler(variant, model, navController) (0: open the clicked pack's details)
fun ModelNavCallback(model: MainViewModel, navController: androidx.navigation.NavController, variant: Int): (Any) -> Unit =
    TemplateSelectHandler(variant, model, navController)

// BottomSheetType.setBundle(bundle) sets its bundle
fun BottomSheetType.setBundle(bundle: android.os.Bundle) {
    this.bundle = bundle
}

// PresentationLists.items is the when-mapping LifeCycleEventObserver switches Lifecycle.Event on (an event's ordinal gives its case)
object PresentationLists {
    val items: IntArray = IntArray(androidx.lifecycle.Lifecycle.Event.values().size) { it + 1 }
}

// PagerEffect(currentPageIndex, pagerState, viewmodel) is PagerEffect(viewmodel, pagerState, currentPageIndex)
@androidx.compose.runtime.Composable
fun PagerEffect(currentPageIndex: Int, pagerState: androidx.compose.foundation.pager.PagerState, viewmodel: MainViewModel) =
    PagerEffect(viewmodel, pagerState, currentPageIndex)

// The custom pack dialogs' close steps (TemplateCloseTracker's modes): each hides the sheet, then clears showBottomSheet
// ResetFlagCoroutine(sheetState, viewModel) is resetFlag
typealias ResetFlagCoroutine = resetFlag

// LeaveCancelCoroutine(sheetState, viewModel) is dismissFlag
typealias LeaveCancelCoroutine = dismissFlag

// LeaveCloseCoroutine(sheetState, viewModel) is hideFlag
typealias LeaveCloseCoroutine = hideFlag

// CancelCreationConfirmCoroutine(sheetState, viewModel) is ClearFlagCoroutine2
typealias CancelCreationConfirmCoroutine = ClearFlagCoroutine2

// CancelCreationCloseCoroutine(sheetState, viewModel) is resetFlag
typealias CancelCreationCloseCoroutine = resetFlag

// ZionResult.data (the signed AI-tool upload URLs CallbackHandler reads) is ZionResult.getSignedS3UrlsForAIToolsResponse
val ZionResult.data get() = getSignedS3UrlsForAIToolsResponse

// MainActivity.processAndUploadImages(activity, first, second, firstUrl, secondUrl, hasSecond) uploads the first
// bitmap to firstUrl (ResemblanceUploadCoroutine), whose completion (UploadComplete) goes on with the second to
// secondUrl when there is one, then orders the edit
fun MainActivity.Companion.processAndUploadImages(activity: MainActivity, firstBitmap: android.graphics.Bitmap, secondBitmap: android.graphics.Bitmap,
                                                  firstSignedUrl: String, secondSignedUrl: String, hasSecondImage: Boolean) {
    val coroutine = ResemblanceUploadCoroutine(firstBitmap, activity, hasSecondImage, secondSignedUrl,
        androidx.lifecycle.MutableLiveData<Any>(), firstSignedUrl, secondBitmap)
    activity.lifecycleScope.launch { coroutine() }
}

// UploadComplete(activity, nextUrl, uploadedUrl, isSecondImage, bitmap) is UploadCompleteRunnable
typealias UploadComplete = UploadCompleteRunnable

// MainActivity.onImageUrlReady(imageUrl): the uploaded photos' name goes into the user's edit order
fun MainActivity.onImageUrlReady(imageUrl: String) = placeUserEditOrder(imageUrl)

// MainViewModel.loadPaginatedEdits() asks for the user's edits again (the current page), as the edits list does
fun MainViewModel.loadPaginatedEdits() =
    callGetUserEditList(app.flow.UserDataRequestModel(userId = com.evroria.legacy.common.ApplicationInstance.loggedInUser?.userId.toString(), pageNum = pageNumber.value))

// navigateTo22(navController, route): the route in place of this one (popped first, as ResetToEmptyAction leaves the AI tools);
// a route already under it (AiTools_1 kept by a way in) is popped back to, not opened a second time
fun navigateTo22(navController: androidx.navigation.NavController, route: String) {
    navController.popBackStack()
    if (navController.currentDestination?.route != route && !navController.popBackStack(route, false)) navController.navigateSafely(route)
}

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

// MainViewModel.setEditInput(reward) sets the rewarded ad's reward (setAdResult), which EditFlowAction's observers read as actionResult
fun MainViewModel.setEditInput(reward: com.google.android.gms.internal.ads.jo?) = setAdResult(reward)

// MainViewModel.setEditOutput(closed) sets the rewarded video's closed flag, editResult
fun MainViewModel.setEditOutput(closed: Boolean?) {
    editResult.value = closed
}

// NavControllerLambda(navController, viewModel, kind) is ViewModelActionHandler (11: back from the order results, asking for a refresh)
internal typealias NavControllerLambda = ViewModelActionHandler

// LoadingIndicator() is the circle loader, CancelPackLoader()
@androidx.compose.runtime.Composable
fun LoadingIndicator() = CancelPackLoader()

// MainViewModel.prepareCustomPack(): the templates picked on CustomPack_1 become CustomPack_2's list and the custom pack's ids
fun MainViewModel.prepareCustomPack() {
    val picked = templateListState.get().filter { it.isSelected.value }
    selectedTemplateIds.clear()
    picked.forEach { selectedTemplateIds.add(it.templateId) }
    selectableTemplates.set(picked)
}

// VideoPlayerView(viewModel, url, modifier) is the video view playing a path or URL, PathVideoView
@androidx.compose.runtime.Composable
fun VideoPlayerView(viewModel: MainViewModel, path: String, modifier: androidx.compose.ui.Modifier) =
    PathVideoView(viewModel, path, modifier)

// NavigationHandler's pop-up-to block: the popped destinations' state is saved
object PopUpToSetup : (androidx.navigation.PopUpToBuilder) -> Unit {
    override fun invoke(builder: androidx.navigation.PopUpToBuilder) {
        builder.saveState = true
    }
}

// PhotoItem is the app's CreationItem (one image of an order)
typealias PhotoItem = app.items.CreationItem

// buttonGradient is the gold gradient of the get-pack buttons, paletteBrush
val buttonGradient: androidx.compose.ui.graphics.Brush get() = paletteBrush

// ButtonGradient is the packs' get-pack button brush, paletteBrush (the gold gradient)
@get:JvmName("getButtonGradientBrush")
val ButtonGradient: androidx.compose.ui.graphics.Brush get() = paletteBrush

// loadedBackgroundBrush() is the still brush behind a loaded image, placeholderBrush()
@androidx.compose.runtime.Composable
fun loadedBackgroundBrush(): androidx.compose.ui.graphics.Brush = placeholderBrush()

// noShimmerBrush() is the still brush behind a loaded image, placeholderBrush()
@androidx.compose.runtime.Composable
fun noShimmerBrush(): androidx.compose.ui.graphics.Brush = placeholderBrush()

// buttonGradient() is the packs' get-pack button brush, paletteBrush (the gold gradient)
fun buttonGradient(): androidx.compose.ui.graphics.Brush = paletteBrush

// GradientButton(text, gradient, modifier, textModifier, onClick) is GradientButton with modifier as its size and textModifier as its text's
@androidx.compose.runtime.Composable
fun GradientButton(
    text: String,
    gradient: androidx.compose.ui.graphics.Brush,
    modifier: androidx.compose.ui.Modifier,
    textModifier: androidx.compose.ui.Modifier,
    onClick: () -> Unit,
) = GradientButton(text, gradient, size = modifier, textSize = textModifier, onClick = onClick)

// AddMoreTemplatesTask(viewModel, sheetState, navController, completion) is the coroutine body running
// customPackFlow (hide the sheet, back to CustomPack_1 to pick more templates)
@Suppress("UNUSED_PARAMETER")
fun AddMoreTemplatesTask(
    viewModel: MainViewModel, sheetState: androidx.compose.material3.SheetState,
    navController: androidx.navigation.NavHostController, completion: kotlin.coroutines.Continuation<*>?
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { customPackFlow(viewModel, sheetState, navController) }

// com.evroria.ui.presentation.BottomNavItem is NavItem (a bottom bar item; its label is its route)
typealias BottomNavItem = NavItem

// ClearTransitionFlagCoroutine(state, viewModel, completion) is the coroutine body ClearTransitionFlagCoroutine(state, viewModel)
@Suppress("UNUSED_PARAMETER")
fun ClearTransitionFlagCoroutine(
    hostState: androidx.compose.material3.SheetState, viewModel: MainViewModel, completion: kotlin.coroutines.Continuation<*>?
): suspend (kotlinx.coroutines.CoroutineScope) -> Unit = ClearTransitionFlagCoroutine(hostState, viewModel)

// NavItem.route is its label (HomePage_1, Profile_1)
val NavItem.route: String get() = label

// ResetLoadingCoroutine(state, viewModel, completion) is the coroutine body that runs ResetLoadingCoroutine(state, viewModel)
@Suppress("UNUSED_PARAMETER")
fun ResetLoadingCoroutine(
    sheetState: androidx.compose.material3.SheetState, viewModel: MainViewModel, completion: kotlin.coroutines.Continuation<*>?
): suspend (kotlinx.coroutines.CoroutineScope) -> Unit = { scope -> ResetLoadingCoroutine(sheetState, viewModel).invoke(scope) }

// sendDiagnosticsEmail(context, to, subject) is context.sendDiagnosticsEmail(to, subject)
fun sendDiagnosticsEmail(context: android.content.Context, to: String, subject: String) = context.sendDiagnosticsEmail(to, subject)

// idleBrush() is shimmerBrush (the banner's background once its image has loaded)
@androidx.compose.runtime.Composable
fun idleBrush(): androidx.compose.ui.graphics.Brush = shimmerBrush()

// loadingBrush(alpha) is animatedShimmerBrush (the banner's background while its image loads)
@androidx.compose.runtime.Composable
fun loadingBrush(alpha: Float): androidx.compose.ui.graphics.Brush = animatedShimmerBrush(alpha)

// SecondaryButton(textRes, onClick, modifier, isDarkText) is LabelButton, enabled and with its label shown (the sheet's
// "Create More"); the fourth argument is not read
@androidx.compose.runtime.Composable
fun SecondaryButton(textRes: Int, onClick: () -> Any?, modifier: androidx.compose.ui.Modifier, isDarkText: Boolean) =
    LabelButton(textRes, true, true, { onClick() }, modifier = modifier)

// UploadResemblanceCoroutine(activity, bitmap, progress, response) is uploadResemblanceCoroutine: the resemblance
// image's upload to the signed URL of a GetSignedS3UrlsV2 answer
suspend fun UploadResemblanceCoroutine(
    activity: MainActivity,
    bitmap: android.graphics.Bitmap,
    progress: androidx.lifecycle.MutableLiveData<Any>,
    response: pb.RpcRecordPayment.GetSignedS3UrlsV2Response
) = uploadResemblanceCoroutine(activity, bitmap, progress, response)

// MainViewModel.setLoading(show) (ApiResponseObserver) is updateLoadingState, the loader; the view models derived
// from MainViewModel declare their own setLoading
fun MainViewModel.setLoading(show: Boolean) = updateLoadingState(show)

// MainViewModel.appFlow (MainActivityAction 15 and 17 send its name to the onboarding and face swap) is the app flow,
// appFlowState; the view models derived from MainViewModel declare their own appFlow (the flow's name)
val MainViewModel.appFlow get() = appFlowState
