package app.domain.interactors

import api.v1.joker.Message
import app.ads.SessionPrefs
import app.auth.model.AuthError
import app.support.SharedHelpers
import com.evroria.legacy.common.ApplicationInstance
import com.google.android.gms.internal.ads.v81
import io.grpc.Metadata
import io.grpc.Status
import io.grpc.StatusRuntimeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import pb.RpcRecordPayment

/**
 * The base of the data sources (kotlin.jvm.internal.t_2 to its callers), which renew a session
 * whose access token the server rejected ("Expired token passed; see refresh" or "Invalid or empty
 * token passed; see register/login") and then repeat the call.
 *
 * u asks UserSessionRefresh for a new access token with the stored refresh token; when the server
 * doesn't know the refresh token, it signs in as guest again (p). On success the callback repeats
 * the call; otherwise it hears how the renewal failed.
 */
abstract class RefreshingDataSource {
    constructor()

    /** The flag that PaymentDataSourceImp passes is not read here. */
    constructor(@Suppress("UNUSED_PARAMETER") flag: Boolean)

    /** Renews the session, then runs [retry]; when renewal fails, [retry] doesn't run. */
    suspend fun u(retry: suspend () -> Unit) = u(object : LoginCallback {
        override fun retryLogin() = runBlocking { retry() }
        override fun onDeadlineExceeded(exception: StatusRuntimeException) {}
        override fun onErrorTokenInvalid(exception: StatusRuntimeException) {}
        override fun onRefreshTokenExpired(exception: StatusRuntimeException) {}
        override fun onTokenExpired(exception: StatusRuntimeException) {}
    })

    suspend fun refreshTokenAndRetry(retry: suspend () -> Unit) = u(retry)

    suspend fun u(callback: LoginCallback) {
        val request = RpcRecordPayment.UserSessionRefreshRequest.newBuilder()
            .setTokenRefresh(SessionPrefs.refreshToken).build()
        try {
            withContext(Dispatchers.IO) {
                SessionRefreshAction(Ref.ObjectRef(), v81.R(headers()), request, callback).run()
            }
        } catch (e: StatusRuntimeException) {
            val description = e.status.description ?: ""
            when {
                e.status.code != Status.Code.UNKNOWN ->
                    if (e.status.code == Status.Code.INTERNAL) callback.onTokenExpired(e) else callback.onErrorTokenInvalid(e)
                description.contains("Invalid or empty token passed; see register/login") -> LoginResultHandler(this, callback, e).handle()
                description.contains("Expired token passed; see refresh") -> SessionResultHandler(this, callback, e).handle()
                else -> callback.onErrorTokenInvalid(e)
            }
        }
    }

    /** Signs in as guest on this device; the handlers store the tokens it brings. */
    suspend fun p(): AuthResult {
        val metadata = headers()
        metadata.put(Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER), "")
        val request = Message.UserLoginGuestRequest.newBuilder().setUserAuthExtras(
            Message.UserAuthExtras.newBuilder()
                .setTokenFcm(ApplicationInstance.fcmToken ?: "")
                .setTokenMid(ApplicationInstance.deviceId)
        ).build()
        return try {
            withContext(Dispatchers.IO) { GuestLoginAction(Ref.ObjectRef(), v81.Q(metadata), request).run() }
        } catch (e: StatusRuntimeException) {
            ErrorResult(AuthError(OTHER = e.status))
        }
    }

    private fun headers(): Metadata = SharedHelpers.buildMetadata(
        Metadata.Key.of("UUID", Metadata.ASCII_STRING_MARSHALLER), ApplicationInstance.deviceId,
        Metadata.Key.of("X-Os", Metadata.ASCII_STRING_MARSHALLER), "ANDROID"
    )
}
