/*
 * Hosts the app's single Compose screen and ties it to MainViewModel, the in-app purchase helper,
 * the ads SDK and the device gallery. Most request methods build a UserProfileRequestModel from
 * the logged-in user's id, start a view-model call, and then hand the matching LiveData, with a
 * numeric code, to qk_2.y or to an observer class. onCreate sets everything up in order: remote
 * config, ads, the network receiver, the billing connection, the background collectors, and
 * finally the Compose content. The lifecycle callbacks run the guest login again (refreshAppData)
 * whenever no access token is stored. onActivityResult routes the results of the screens it
 * started back into view-model state by request code.
 */
package com.evroria.ui.presentation

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.telephony.TelephonyManager
import android.util.Log
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import app.billing5.BillingSetupListener as BillingConnectionListener
import app.billing5.InAppPurchaseHelper
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd as io_2
import com.google.android.gms.internal.ads.qk_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.NavHostController as GalbeRioView
import app.flow.HomeDataRequest
import app.flow.PaymentRequestModel
import app.flow.UserActionRequest
import app.util2.readOldDeviceId
import app.sync.clockTickerJob
import app.flow.UserDataRequestModel as UserProfileRequestModel
import app.ads.SessionPrefs as AppSession
import screenstate.ViewEvent as ToolsId
import app.items.EditItem
import screenstate.UploadStage as UploadImageStages
import app.util3.navigateSafely as navigateTo
import app.util3.observeWithLifecycle as observeOnce
import app.util3.showToast
import app.util3.requestCounter as initialPageNumber

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import pb.PaymentsEnum
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSolarizeFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter
import androidx.navigation.NavHostController

/**
 * Hilt entry point. The activity's fields are filled by injection, and the view model comes from
 * viewModels(), so it belongs to this activity and outlives configuration changes.
 */
@AndroidEntryPoint
class MainActivity : BaseHiltActivity() {

    val viewModel: MainViewModel by viewModels()
    /** Injected by the activity's component (BaseHiltActivity's inject). */
    lateinit var localDataSource: app.data.local.DataStoreInitializer
    /**
     * A second name for the same view model instance, not a separate view model.
     */
    val mainViewModel: MainViewModel get() = viewModel
    /**
     * Assigned in onCreate before the billing connection starts. onResume, listenPlanPurchase and
     * both listenUnAcknowledged methods read it, so it must already be set when they run.
     */
    lateinit var inAppPurchaseHelper: InAppPurchaseHelper
    /**
     * The request code saveImageToGallery passes when it asks for write access on API levels below
     * 29.
     */
    private val PERMISSION_REQUEST_CODE = 123
    private val NEW_ONBOARDING_FLOW = "NEW_ONBOARDING_FLOW"
    val tag = "MainActivity"
    val orderLogTag = "PROCESS ORDER"
    val fcmLogTag = "FCM"
    val onboardingFlowTag = NEW_ONBOARDING_FLOW
    var adsError = 0
    /**
     * Read with a safe call in the 1240 result branch, so while it is null that branch's
     * navigation does nothing.
     */
    var navController: NavHostController? = null
    var galbeRioView: GalbeRioView? = null
    /**
     * Chooses onResume's branch: when true, purchases are queried again; when false, the billing
     * connection is started again.
     */
    var fromPurchaseFlowIn = false

    val STORAGE_PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    val MEDIA_PERMISSIONS = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Registered in onCreate and unregistered in onDestroy. The two calls must stay paired,
     * because onDestroy expects this field to be set.
     */
    private lateinit var networkChangeReceiver: androidx.appcompat.app.b0_2

    private var isForground = 0

    /**
     * Asks for home data with the enum constant's name as the gender text, so the request carries
     * "GENDER_UNAVAILABLE".
     */
    fun callHomeDataApi() {
        val homeDataRequest = HomeDataRequest(PaymentsEnum.PACKAGE_GENDER.GENDER_UNAVAILABLE.name)
        viewModel.getHomeData(homeDataRequest)
        qk_2.y(this, 20, viewModel.homeScreenLiveData, this)
    }

    /**
     * On API 29 and above, the image is written through a MediaStore insert into Pictures, which
     * needs no storage permission. Below 29, the method either asks for WRITE_EXTERNAL_STORAGE and
     * returns without saving, so the caller must call again after the grant, or it writes the file
     * directly. A null bitmap falls back to viewModel.filteredBitmap, which must then hold a
     * value, or the !! throws.
     */
    fun saveImageToGallery(bitmap: Bitmap?) {
        if (Build.VERSION.SDK_INT >= 29) {
            // The millisecond timestamp keeps file names apart between saves.
            val fileName = "Filtered_Image_" + System.currentTimeMillis() + ".jpg"
            val values = ContentValues()
            // These keys are the raw MediaStore column names for the display name, the MIME type
            // and the relative path. The system honors relative_path only from API 29 on, hence
            // the version branch.
            values.put("_display_name", fileName)
            values.put("mime_type", "image/jpeg")
            values.put("relative_path", Environment.DIRECTORY_PICTURES)
            val resolver = contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            // saved is null when the insert returns no Uri or the stream cannot be opened. On
            // success the use block's last expression (the Toast's show, a Unit) makes it
            // non-null, so "Failed" shows only in the null case.
            val saved = uri?.let { resolver.openOutputStream(it) }?.use { stream ->
                val image = bitmap ?: viewModel.filteredBitmap.value!!
                image.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.flush()
                Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show()
                // Launched in GlobalScope, so onImageSaved is not tied to this activity's
                // lifecycle and is not cancelled when the activity is destroyed.
                GlobalScope.launch {
                    viewModel.onImageSaved()
                }
            }
            if (saved == null) {
                Toast.makeText(this, "Failed", Toast.LENGTH_SHORT).show()
            }
        } else if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The request returns at once. The user's answer arrives later in
            // onRequestPermissionsResult, and nothing is saved during this call.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                PERMISSION_REQUEST_CODE
            )
        } else {
            val fileName = "Filtered_Image_" + System.currentTimeMillis() + ".jpg"
            val picturesDirectory =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val imageFile = File(picturesDirectory, fileName)
            // The stream is opened outside use, but use closes it when the block ends. JPEG
            // quality here is 90, against 100 on the MediaStore path.
            val stream: OutputStream = FileOutputStream(imageFile)
            stream.use {
                val image = bitmap ?: viewModel.filteredBitmap.value!!
                image.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                stream.flush()
            }
            // Registers the written file with MediaStore so gallery apps can list it. The scan
            // runs asynchronously.
            android.media.MediaScannerConnection.scanFile(
                this,
                arrayOf(imageFile.absolutePath),
                arrayOf("image/jpeg"),
                null
            )
            val imagePath = imageFile.absolutePath
            // Success is judged only by whether a file exists at the written path.
            if (File(imagePath).exists()) {
                Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show()
                GlobalScope.launch {
                    viewModel.onImageSaved()
                }
            } else {
                Toast.makeText(this, "Failed to save ", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Marks the upload as started and hands both bitmaps and their signed URLs to
     * processAndUploadImages. uploadProgress takes fractions: 0f in the 1003 branch, 0.2f here.
     */
    fun uploadImages(
        firstBitmap: Bitmap,
        secondBitmap: Bitmap,
        firstSignedUrl: String,
        secondSignedUrl: String,
        hasSecondImage: Boolean
    ) {
        val uploadResult = MutableLiveData<Boolean>()
        viewModel.uploadProgress.value = 0.2f
        uploadResult.observe(this) { }
        MainActivity.processAndUploadImages(this, firstBitmap, secondBitmap, firstSignedUrl, secondSignedUrl, hasSecondImage)
    }

    /**
     * Maps a filter name to a new GPUImage filter and sets it on the given GPUImage. The match is
     * exact and case-sensitive: "SEPIA" gives the sepia-tone filter, but "sepia" or an unknown
     * name returns early and leaves the current filter in place.
     */
    fun applyFilter(filterName: String, imageView: jp.co.cyberagent.android.gpuimage.GPUImage) {
        val filter: GPUImageFilter = when (filterName) {
            "SOLARIZE" -> GPUImageSolarizeFilter()
            "SKETCH" -> GPUImageSketchFilter()
            "TOON" -> GPUImageToonFilter()
            "SEPIA" -> GPUImageSepiaToneFilter()
            "POSTERIZE" -> GPUImagePosterizeFilter()
            "BULGE_DISTORTION" -> GPUImageBulgeDistortionFilter()
            "GRAYSCALE" -> GPUImageGrayscaleFilter()
            "EMBOSS" -> GPUImageEmbossFilter()
            else -> return
        }
        imageView.setFilter(filter)
    }

    // callProfileInfoApi, as the home's start calls it (with the home data, after the first template page), asks
    // for the plan ids (callRequestedUserApi) and the user's custom pack (callUserDataApi, which the resume row reads)
    fun callProfileInfoApi() {
        callRequestedUserApi()
        callUserDataApi()
    }

    /**
     * The request carries a default PaymentRequestModel with no user id set here.
     */
    fun callRequestedUserApi() {
        val requestedUser = PaymentRequestModel()
        viewModel.getRequestedUser(requestedUser)
        qk_2.y(this, 23, viewModel.retryLiveData, this)
    }

    /**
     * Sends the same request as callProfileApiAfterResult. The two differ only in the code passed
     * with loadProfileResult: 24 here, 25 there.
     */
    fun callProfileApi() {
        Log.i("PROFILE STEP", "Calling API")

        // The user id is nullable and toString is called on it, so with no logged-in user the id
        // sent is the text "null".
        val deviceId = ApplicationInstance.loggedInUser?.userId.toString()
        Log.i("PROFILE STEP", deviceId)

        viewModel.loadUserProfile(
            UserProfileRequestModel(userId = deviceId, profileId = "0", profileName = "")
        )

        //CALL PROFILE API
        qk_2.y(this, 24, viewModel.loadProfileResult, this)
    }

    /**
     * Used after returning from another screen, in every branch of onActivityResult including
     * non-OK results.
     */
    fun callProfileApiAfterResult() {
        Log.i("PROFILE STEP", "Calling API")

        val deviceId = ApplicationInstance.loggedInUser?.userId.toString()
        Log.i("PROFILE STEP", deviceId)

        viewModel.loadUserProfile(
            UserProfileRequestModel(userId = deviceId, profileId = "0", profileName = "")
        )

        //CALL PROFILE API
        qk_2.y(this, 25, viewModel.loadProfileResult, this)
    }


    //region handle Images
    fun placeEditOrderWithImages(resource1: Bitmap, resource2: Bitmap) {

        // Asks for two signed upload URLs for the selected tool, or tool id 0L when none is
        // selected. When they arrive, both bitmaps are uploaded to them with hasSecondImage set to
        // true.
        val logTag = "PROCESS EDIT ORDER "
        Log.i(logTag, "Request Signed S3 Urls API Call")

        val deviceId = ApplicationInstance.loggedInUser?.userId.toString()

        viewModel.callSignedS3Urls(
            UserProfileRequestModel(
                userId = deviceId,
                toolId = viewModel.selectedTool.value?.toolId ?: 0L
            )
        )
        // A refused request's observer still waits for an answer: it goes, so this answer uploads once.
        viewModel.signedS3UrlsResponse.removeObservers(this)
        viewModel.signedS3UrlsResponse.observeOnce(this) { signedUrls ->
            uploadImages(
                resource1,
                resource2,
                signedUrls.firstImageUri,
                signedUrls.secondImageUri,
                true
            )
        }
    }

    @Composable
    fun MainContent() {
        // Providing null for the overscroll configuration removes the overscroll effect from the
        // whole composed tree below.
        CompositionLocalProvider(androidx.compose.foundation.LocalOverscrollConfiguration provides null) {
            PresentationContent(this, 3).Content()
        }
    }


    /**
     * Unlike loadPaginatedEdits, the request carries only the user id, with no page number. The
     * refresh flag goes to ResponseObserver.
     */
    fun callUserEditList(isHomeRefreshAfterSuccess: Boolean) {

        val deviceId = ApplicationInstance.loggedInUser?.userId.toString()

        viewModel.callGetUserEditList(UserProfileRequestModel(userId = deviceId))
        // The newest edit decides: done, its images load into the editor; pending, asked again later.
        viewModel.userEditsResult.observeOnce(this, app.activity.viewmodel.ResponseObserver(this, isHomeRefreshAfterSuccess, 1))
    }

    /**
     * The loaders are switched on only for the first page, so later pages load without the
     * full-list loader. For example, pageNumber 0 sets both isEditListLoading and showEditsLoader
     * to true, while pageNumber 2 touches neither. A null pageNumber matches neither check and is
     * sent as the page as it stands. refreshAppData sets the page back to 0.
     */
    @SuppressLint("RestrictedApi")
    fun loadPaginatedEdits() {

        //CALL EDIT ORDER LIST API
        val logtag = "Edit STEP"
        Log.i(logtag, "Calling API")

        Log.i("PAGINATION_EDITS", " PAge  1 - ${viewModel.pageNumber.value}")

        if (viewModel.pageNumber.value == 0) {
            viewModel.isEditListLoading.value = true
        }

        val deviceId = ApplicationInstance.loggedInUser?.userId.toString()

        if (viewModel.pageNumber.value == 0) {
            viewModel.showEditsLoader.value = true
        }

        //hitting api
        viewModel.callGetUserEditList(
            UserProfileRequestModel(userId = deviceId, pageNum = viewModel.pageNumber.value)
        )
        qk_2.y(this, 21, viewModel.userEditsResult, this)
    }
    //endregion


    @SuppressLint("RestrictedApi", "HardwareIds")
    fun callFreePackStatusApi() {
        Log.i("UPDATE_FREEPACK_POPUP_STATUS", "Hitting FALSE SET API")
        //  CALL UPDATE  FREE PACK STATUS API
        val deviceId = ApplicationInstance.loggedInUser?.userId.toString()

        viewModel.updateFreePackStatus(UserProfileRequestModel(userId = deviceId))

        qk_2.y(this, 8, viewModel.freePackTrainStatusLiveData, this)
    }

    /**
     * Raises showLoading before the request; it is not cleared here. The profile id comes from
     * errorMessageState's profileId and defaults to "". The template package id defaults to 0L
     * when no package is selected. isCustomPkg mirrors isFromOnboarding.
     */
    fun placeTemplateOrder() {
        viewModel.showLoading.value = true
        val deviceId = ApplicationInstance.loggedInUser?.userId.toString()
        val packageId = viewModel.errorMessageState.value?.profileId ?: ""
        val templatePackageId = viewModel.selectedTemplatePackage.value?.pkgId ?: 0L
        val isFromOnboarding = viewModel.isFromOnboarding
        viewModel.placeTemplateOrder(
            UserProfileRequestModel(
                userId = deviceId,
                profileId = packageId,
                isCustomPkg = isFromOnboarding,
                pkgId = templatePackageId
            )
        )
        qk_2.y(this, 12, viewModel.packageOrderResult, this)
    }

    /**
     * Sends the uploaded image's URL with the selected tool's id, or 0L when no tool is selected.
     */
    fun placeUserEditOrder(imageUrl: String) {
        Log.i("PROCESS EDIT ORDER ", "Place User Edit Order API Call")
        val deviceId = ApplicationInstance.loggedInUser?.userId.toString()
        viewModel.placeUserEditOrder(
            UserProfileRequestModel(
                userId = deviceId,
                toolId = viewModel.selectedTool.value?.toolId ?: 0L,
                imageUrl = imageUrl
            )
        )
        qk_2.y(this, 14, viewModel.userEditOrderResult, this)
    }

    //region Get Processed Image
    fun onAdLoaded() = loadAdPlayData()

    fun loadAdPlayData() {
        // Clears the earlier ad result first, so a stale result is not read as this round's.
        viewModel.setAdResult(null)
        // All inputs are read now, before any ad arrives, so AdLoadObserver gets the state from when
        // this method was called, not from when the ad loads.
        val toolsId = viewModel.adTrigger.value as ToolsId
        val packageId = viewModel.errorMessageState.value?.profileId ?: ""
        val templatePackageId = viewModel.selectedTemplatePackage.value?.pkgId ?: 0L
        // These four values are typed Any because each falls back to "" when its selection is
        // missing. For example, with no creation selected, templatePackageType is "" rather than a
        // number.
        val templatePackageType: Any = viewModel.selectedCreation.value?.creationId ?: ""
        val toolTypeP: Any = viewModel.selectedTool.value?.toolId ?: ""
        val attempId: Any = (viewModel.selectedEditableItem.value as EditItem?)?.editId ?: ""
        val selectedId: Any = (viewModel.selectedEditableItem.value as EditItem?)?.toolId ?: ""
        Log.d("AD_PLAY", "Creation ID $templatePackageType")

        Log.d("AD_PLAY", "First Line " + viewModel.loadNativeAd.value)
        // With no ad held yet, one is requested and loadNativeAd goes to qk_2.y with code 15. In
        // that branch the values read above are not passed on. Only the else branch hands them to
        // AdLoadObserver.
        if (viewModel.loadNativeAd.value == null) {
            requestAd()
            qk_2.y(this, 15, viewModel.loadNativeAd, this)
        } else {
            viewModel.loadNativeAd.observeOnce(
                this,
                AdLoadObserver(
                    this,
                    toolsId,
                    templatePackageType,
                    packageId,
                    templatePackageId,
                    toolTypeP,
                    selectedId,
                    attempId
                )
            )
        }

    }
    //endregion

    @SuppressLint("RestrictedApi", "HardwareIds")
    fun callOrderApi() {
        // Both flags are set before the request goes out, so whatever reads them sees them already
        // raised when the order answer comes back.
        viewModel.isFromOrderApi.value = true

        //CALL ORDER API
        Log.i("Order STEP", "Calling API")
        val deviceId = ApplicationInstance.loggedInUser?.userId.toString()
        viewModel.purchaseAsked.value = true

        viewModel.placeEditOrder(
            UserProfileRequestModel(
                userId = deviceId,
                profileId = "",
                profileName = "",
                pageNum = initialPageNumber
            )
        )
        qk_2.y(this, 18, viewModel.ordersLiveData, this)
    }

    @SuppressLint("RestrictedApi")
    fun requestAd() {
        // The isTestDevice result is only logged; the request is the same either way.
        val adRequest = AdRequest.Builder().build()
        Log.d(
            "AD_PLAY",
            "requestAd Called isTestDevice = " + adRequest.isTestDevice(applicationContext)
        )
        val adUnitIds = ApplicationInstance.ad_unit_ids
        if (!adUnitIds.isNullOrEmpty()) {
            // Loads a rewarded ad with the first ad unit id. A null or empty list skips loading
            // without any error.
            io_2.load(applicationContext, adUnitIds[0], adRequest, AdPlayListener(this))
        }
    }

    fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        val adUnitIds = ApplicationInstance.ad_unit_ids
        // The interstitial needs at least two ids and uses index 1. For example, with a single id
        // the rewarded ad above still loads, but this load is skipped.
        if (adUnitIds != null && adUnitIds.size >= 2) {
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this, adUnitIds[1], adRequest, InterstitialAdCallback(this))
        }
    }

    fun callUserDataApi() {
        // Here a missing user falls back to 0L, so the id sent is "0", unlike the "null" text the
        // other request methods produce.
        val deviceId = (ApplicationInstance.loggedInUser?.userId ?: 0L).toString()
        viewModel.getUserData(UserProfileRequestModel(userId = deviceId))
        qk_2.y(this, 22, viewModel.userPackageResult, this)
    }

    fun listenUnAcknowledgedPurchases() {
        Log.d("InAppPurchaseHelper", "Resetting unAcknowledged")
        // Clears the last reported list before handing the LiveData on, so each round starts from
        // null.
        inAppPurchaseHelper.unAcknowledgedPurchases.value = null
        qk_2.y(this, 3, inAppPurchaseHelper.unAcknowledgedPurchases, this)
    }

    fun listenUnAcknowledgedSubscriptions() {
        Log.d("InAppPurchaseHelper", "Resetting _unAcknowledgedSubscriptionListListener")
        // Clears consumeResult in the same way before handing it on.
        inAppPurchaseHelper.consumeResult.value = null
        qk_2.y(this, 4, inAppPurchaseHelper.consumeResult, this)
    }

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // A minimum fetch interval of 0 means every fetchAndActivate goes to the server instead of
        // using cached values. The listener is tied to this activity and only logs the outcome.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
            Log.d(
                tag,
                "fetchAndActivate: ${task.isSuccessful}, status = ${remoteConfig.info.lastFetchStatus}"
            )
        }

        // Lets content draw behind the system bars; the Compose content must handle the insets
        // itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Both ads are requested at startup, before any screen needs them.
        requestAd()
        loadInterstitialAd()
        // Each value set on userCreationId fetches the profiles again.
        viewModel.userCreationId.observe(this@MainActivity) {
            callProfileApi()
        }

        val displayMetrics = resources.displayMetrics
        val density = displayMetrics.density
        // Converts pixels to dp by dividing by the density. For example, 1080 px at density 2.625
        // gives about 411.4 dp. The values are only logged.
        val widthDp = displayMetrics.widthPixels / density
        val heightDp = displayMetrics.heightPixels / density

        Log.i("RESOLUTION_TAG", "widthDp: $widthDp and heightDp: $heightDp")
        Log.i("RESOLUTION_TAG", "density = ${resources.displayMetrics.density}")

        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)

        // Light bar appearance means dark icons drawn on the status and navigation bars.
        windowInsetsController.isAppearanceLightStatusBars = true
        windowInsetsController.isAppearanceLightNavigationBars = true

        Log.i("GUESTLOGIN", "token  mid = ${ApplicationInstance.deviceId}")
        networkChangeReceiver = androidx.appcompat.app.b0_2(this, 12)
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // Registered at runtime for the connectivity broadcast; onDestroy unregisters it.
        registerReceiver(networkChangeReceiver, filter)

        // Sets the light status bar again on every insets pass, then hands the insets to the
        // view's default handling so they still reach the children.
        window.decorView.setOnApplyWindowInsetsListener { rootView, windowInsets ->
            windowInsetsController.isAppearanceLightStatusBars = true
            rootView.onApplyWindowInsets(windowInsets)
        }

        viewModel.loadAllLocalTools()
        // The helper must exist before its billing client connects. Each later billingReady value
        // starts listenPlanPurchase again.
        inAppPurchaseHelper = InAppPurchaseHelper(this@MainActivity)

        inAppPurchaseHelper.billingClient.startConnection(BillingConnectionListener(inAppPurchaseHelper))

        inAppPurchaseHelper.billingReady.observe(this@MainActivity) {
            listenPlanPurchase()
        }
        // Runs in lifecycleScope, so the ticker is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            clockTickerJob(viewModel)
        }
        // The home data the splash saved shows until the server answers (or when it can't be reached).
        lifecycleScope.launch { DataSourceCollector(this@MainActivity).run() }
        Log.d("Config error ", "setAppData")
        viewModel.setAppData()

        // blockTools changes go to MainActivityHandler, built with code 8.
        viewModel.blockTools.observe(this@MainActivity, Observer(MainActivityHandler(this@MainActivity, 8)))
        // A confirm sheet's confirm (actionConfirmed, ImageDialogs.ImageSheet): the log-out sheet's ends the
        // session (logoutAndRedirect), the delete-account sheet's deletes the account.
        viewModel.actionConfirmed.observe(this@MainActivity) { confirmed ->
            if (confirmed == true && viewModel.presentationState.value == BottomSheetType.LOGOUTBOTTOMSHEET) {
                logoutAndRedirect(this@MainActivity, viewModel, this@MainActivity)
            } else if (confirmed == true && viewModel.presentationState.value == BottomSheetType.DELETEACCOUNTBOTTOMSHEET) {
                viewModel.deleteAccount()
            }
        }

        // Each detector catches every exception and returns null, so a failing source falls
        // through to the next one.
        fun detectSIMCountry(context: Context): String? {
            return try {
                val telephonyManager =
                    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                Log.d(tag, "detectSIMCountry: ${telephonyManager.simCountryIso}")
                telephonyManager.simCountryIso
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        // Method 2: Detect using Network operator (better if no SIM)
        fun detectNetworkCountry(context: Context): String? {
            return try {
                val telephonyManager =
                    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                Log.d(tag, "detectNetworkCountry: ${telephonyManager.networkCountryIso}")
                telephonyManager.networkCountryIso
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        // Method 3: Detect using Locale (fallback)
        fun detectLocaleCountry(context: Context): String? {
            return try {
                val locale = context.resources.configuration.locales[0]
                val countryCode = locale.country
                Log.d(tag, "detectLocaleCountry: $countryCode")
                countryCode
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        // Each fallback is only tried when the previous source gave nothing
        val countryCode = detectSIMCountry(this@MainActivity)?.takeIf { it.isNotEmpty() }
            ?: detectNetworkCountry(this@MainActivity)?.takeIf { it.isNotEmpty() }
            ?: detectLocaleCountry(this@MainActivity)
            ?: "HELLO"

        // The country code is only logged here.
        Log.i("COUNTRY_CODE", countryCode)

        // The content is set after all the observers above, so the UI's first frame runs with them
        // in place.
        setContent {
            MainContent()
        }

        Log.d("token", ApplicationInstance.deviceId)
        Log.d("token", ApplicationInstance.loggedInUser?.userId.toString())

        ApplicationInstance.checkAndInitDownload()

    }


    /**
     * Sets the page back to 0 and isHomeLoaded to false, so the home screen reloads from its first
     * page. The guest login sends the earlier device id as the migration id.
     */
    fun refreshAppData() {

        viewModel.showLoading.value = true
        /**Guest login; on success MainActivityRunnable calls the home APIs**/
        val deviceId = readOldDeviceId()
        viewModel.pageNumber.value = 0
        viewModel.isHomeLoaded.value = false
        viewModel.sendUserAction(UserActionRequest(migrationId = deviceId))
        qk_2.y(this, 0, viewModel.guestLoginResult, this)
    }


    fun callSubscriptionApi() {

        val logTag = "SUBSCRIPTION STEP"
        //CALL SUBSCRIPTION API
        Log.i(logTag, "Calling API")
        val deviceId = ApplicationInstance.loggedInUser?.userId.toString()
        Log.i(logTag, deviceId)

        // Sends profile id "0" and an empty name, the same values the profile calls use.
        viewModel.updateUserProfile(
            UserProfileRequestModel(userId = deviceId, profileId = "0", profileName = "")
        )
        Log.i("SUBSCRIPTION STEP AFTER API", "Here")
        qk_2.y(this, 2, viewModel.updateProfileResult, this)
    }


    /**
     * Runs the guest login and home load again when no access token is stored or the tools list is
     * empty. A null prefs object counts as an empty token. Either way, isFromIntentMain is set to
     * true.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        Log.d("Memory", "onLowMemory")
        val toolsList = viewModel.aiTools.value
        if ((AppSession.prefs?.optString("access_token", "") ?: "").isEmpty() ||
            toolsList.isEmpty()
        ) {
            Log.d("Memory", "onTrimMemory callRefreshData")
            refreshAppData()
        }
        viewModel.isFromIntentMain = true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1234 is handled here. An empty grantResults array, as when the request
        // is interrupted, counts as denied.
        if (requestCode == 1234) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.isStoragePermissionGranted.value = true
            } else {
                showToast("Gallery permission denied")
                viewModel.isStoragePermissionGranted.value = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes the video only while the video sheet is the current, shown sheet.
        if (viewModel.presentationState.value == BottomSheetType.VIDEOBOTTOMSHEET &&
            viewModel.showBottomSheet.value
        ) {
            viewModel.isVideoPaused.value = false
        }
        if (fromPurchaseFlowIn) {
            // In-app products and subscriptions are queried in two separate coroutines that do not
            // wait for each other.
            GlobalScope.launch {
                inAppPurchaseHelper.queryInAppPurchases()
            }
            GlobalScope.launch {
                inAppPurchaseHelper.querySubscriptionPurchases()
            }
        } else {
            inAppPurchaseHelper.billingClient.startConnection(BillingConnectionListener(inAppPurchaseHelper))
            qk_2.y(this, 10, inAppPurchaseHelper.billingReady, this)
        }
        // Both purchase listeners are reset and handed on again on every resume.
        listenUnAcknowledgedPurchases()
        listenUnAcknowledgedSubscriptions()
        // With no token stored, each resume starts the guest login again until one is saved.
        if ((AppSession.prefs?.optString("access_token", "") ?: "").isEmpty()) {
            Log.d("Memory", "onTrimMemory callRefreshData")
            refreshAppData()
        }
    }

    override fun onTrimMemory(level: Int) {
        Log.d("Memory", "onTrimMemory level = $level")
        try {
            // Glide trims its caches first; a failure there is only printed and does not stop the
            // checks below.
            Glide.get(this@MainActivity).trimMemory(level)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        super.onTrimMemory(level)
        val toolsList = viewModel.aiTools.value
        if ((AppSession.prefs?.optString("access_token", "") ?: "").isEmpty() ||
            toolsList.isEmpty()
        ) {
            Log.d("Memory", "onTrimMemory callRefreshData")
            refreshAppData()
        }
        viewModel.isFromIntentMain = true
    }

    /**
     * Must stay in step with the registerReceiver call in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(networkChangeReceiver)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only logs; the activity's intent is not replaced with the new one.
        Log.i("INTENT_MAIN", intent.toString())
    }

    override fun onPause() {
        super.onPause()
        // Reloads the local tools whenever the activity leaves the foreground.
        viewModel.loadAllLocalTools()
    }

    fun listenPlanPurchase() {
        Log.d("IN_APP_FLOW", "listenPlanPurchase start")
        // The helper's processing state is reset before newPurchase is handed on.
        inAppPurchaseHelper.resetProcessing()
        qk_2.y(this, 7, inAppPurchaseHelper.newPurchase, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("SETRESULT 2", "RESULT CODE - $resultCode , REQUEST CODE - $requestCode")
        // Every non-OK result, including a cancel, goes to the else branch, which only fetches the
        // profiles again.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1001 -> {
                    callProfileApiAfterResult()
                    // The flag is cleared only when it is set.
                    if (viewModel.isFromOnboardingSelect.value) {
                        viewModel.isFromOnboardingSelect.value = false
                    }
                    viewModel.lottieAnimState.value = true
                    // The upload ordered the custom pack (MainActivityHandler 0 kept the flag it handed on): it leaves the cart
                    if (viewModel.isCustomPackage) viewModel.setUserPackage(pb.RpcRecordPayment.UserPackage.getDefaultInstance())
                }
                1002 -> {
                    callProfileApiAfterResult()
                    // A missing PROFILE_ID extra leaves the selected profile id as "".
                    viewModel.selectedProfileId.value = data?.getStringExtra("PROFILE_ID") ?: ""
                    viewModel.showBottomSheet.value = true
                    val bottomSheetType = BottomSheetType.SELECTAPACKBOTTOMSHEET
                    // Enum entries are single instances, so this bundle stays on
                    // SELECTAPACKBOTTOMSHEET for every later use of that sheet type until it is
                    // set again.
                    bottomSheetType.bundle = bundleOf(
                        "title_string_resource" to R.string.select_a_pack_text,
                        "subtitle_string_resource" to R.string.select_a_pack_subtext,
                        "first_button_text" to R.string.common_continue_text,
                        "second_button_text" to R.string.common_cancel_text,
                        "has_image" to true,
                        "image_res" to R.drawable.select_pack_drawable,
                        "is_upgrade" to false
                    )
                    viewModel.presentationState.value = bottomSheetType
                }

                1003 -> {
                    // rewardCompleted is set to true first and set back to false below when no
                    // cropped selfie exists. A missing PACKAGE_ID extra gives heroPackageId 0L.
                    viewModel.rewardCompleted.value = true
                    viewModel.heroPackageId = data?.getLongExtra("PACKAGE_ID", 0L) ?: 0L
                    callProfileApiAfterResult()
                    Log.i(NEW_ONBOARDING_FLOW, "On Activity Result")
                    Uri.parse(AppSession.prefs?.optString("selfie_path", "") ?: "")
                    val bitmap = AppSession.croppedSelfie
                    if (bitmap != null) { //Start Loading
                        // Puts the UI into the uploading stage with progress 0 before the
                        // add-profile request goes out.
                        viewModel.uploadStageState.value = UploadImageStages.UPLOADING
                        viewModel.addProfileInfoContent.value =
                            viewModel.addProfileInfoContentList()
                        viewModel.uploadProgress.value = 0f
                        Log.i(
                            "UPLOAD_TRACKER",
                            " Pre " + viewModel.animatedUploadProgress.value.toFloat()
                        )
                        Log.i("ADD PROFILE STEP 1", "Here 1")
                        val deviceId = ApplicationInstance.loggedInUser?.userId ?: 0L
                        // An earlier add's answer is cleared first, so the observers below await this add's.
                        viewModel.addProfileStep1LiveData.value = null
                        viewModel.addProfile(
                            UserProfileRequestModel(
                                userId = deviceId.toString(),
                                profileId = "",
                                profileName = "New User"
                            )
                        )
                        viewModel.addProfileStep1LiveData.observeOnce(this) {
                            Log.i(NEW_ONBOARDING_FLOW, "After Profile API")
                            // The profiles again, the new one among them
                            callProfileApiAfterResult()
                        }
                        // The new profile's id, then its signed URLs and the selfie's upload (ApiResponseObserver 0, 1)
                        viewModel.addProfileStep1LiveData.observeOnce(this, ApiResponseObserver(this, bitmap, 0))
                    } else {
                        viewModel.rewardCompleted.value = false
                    }
                }

                1240 -> {
                    // A result with no data Uri ends here and changes nothing.
                    val imageUri = data?.data ?: return
                    val selectedTool = viewModel.selectedTool.value
                    // Tool id 2 navigates to "GalbeRio_1" instead of opening the tools sheet, and
                    // the picked Uri is not stored. When navController is null, the navigation is
                    // skipped but the method still returns.
                    if (selectedTool != null && selectedTool.toolId == 2L) {
                        navController?.navigateTo("GalbeRio_1")
                        return
                    }
                    viewModel.imageUriNew.value = imageUri
                    viewModel.showBottomSheet.value = true
                    viewModel.presentationState.value = BottomSheetType.AITOOLSBOTTOMSHEET
                }
                1241 -> {
                    // The picked Uri goes to the first image slot when tab 1 is active, otherwise
                    // to the second slot when tab 2 is active. Tab 1 wins when both are active,
                    // and the Uri is dropped when neither is.
                    data?.data?.let { uri ->
                        when {
                            viewModel.isFinalImageSelectorTab1Active.value ->
                                ApplicationInstance.setFirstImageState(uri)

                            viewModel.isFinalImageSelectorTab2Active.value ->
                                ApplicationInstance.setSecondImageState(uri)
                        }
                    }
                }

            }
        } else {
            callProfileApiAfterResult()
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
