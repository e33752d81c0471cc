/*
 * Composes the home screen as a Scaffold whose content is ImageBindingComposable and whose bottom
 * bar is AppNavigation, which wraps NavHostWrapper in StateHost. HomeScreen forwards the actions
 * it receives as callbacks into PackBottomSheet and the content composable, and adds navController
 * back actions for the sheet. On each composition it reads two view model flags. One decides
 * whether the pack sheet is emitted, and the other chooses the screen key handed to the content.
 * FAQ entries are built from string resources, and a remembered ScreenState is shared between the
 * sheet and the content.
 */
package app.util3

import androidx.compose.material3.Scaffold
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.navigation.NavController
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.ui.presentation.NavItem as BottomNavigationItem
import com.evroria.ui.presentation.HomePageItem
import com.evroria.ui.presentation.ProfilePageItem
import data.LocalDataSourceRef
import support.FaqItem
import state.ScreenState
import app.theme.StateHost

var requestCounter = 0

/**
 * Builds the two bottom-bar entries, home then profile, and passes them with the controller and
 * view model to NavHostWrapper inside StateHost, which is given the view model's navigationState.
 */
@Composable
fun AppNavigation(
    navController: NavController,
    viewModel: MainViewModel,
    requestProfileData: () -> Unit,
    requestAllEdits: (Int?) -> Unit,
) {
    val items = listOf<BottomNavigationItem>(HomePageItem.homePage, ProfilePageItem.profilePage)

    StateHost(viewModel.navigationState) {
        NavHostWrapper(
            items = items,
            navController = navController,
            viewModel = viewModel,
            requestAllEdits = requestAllEdits,
        )
    }
}

/**
 * Apart from reading viewModel flags and calling navController in the sheet callbacks, this
 * function does not call its parameters itself. It passes them on, some wrapped in lambdas, to the
 * sheet and the content composable.
 */
@Composable
fun HomeScreen(
    viewModel: MainViewModel,
    localDataSource: LocalDataSourceRef,
    openTryNowFlow: (Int?) -> Unit,
    openNewOnboardingFlow: () -> Unit,
    requestAllEdits: (Int?) -> Unit,
    placeUserEditOrder: (Int?) -> Unit,
    processEditOrder: () -> Unit,
    openGalbeRioFlow: () -> Unit,
    launchExtraPackBillingFlow: () -> Unit,
    requestProfileData: () -> Unit,
    requestGetPack: () -> Unit,
    getUserSubscription: () -> Unit,
    uploadImageFromGallery: () -> Unit,
    hasGalleryPermission: () -> Unit,
    requestGalleryPermission: () -> Unit,
    placePackageOrder: () -> Unit,
    placeAdPackageOrder: () -> Unit,
    notifyFreePackBottomsheetAction: () -> Unit,
    requestAllOrders: () -> Unit,
    navController: NavController,
    listenPlanPurchase: () -> Unit,
    playAd: () -> Unit,
    saveToGallery: () -> Unit,
    shareEditedBitmap: () -> Unit,
    downloadHd: () -> Unit,
    callRefreshData: () -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Resolves to the same Context as context and is used only for the FAQ resource lookups.
    val faqContext = LocalContext.current

    // Builds eight heading/details pairs in a fixed order from string resources. Calling toString
    // on getText drops any styling spans, so each entry carries plain text.
    fun getFaqData(): List<FaqItem> {
        val faqItems = mutableListOf<FaqItem>()

        faqItems.add(
            FaqItem(
                heading = faqContext.resources.getText(R.string.faq_screen_what_is_never).toString(),
                details =
                    faqContext.resources
                        .getText(R.string.faq_screen_answer_what_is_never)
                        .toString(),
            ),
        )

        faqItems.add(
            FaqItem(
                heading = faqContext.resources.getText(R.string.faq_screen_how_does_the_app_work).toString(),
                details =
                    faqContext.resources
                        .getText(R.string.faq_screen_answer_how_does_the_app_work)
                        .toString(),
            ),
        )

        faqItems.add(
            FaqItem(
                heading = faqContext.resources.getText(R.string.faq_screen_key_features_of_app).toString(),
                details =
                    faqContext.resources
                        .getText(R.string.faq_screen_answer_key_features_of_app)
                        .toString(),
            ),
        )

        faqItems.add(
            FaqItem(
                heading = faqContext.resources.getText(R.string.faq_screen_download_and_install_app).toString(),
                details =
                    faqContext.resources
                        .getText(R.string.faq_screen_answer_download_and_install_app)
                        .toString(),
            ),
        )

        faqItems.add(
            FaqItem(
                heading =
                    faqContext.resources
                        .getText(R.string.faq_screen_app_free_or_requires_payment)
                        .toString(),
                details =
                    faqContext.resources
                        .getText(R.string.faq_screen_answer_app_free_or_requires_payment)
                        .toString(),
            ),
        )

        faqItems.add(
            FaqItem(
                heading =
                    faqContext.resources
                        .getText(R.string.faq_screen_app_privacy_policy)
                        .toString(),
                details =
                    faqContext.resources
                        .getText(R.string.faq_screen_answer_app_privacy_policy)
                        .toString(),
            ),
        )

        faqItems.add(
            FaqItem(
                heading = faqContext.resources.getText(R.string.faq_screen_types_of_images).toString(),
                details =
                    faqContext.resources
                        .getText(R.string.faq_screen_answer_types_of_images)
                        .toString(),
            ),
        )

        faqItems.add(
            FaqItem(
                heading =
                    faqContext.resources
                        .getText(R.string.faq_screen_high_resolution_images)
                        .toString(),
                details =
                    faqContext.resources
                        .getText(R.string.faq_screen_answer_high_resolution_images)
                        .toString(),
            ),
        )

        // Returned as List, so callers see the mutable list through a read-only type.
        return faqItems
    }

    // Not remembered, so the FAQ list is rebuilt on every recomposition.
    val faqData = getFaqData()

    // Remembered so the same ScreenState instance survives recompositions. The bottom sheet and
    // the content composable both receive this one instance.
    val drawerState = remember { ScreenState() }

    // The sheet is emitted only while the flag is true; if a later recomposition finds it false,
    // the sheet leaves composition.
    if (viewModel.showPackBottomSheet.get()) {
        // Arguments are positional, so their order must match PackBottomSheet's parameters, or
        // callbacks land in the wrong slots. Wrappers built with remember(key) keep the same
        // lambda instance until the wrapped callback changes. The unremembered lambdas are created
        // anew on each recomposition.
        PackBottomSheet(
            drawerState,
            { notifyFreePackBottomsheetAction() },
            navController,
            viewModel.presentationState,
            viewModel,
            { openTryNowFlow(null) },
            remember(playAd) { { playAd() } },
            remember(openNewOnboardingFlow) { { openNewOnboardingFlow() } },
            placePackageOrder,
            @Suppress("UNCHECKED_CAST") (openTryNowFlow as (Any?) -> Unit),
            remember(placeUserEditOrder) { { editId: Int? -> placeUserEditOrder(editId) } },
            remember(processEditOrder) { { processEditOrder() } },
            { navController.popBackStack() },
            { navController.popBackStack() },
            placeAdPackageOrder,
            notifyFreePackBottomsheetAction,
            hasGalleryPermission,
            { navController.navigateUp() },
            { navController.navigateUp() },
            requestGalleryPermission,
            requestAllOrders,
            launchExtraPackBillingFlow,
        )
    }

    // This is a plain local recomputed on each composition. For example, isGeneratingImages true
    // gives "GeneratingImages_1", and false leaves "HomePage_1".
    var currentScreen = "HomePage_1"
    if (viewModel.isGeneratingImages.value) {
        currentScreen = "GeneratingImages_1"
    }

    // The navigation host fills the content slot above the bottom bar (in the top bar slot it ran on under the bar).
    Scaffold(
        content = { padding -> Box(Modifier.padding(bottom = padding.calculateBottomPadding())) {
            // Only the scaffold's bottom padding is applied, so any top padding is ignored. The
            // content receives the shared drawerState and the freshly built faqData.
            ImageBindingComposable(
                currentScreen = currentScreen,
                navController = navController,
                stateViewModel = viewModel,
                context = context,
                lifecycleOwner = lifecycleOwner,
                drawerState = drawerState,
                callRefreshData = callRefreshData,
                openTryNowFlow = openTryNowFlow,
                requestAllEdits = requestAllEdits,
                placeUserEditOrder = placeUserEditOrder,
                processEditOrder = processEditOrder,
                openGalbeRioFlow = openGalbeRioFlow,
                requestGetPack = requestGetPack,
                getUserSubscription = getUserSubscription,
                uploadImageFromGallery = uploadImageFromGallery,
                hasGalleryPermission = hasGalleryPermission,
                requestGalleryPermission = requestGalleryPermission,
                placePackageOrder = placePackageOrder,
                requestAllOrders = requestAllOrders,
                listenPlanPurchase = listenPlanPurchase,
                playAd = playAd,
                requestProfileData = requestProfileData,
                saveToGallery = saveToGallery,
                shareEditedBitmap = shareEditedBitmap,
                downloadHd = downloadHd,
                faqData = faqData,
            )
        } },
        bottomBar = {
            AppNavigation(navController, viewModel, requestProfileData, requestAllEdits)
        },
    )
}
