/*
 * Handles the splash screen's sign-in and app-data results as a function value, with kind choosing
 * the payload type. Kind 0 takes an AuthResult: on success it logs the elapsed time, calls
 * loginStateLive.k(true) and onSessionReady, and an AuthError goes to
 * SplashActivity.handleLoginError. Other kinds take a JSONObject of session data. Whether it is
 * null or not, a stored access token decides between observeLogin and loginStateLive.
 */
package app.activity.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.lifecycle.k
import session.UserDecoder
import app.ads.SessionPrefs
import app.util3.showToast
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.SplashActivity
import org.json.JSONObject
import app.auth.model.AuthError
import app.auth.model.AuthResult

class LoginResultCallback(private val activity: SplashActivity, private val startTime: Long, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when (kind) {
            0 -> {
                val value = t as AuthResult?
                value?.let {
                    // success is compared with true, so a null success takes the else branch, and
                    // an error that is not an AuthError leads to no call.
                    if (it.success == true) {

                        // Elapsed time is wall-clock milliseconds since startTime; for example
                        // startTime 1000 and a current time of 1450 logs 450 ms.
                        Log.d(
                            activity.logTag,
                            "Login Success time taken = ${System.currentTimeMillis() - startTime} ms"
                        )
                        activity.loginStateLive.k(true)
                        activity.viewModel.onSessionReady()
                    } else {
                        val error = it.error
                        if (error is AuthError) {
                            SplashActivity.handleLoginError(activity, error)
                        }
                    }
                }
            }
            else -> {
                val jsonResponse = t as JSONObject?
                if (jsonResponse == null) {
                    Log.d(
                        activity.logTag,
                        "appDataResult time taken = ${System.currentTimeMillis() - startTime} ms"
                    )
                    SessionPrefs.initPrefs(activity)
                    activity.viewModel.onSessionReady()
                    // Connectivity is checked after onSessionReady, so being offline only adds a
                    // toast and does not stop the flow.
                    val connectivityManager =
                        ApplicationInstance.getSystemService(
                            Context.CONNECTIVITY_SERVICE
                        ) as ConnectivityManager
                    val networkInfo = connectivityManager.activeNetworkInfo
                    // A network that is still connecting counts as connected, so no toast is shown
                    // for it.
                    val isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting
                    if (!isConnected) {
                        showToast(activity, "You are Offline!")
                    }
                    // With no stored token the user must sign in through observeLogin; otherwise
                    // the login state is set directly, and onSessionReady is not called again
                    // because it already ran above.
                    if (SessionPrefs.accessToken.isEmpty()) {
                        activity.observeLogin()
                    } else {
                        activity.loginStateLive.k(true)
                    }
                } else {
                    SessionPrefs.prefs = jsonResponse

                    val accessToken = jsonResponse.optString("access_token", "")
                    if (accessToken.isEmpty()) {
                        activity.observeLogin()
                    } else {
                        // SessionPrefs.prefs now holds jsonResponse, so this decodes the same
                        // access_token that was checked above.
                        ApplicationInstance.loggedInUser = UserDecoder.decodeLoggedInUser(SessionPrefs.prefs?.optString("access_token", "") ?: "")
                        activity.loginStateLive.k(true)
                        activity.viewModel.onSessionReady()
                    }
                }
            }
        }
    }
}
