package app.util3

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.data.local.LocalDataSource
import com.evroria.legacy.app.viewmodel.MainViewModel

// app.util3.MainScreens.HomeScreen is MainScreens.kt's HomeScreen
object MainScreens {
    @Composable
    fun HomeScreen(
        viewModel: MainViewModel,
        localDataSource: LocalDataSource,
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
    ) = app.util3.HomeScreen(
        viewModel, localDataSource, openTryNowFlow, openNewOnboardingFlow, requestAllEdits, placeUserEditOrder,
        processEditOrder, openGalbeRioFlow, launchExtraPackBillingFlow, requestProfileData, requestGetPack,
        getUserSubscription, uploadImageFromGallery, hasGalleryPermission, requestGalleryPermission,
        placePackageOrder, placeAdPackageOrder, notifyFreePackBottomsheetAction, requestAllOrders, navController,
        listenPlanPurchase, playAd, saveToGallery, shareEditedBitmap, downloadHd, callRefreshData,
    )
}
