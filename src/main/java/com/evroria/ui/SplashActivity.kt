/*
 * Runs the app's launch screen: onCreate checks for root signs, notes a notification launch,
 * starts URL and cached-data loading, sets up edge-to-edge bars, connects billing, fetches
 * Firebase Remote Config and starts a first splash clip. The remote config, kept in the view model
 * behind androidConfig, decides in playSplashVideo whether a second clip plays or the video
 * pauses, and configReady makes onResume repeat that choice. MutableLiveData fields link this
 * activity to handler classes such as SplashObserver and SplashStatusObserver, which observeLogin
 * and observeErrors attach. The companion's handleLoginError turns an AuthError into a toast, a
 * renewed login observer, or nothing.
 */
package com.evroria.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.util.Log
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.soltefen.mobile.GlassboxDisplayable
import com.google.android.gms.internal.ads.kj_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.g
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.evroria.R
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.remote_config.AndroidConfig
import com.evroria.ui.splash.SplashViewModel
import app.activity.viewmodel.HiltBaseActivity
import app.activity.viewmodel.CompletionHandler
import app.activity.viewmodel.InsetsHandler
import app.activity.viewmodel.LoginResultCallback
import app.activity.viewmodel.PreparedHandler
import app.activity.viewmodel.SplashStatusObserver
import app.activity.viewmodel.SplashObserver
import app.activity.viewmodel.loadAppUrls
import app.activity.viewmodel.loadDefaultResponse
import app.auth.model.AuthError
import app.billing5.BillingSetupListener
import app.billing5.InAppPurchaseHelper
import app.common.BottomSheetType
import app.data.Resource
import app.data.local.LocalDataSource
import app.binding.VideoSplashBindingBase
import app.splash.data.SplashDataSource
import app.sync.cachedDataLoader
import app.upload.FunctionObserver
import app.upload.ProfileStepObserver
import app.util2.readOldDeviceId
import app.util3.observeWithLifecycle
import app.util3.showToast
import app.util3.showToastFromResource
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class SplashActivity : HiltBaseActivity(0), GlassboxDisplayable {

    /**
     * Name this screen reports through GlassboxDisplayable.
     */
    override fun displayName(): String {
        return "Splash_1"
    }

    lateinit var appDataSourceImp: SplashDataSource
    /**
     * Set true only by playSplashVideo; once true, onResume calls playSplashVideo again instead of
     * resuming the current clip.
     */
    var configReady = false
    lateinit var binding : VideoSplashBindingBase
    lateinit var inAppPurchaseHelper: InAppPurchaseHelper
    lateinit var localDataSource: LocalDataSource
    /**
     * Read-only alias of binding, so it needs onCreate to have inflated binding first.
     */
    val videoBinding : VideoSplashBindingBase get() = binding
    /**
     * Stored in the view model rather than the activity, so the config outlives a configuration
     * change.
     */
    var androidConfig: AndroidConfig? get() = viewModel.remoteConfig; set(value) { viewModel.remoteConfig = value }

    val logTag = "SplashActivity"

    //Login Mechanism
    val loginStateLive = MutableLiveData<Boolean?>()
    val loadStateLive = MutableLiveData<Boolean?>()
    // No initial values: the one-shot observers (observeWithLifecycle) wait for the true that the
    // end of the splash clip (errorLiveData) or the URL load (loginLiveData) sets.
    val errorLiveData = MutableLiveData<Boolean?>()
    val loginLiveData = MutableLiveData<Boolean?>()
    /**
     * Unlike the fields above it, this one starts at true.
     */
    val splashDoneLive = MutableLiveData(true)
    val viewModel by viewModels<SplashViewModel>()
    private var pendingFlag = false
    var isVideoPlaying = false
    var isDialogShown = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ? -- O: Check if the device is Rooted or Not
        val isEmulator = Build.TAGS?.contains("test-keys") == true
        val paths = arrayOf(
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su"
        )

        // A TAGS value containing test-keys counts as rooted just like an existing su path; either
        // ends the check before any process is started.
        var isRooted = isEmulator || paths.any { path -> File(path).exists() }

        if (!isRooted) {
            var process: Process? = null
            // Run only when the file checks found nothing: which prints a path when su is on its
            // search path, so any first line means rooted. Any throwable, such as a missing which
            // binary, counts as not rooted, and finally destroys the process either way.
            isRooted = try {
                process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
                BufferedReader(InputStreamReader(process.inputStream)).readLine() != null
            } catch (t: Throwable) {
                false
            } finally {
                process?.destroy()
            }
        }

        if (isRooted) {
            // A rooted device closes the screen only when BottomSheetType.isRootAllowed() returns
            // false.
            if (!BottomSheetType.isRootAllowed()) {
                finish()
            }
        }

        // ? -- 1: CHECK IF ACTIVITY IS OPENED FROM NOTIFICATION

        val s1 = "INTENT_SPLASH"
        Log.i(s1, "${intent.extras}, ${intent.data}")

        intent.extras?.let {
            // A missing type extra reads as -1; only type 2 marks the app as opened from a
            // notification.
            val pushIntentType = it.getInt("type", -1)

            if (pushIntentType == 2) {
                ApplicationInstance.setOpenedFromNotification(true)

                Log.i(s1, "setOpenedFromNotification = true, type = $pushIntentType ")
            }
        }

        // ?--- 2: LOAD APP SETTINGS
        appDataSourceImp = SplashDataSource(applicationContext)


        val gson = GsonBuilder().create()

        // Bound to lifecycleScope, so the load is cancelled if the activity is destroyed.
        lifecycleScope.launch { loadAppUrls(gson) }

        //SYSTEM BAR SETTINGS

        WindowCompat.setDecorFitsSystemWindows(window, false)
        // With setDecorFitsSystemWindows(false) the layout draws behind the bars; light appearance
        // asks for dark bar icons so they show on light content.
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        // Scheme for a light status bar.
        windowInsetsController.isAppearanceLightStatusBars = true
        windowInsetsController.isAppearanceLightNavigationBars = true
        // Inset listener you can use for the entire phone layout.
        window.decorView.setOnApplyWindowInsetsListener(InsetsHandler(windowInsetsController, 0))

        Log.d("Test", "SplashActivity1")

        // ?--- 3: LOAD USER CONFIG DATA

        val currentTimeInSingaporeTimeZone = System.currentTimeMillis()
        Log.d(logTag, "WAITING FOR setAppData (SharedPreference) ")
        // Registers the observer before cachedDataLoader starts; LiveData also hands any current
        // value to a new observer.
        viewModel.appDataStateLive.observe(this@SplashActivity, FunctionObserver(4, LoginResultCallback(this@SplashActivity, currentTimeInSingaporeTimeZone, 1)))
        // GlobalScope is not tied to this activity, so the load keeps running after the screen is
        // destroyed.
        GlobalScope.launch { cachedDataLoader(viewModel) }

        Log.d("Test", "SplashActivity2")

        // Load the locally stored data
        try {
            lifecycleScope.launch { loadDefaultResponse() }
        } catch (jse: JsonSyntaxException) {
            jse.printStackTrace()
            Log.e(logTag, "Failed to load local data")
        }

        // Must run before any use of binding or videoBinding, which are lateinit.
        binding = VideoSplashBindingBase.inflate(layoutInflater).apply {
            setContentView(root)
        }

        inAppPurchaseHelper = InAppPurchaseHelper(this)
        // Connection is asynchronous; BillingSetupListener gets the result later.
        inAppPurchaseHelper.billingClient.startConnection(BillingSetupListener(inAppPurchaseHelper))

        inAppPurchaseHelper.processingLive.observeWithLifecycle(this, ProfileStepObserver.INSTANCE)


        // The first locale's language code, for example en, is stored under the Language key.
        val languagePhone = this.resources.configuration.locales[0].language


        val paramsLanguage = JSONObject()
        paramsLanguage.put("Language", languagePhone)
        kj_2.v0.registerProperties(paramsLanguage)


        //Setup Firebase Remote Config data
        FirebaseAnalytics.getInstance(application)
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // A minimum fetch interval of 0 lets every fetchAndActivate reach the server instead of
        // reusing cached values.
        val config = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build()
        firebaseRemoteConfig.setConfigSettingsAsync(config)
        // Passing the activity scopes the listener to it, so the Tasks API removes it when the
        // activity stops.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, g(1, firebaseRemoteConfig, this))
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        //SETUP VIDEO
        var splashVideoUri = "android.resource://" + packageName + "/" + R.raw.ic_launcher
        Log.i("HALLOWEEN", appDataSourceImp.isSplashShown().toString())


        // The default clip is R.raw.ic_launcher; R.raw.splash_screen_compressed replaces it only
        // when isSplashShown() is true.
        if (appDataSourceImp.isSplashShown()) splashVideoUri =
            "android.resource://" + packageName + "/" + R.raw.splash_screen_compressed

        binding.videoView.run {
            setVideoURI(Uri.parse(splashVideoUri))
            start()
            setOnPreparedListener(PreparedHandler(this@SplashActivity))
            // Each clip passes its own number to CompletionHandler: 2 here, 0 and 1 in
            // playSplashVideo.
            setOnCompletionListener(CompletionHandler(this@SplashActivity, 2))
        }

        // Enabling collection in code overrides the manifest setting and persists across launches.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        observeStatus()
    }


    private fun observeStatus() {

        // An Error with data broadcasts homeDataSave and saves that data; an Error without data
        // does nothing. Any other value is cast to Resource.Success before saving.
        val androidFreemiumPlanLive = viewModel.homeDataLiveData
        androidFreemiumPlanLive.observe(this) {

            if(it is Resource.Error)
            {
                if (it.data != null)
                {
                    var consumeUser = it.data.validity

                    val intent = Intent("homeDataSave")
                        .putExtra("isEmptyData", false)
                    sendBroadcast(intent)
                    // Saving runs on GlobalScope, so it is not cancelled when the activity
                    // finishes.
                    GlobalScope.launch {
                        localDataSource.saveHomeData(it.data, consumeUser)
                    }
                }
            }else {
                val successData = (it as Resource.Success).data
                var consumeUser = successData.validity

                GlobalScope.launch {
                    localDataSource.saveHomeData(successData, consumeUser)
                }
            }

        }

        inAppPurchaseHelper.processingLive.observe(this, FunctionObserver(4) {
            // Only an exact true sets the flag; false and null clear it.
            pendingFlag = it == true
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val action = intent.action
        val data = intent.data
        // Only VIEW intents with a URI count as deep links; the last path segment is appended to a
        // fixed base URI and logged. For example, a URI ending in /offers/42 yields that base plus
        // /42.
        if (Intent.ACTION_VIEW == action && data != null) {
            val pathSegment = data.lastPathSegment
            if (pathSegment != null) {
                val appData = Uri.parse("https://app-links.example/testing")
                    .buildUpon()
                    .appendPath(pathSegment)
                    .build()
                val infoMessage = "Deeplink appdata = $appData"
                Log.d(logTag, infoMessage)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.onActivityPaused()
    }

    override fun onResume() {
        super.onResume()
        // Before playSplashVideo has run, resuming just restarts the clip already set in onCreate.
        if (configReady) {
            playSplashVideo()
        } else {
            binding.videoView.start()
        }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
    }

    /**
     * Each call adds another observer on loginLiveData; handleLoginError can call this repeatedly.
     */
    fun observeLogin() {
        val deviceId = readOldDeviceId()
        val currentTimeInSingaporeTimeZone = System.currentTimeMillis()
        Log.d(logTag, "WAITING FOR login ")

        val lifecycleOwner = this
        loginLiveData.observeWithLifecycle(this, SplashObserver(lifecycleOwner,deviceId,currentTimeInSingaporeTimeZone))
    }


    fun playSplashVideo() {
        // Set before the config check so that onResume replays this method even if androidConfig
        // is still null.
        configReady = true
        if (androidConfig != null) {
            // A forced update only applies above version 122
            if (!androidConfig!!.server_down.is_server_down && !(androidConfig!!.force_update.is_force_update && androidConfig!!.force_update.force_update_version > 122)) {
                val softUpdateSplashVideoUri =
                    "android.resource://" + packageName + "/" + R.raw.azuka_animation_4k_compressed_3x
                binding.videoView.run {
                    setVideoURI(Uri.parse(softUpdateSplashVideoUri))
                    start()
                    setOnCompletionListener(CompletionHandler(this@SplashActivity, 0))
                }
            } else if (androidConfig!!.server_down.is_server_down || androidConfig?.force_update != null) {
                binding.videoView.pause()
            }
        } else {
            // With no config yet, the same animation plays, but completion reports 1 instead of 0.
            val softUpdateSplashVideoUri =
                "android.resource://" + packageName + "/" + R.raw.azuka_animation_4k_compressed_3x
            binding.videoView.run {
                setVideoURI(Uri.parse(softUpdateSplashVideoUri))
                start()
                setOnCompletionListener(CompletionHandler(this@SplashActivity, 1))
            }
        }
    }

    /** observeErrors() is the companion's observeErrors(this). */
    fun observeErrors() = Companion.observeErrors(this)

    companion object {
        fun handleLoginError(activity: SplashActivity, error: AuthError) {
            Log.i("LOGINERROR ", "Error is : $error")

            // Fields are tested in a fixed order and the first non-null one decides. Branches that
            // return show a resource toast, re-observe login or do nothing; the rest produce
            // errorMessage for the toast at the end.
            val errorMessage: String = if (error.INVALID_ARGUMENT != null) {
                error.INVALID_ARGUMENT.description ?: "Invalid Argument"
            } else if (error.PERMISSION_DENIED != null) {
                showToastFromResource(
                    activity,
                    R.string.error_platform_conflict_error_text_first
                )
                return
            } else if (error.UNAUTHENTICATED != null) {
                // UNAUTHENTICATED returns in every case; any description without that phrase shows
                // no message.
                if (error.UNAUTHENTICATED.description?.contains("OAuth upstream failure") == true) {
                    showToastFromResource(
                        activity,
                        R.string.error_oauth_upstream_error_text_first
                    )
                }
                return
            } else if (error.INTERNAL != null) {
                // For example, a description of db down is shown as is, a null description shows
                // error_other_error_text, and Internal Server Error shows the resource toast.
                if (error.INTERNAL.description?.contains("Internal Server Error") == true) {
                    showToastFromResource(
                        activity,
                        R.string.error_internal_server_error_text_first
                    )
                    return
                } else {
                    error.INTERNAL.description
                        ?:activity.resources.getString(R.string.error_other_error_text)
                }
            } else if (error.NETWORK != null) {
                error.NETWORK.description ?:"You are Offline!"
            } else if (error.DEADLINE_EXCEEDED != null) {
                // DEADLINE_EXCEEDED always re-registers the login observer, then also shows either
                // the session-timeout resource or a text toast.
                activity.observeLogin()
                if (error.DEADLINE_EXCEEDED.description?.contains("Session timeout") == true) {
                    showToastFromResource(
                        activity,
                        R.string.error_session_timeout_error_text_first
                    )
                    return
                } else {
                    error.DEADLINE_EXCEEDED.description ?:"Uh-oh! An unknown error occurred."
                }
            } else if (error.ALREADY_EXISTS != null) {
                showToastFromResource(
                    activity,
                    R.string.error_platform_conflict_error_text_first
                )
                return
            } else if (error.OTHER != null) {
                // contains is case-sensitive, so Session timeout here would not match the Session
                // Timeout check below. The two token messages differ (see login against see
                // register/login), so each needs its own check.
                if (error.OTHER.description?.contains("OAuth platform conflict; Registered platform {google}") == true) {
                    showToastFromResource(
                        activity,
                        R.string.error_platform_conflict_error_text_google
                    )
                    return
                } else if (error.OTHER.description?.contains("OAuth platform conflict; Registered platform {facebook}") == true) {
                    showToastFromResource(
                        activity,
                        R.string.error_platform_conflict_error_text_facebook
                    )
                    return
                } else if (error.OTHER.description?.contains("OAuth upstream failure") == true) {
                    showToastFromResource(
                        activity,
                        R.string.error_oauth_upstream_error_text_first
                    )
                    return
                } else if (error.OTHER.description?.contains("Authentication failure") == true) {
                    activity.observeLogin()
                    return
                } else if (error.OTHER.description?.contains("Session Timeout") == true) {
                    activity.observeLogin()
                    return
                } else if (error.OTHER.description?.contains("Invalid or empty token passed; see login") == true) {
                    activity.observeLogin()
                    return
                } else if (error.OTHER.description?.contains("Invalid or empty token passed; see register/login") == true) {
                    activity.observeLogin()
                    return
                } else {
                    error.OTHER.description
                        ?:activity.resources.getString(R.string.error_other_error_text)
                }
            } else {
                // An AuthError with every field null shows nothing.
                return
            }
            showToast(activity, errorMessage)
        }

        fun observeErrors(activity: SplashActivity) {
            // Attaches SplashStatusObserver to errorLiveData for this activity's lifecycle.
            activity.errorLiveData.observeWithLifecycle(activity, SplashStatusObserver(activity, 2))
        }

    }
}
