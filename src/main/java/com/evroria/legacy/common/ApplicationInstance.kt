package com.evroria.legacy.common

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.billing4.ModelDownloadCoroutine
import app.items.ProfileItem
import app.util2.readOldDeviceId
import com.evroria.legacy.app.utility.AppUrls
import com.evroria.legacy.common.utils.LoggedInUser
import java.util.Locale
import ui.plan.PlanItem

/**
 * The process-wide app state: the application (set by EvroRiaApp.onCreate), the signed-in user,
 * the server addresses, the subscription and plan state, and the flags the screens share.
 * Kotlin callers use both the property and the get/set forms, hence the JvmNames.
 */
object ApplicationInstance {
    private var application: Application? = null

    @get:JvmName("instance")
    val instance: Application get() = application!!
    @JvmStatic fun getInstance(): Application = instance
    @JvmStatic fun setInstance(app: Application) { application = app }
    val context: Context? get() = application
    fun getSystemService(name: String): Any? = instance.getSystemService(name)
    fun getExternalFilesDir(type: String?) = instance.getExternalFilesDir(type)

    @get:JvmName("loggedInUser") @set:JvmName("loggedInUser")
    var loggedInUser: LoggedInUser? = null
    fun getLoggedInUser(): LoggedInUser? = loggedInUser
    fun setLoggedInUser(user: LoggedInUser?) { loggedInUser = user }

    /** The device's Android id: the UUID header and the guest login's tokenMid. */
    @get:JvmName("deviceId")
    val deviceId: String get() = instance.readOldDeviceId()
    fun getDeviceId(): String = deviceId

    /** Set when a call was refused for an expired token and a new one is asked for; a call that goes through clears it. */
    @get:JvmName("newRefreshTokenRequested") @set:JvmName("newRefreshTokenRequested")
    var isNewRefreshTokenRequested: Boolean = false
    fun isNewRefreshTokenRequested(): Boolean = isNewRefreshTokenRequested
    fun setNewRefreshTokenRequested(requested: Boolean) { isNewRefreshTokenRequested = requested }

    /** Set when Firebase hands over a token; isFCMArrived tells the screens waiting for it. */
    var fcmToken: String? = null
        set(value) { field = value; isFCMArrived.postValue(true) }
    val isFCMArrived = MutableLiveData<Boolean>()

    @get:JvmName("appUrls") @set:JvmName("appUrls")
    var appUrls: AppUrls? = null
    fun getAppUrls(): AppUrls? = appUrls
    fun setAppUrls(urls: AppUrls?) { appUrls = urls }

    @get:JvmName("subscriptionStatus") @set:JvmName("subscriptionStatus")
    var subscriptionStatus: String = ""
    fun getSubscriptionStatus(): String = subscriptionStatus
    fun setSubscriptionStatus(status: String) { subscriptionStatus = status }

    @get:JvmName("freeTrialIncluded") @set:JvmName("freeTrialIncluded")
    var freeTrialIncluded: Boolean = false
    fun getFreeTrialIncluded(): Boolean = freeTrialIncluded
    fun setFreeTrialIncluded(included: Boolean) { freeTrialIncluded = included }
    @get:JvmName("trialIncluded")
    val isTrialIncluded: Boolean get() = freeTrialIncluded
    fun isTrialIncluded(): Boolean = freeTrialIncluded
    fun setTrialIncluded(included: Boolean) { freeTrialIncluded = included }

    val subscriptionPlanItems: MutableState<List<PlanItem>> = mutableStateOf(emptyList())
    fun setSubscriptionPlanItems(items: List<PlanItem>) { subscriptionPlanItems.value = items }
    val inAppPlanItems: MutableState<List<PlanItem>> = mutableStateOf(emptyList())
    fun setInAppPlanItems(items: List<PlanItem>) { inAppPlanItems.value = items }

    /** The signed-in user's profiles, cached between the screens that list them. */
    class UserProfile(var profiles: ArrayList<ProfileItem> = ArrayList()) {
        var profileItems: ArrayList<ProfileItem> by ::profiles
    }
    @get:JvmName("userProfile") @set:JvmName("userProfile")
    var userProfile: UserProfile? = UserProfile()
    fun getUserProfile(): UserProfile? = userProfile

    val dailyPackagesLeft: MutableState<Int> = mutableStateOf(0)
    fun setDailyPackagesLeft(left: Int) { dailyPackagesLeft.value = left }
    @set:JvmName("extraPackID")
    var extraPackID: String = ""
    fun setExtraPackID(id: String) { extraPackID = id }
    @set:JvmName("freePackagesList")
    var freePackagesList: List<Long> = emptyList()
    fun setFreePackagesList(list: List<Long>) { freePackagesList = list }
    var ad_unit_ids: List<String> = emptyList()

    val firstImageState: MutableState<Uri> = mutableStateOf(Uri.EMPTY)
    fun setFirstImageState(uri: Uri) { firstImageState.value = uri }
    val secondImageState: MutableState<Uri> = mutableStateOf(Uri.EMPTY)
    fun setSecondImageState(uri: Uri) { secondImageState.value = uri }

    private val imagesGenerated = MutableLiveData<Boolean>()
    private val editGenerated = MutableLiveData<Boolean>()
    /** Set when a push says the ordered images are ready. */
    var imageGenerated: Boolean
        get() = imagesGenerated.value == true
        set(value) { imagesGenerated.postValue(value) }
    fun isImagesGenerated(): LiveData<Boolean> = imagesGenerated
    fun isEditGenerated(): LiveData<Boolean> = editGenerated

    val openedFromNotification: MutableState<Boolean> = mutableStateOf(false)
    fun setOpenedFromNotification(opened: Boolean) { openedFromNotification.value = opened }
    var onboardingCrossClicked = false
    private var lastTimeStampInterstitialAd = 0L
    fun getLastTimeStampInterstitialAd(): Long = lastTimeStampInterstitialAd
    fun setLastTimeStampInterstitialAd(time: Long) { lastTimeStampInterstitialAd = time }

    /** The face model's download (ModelDownloadCoroutine): its state and DownloadManager id. */
    @set:JvmName("modelDownloadingState")
    var modelDownloadingState = false
    val isDownloadingModel: Boolean get() = modelDownloadingState
    fun setModelDownloadingState(downloading: Boolean) { modelDownloadingState = downloading }
    var downloadID: Long = -1
    fun getDownloadId(): Long = downloadID
    fun checkAndInitDownload() = ModelDownloadCoroutine.run()

    val deviceBrand: String get() = Build.BRAND
    val deviceName: String get() = Build.MODEL
    val androidVersion: String get() = Build.VERSION.RELEASE
    val currentLanguage: String get() = Locale.getDefault().displayLanguage
    /** Free internal storage in GB. */
    val remainingInternalStorage: Double
        get() = StatFs(Environment.getDataDirectory().path).availableBytes / (1024.0 * 1024.0 * 1024.0)
}
