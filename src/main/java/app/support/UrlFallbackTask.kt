package app.support

import android.util.Log
import com.evroria.R
import com.evroria.legacy.app.utility.AppUrls
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.SplashActivity
import com.google.gson.Gson

/**
 * Run on the UI thread when loadAppUrls got text that doesn't parse: the bundled
 * res/raw/app_urls_prod is read instead and used the way loadAppUrls uses a parsed answer.
 */
class UrlFallbackTask(
    private val activity: SplashActivity,
    private val gson: Gson,
    private val json: String,
) : Runnable {
    override fun run() {
        Log.d("URLGet", "unparsable app urls, using the bundled copy: $json")
        val bundled = activity.resources.openRawResource(R.raw.app_urls_prod).bufferedReader().use { it.readText() }
        val appUrls = gson.fromJson(bundled, AppUrls::class.java)
        activity.splashDoneLive.value = appUrls.service_healthy
        ApplicationInstance.setAppUrls(appUrls)
        activity.appDataSourceImp.setServerEndpoints(bundled)
        activity.loginLiveData.value = true
    }
}
