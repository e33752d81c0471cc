package app.util3

import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.data.local.LocalDataSource
import com.evroria.legacy.app.viewmodel.MainViewModel

// animateHide(view, animate) is view.animateHide(animate)
fun animateHide(view: View, animate: Boolean) = view.animateHide(animate)

// animateShow(view, animate) is view.animateShow(animate)
fun animateShow(view: View, animate: Boolean) = view.animateShow(animate)

// app.util3.k1_2.e(options) is ML Kit's FaceDetection.getClient
object k1_2 {
    fun e(options: com.google.mlkit.vision.face.FaceDetectorOptions) = com.google.mlkit.vision.face.FaceDetection.getClient(options)
}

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
