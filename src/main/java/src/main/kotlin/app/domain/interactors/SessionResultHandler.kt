/*
 * Completes a session refresh from a computed result. A SuccessResult with a login payload has its
 * access and refresh tokens stored, and the user is decoded from the stored access token and set
 * application-wide before login is retried. Any other outcome is reported through the
 * refresh-token-expired callback.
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

class SessionResultHandler(
    private val owner: t_2,
    private val callback: LoginCallback,
    private val error: Throwable
) {
    suspend fun handle() {
        val result = owner.p()
        if (result is SuccessResult) {
            // The cast assumes the SuccessResult holds an AuthResult.
            val data = result.data as AuthResult
            val loginResult = data.loginResult
            if (loginResult != null) {
                val accessToken = loginResult.token?.accessToken
                SessionPrefs.prefs?.put("access_token", accessToken)
                SessionPrefs.prefs?.put("refresh_token", loginResult.token?.refreshToken)
                val prefs = SessionPrefs.prefs
                // Without preferences, an empty string is decoded instead of a token.
                val loggedInUser: LoggedInUser? = UserDecoder.decodeLoggedInUser(
                    if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                )
                ApplicationInstance.setLoggedInUser(loggedInUser)
                callback.retryLogin()
                return
            }
        }
        // Reached on a non-success result or a null payload, and the error must be a
        // StatusRuntimeException for this cast.
        callback.onRefreshTokenExpired(error as StatusRuntimeException)
    }
}
