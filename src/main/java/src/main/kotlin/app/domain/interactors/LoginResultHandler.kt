/*
 * Finishes a login attempt from a computed result. A SuccessResult with a login payload has both
 * tokens saved to session preferences. The logged-in user is then rebuilt from the stored access
 * token and set application-wide, and the login is retried. Any other result reports the held
 * error as a deadline-exceeded failure.
 */
package app.domain.interactors

import app.auth.model.AuthResult
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.legacy.common.utils.LoggedInUser
import io.grpc.StatusRuntimeException
import kotlin.jvm.internal.t_2
import app.ads.SessionPrefs
import session.UserDecoder
import utils.JsonUtils

class LoginResultHandler(
    private val owner: t_2,
    private val callback: LoginCallback,
    private val error: Throwable
) {
    suspend fun handle() {
        val result = owner.p()
        if (result is SuccessResult) {
            // The cast requires every SuccessResult reaching this point to carry an AuthResult.
            val data = result.data as AuthResult
            val loginResult = data.loginResult
            if (loginResult != null) {
                val token = loginResult.token
                SessionPrefs.prefs?.put("access_token", token?.accessToken)
                SessionPrefs.prefs?.put("refresh_token", token?.refreshToken)
                val prefs = SessionPrefs.prefs
                // The user is decoded from the value just written to preferences, not from the
                // token object; with no preferences an empty string is decoded.
                val loggedInUser: LoggedInUser? = UserDecoder.decodeLoggedInUser(
                    if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                )
                ApplicationInstance.setLoggedInUser(loggedInUser)
                callback.retryLogin()
                return
            }
        }
        // The error must be a StatusRuntimeException, or this cast fails.
        callback.onDeadlineExceeded(error as StatusRuntimeException)
    }
}
