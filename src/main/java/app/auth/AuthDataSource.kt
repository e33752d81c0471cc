/*
 * Talks to a gRPC backend for authentication and turns each outcome into an AuthResult. guestLogin
 * sends device identifiers and the FCM token, with headers for the device id and OS, and wraps the
 * returned access and refresh tokens in a SuccessResult. checkAndRefreshToken sends an FCM token
 * update authorised by the stored access token as a Bearer header. Both methods run the call on
 * Dispatchers.IO. On failure they check connectivity first and then sort gRPC status codes into
 * the matching AuthError field. In checkAndRefreshToken, a rejected token hands a LoginCallback to
 * u, and its callbacks may overwrite the result, including by calling checkAndRefreshToken again.
 */
package app.auth

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log

import api.v1.joker.Message

import app.ads.SessionPrefs
import app.auth.model.AuthError
import app.auth.model.AuthResult as AuthResponse
import app.auth.model.LoggedInUserView
import app.auth.model.Token
import app.domain.interactors.AuthResult
import app.domain.interactors.ErrorResult
import app.domain.interactors.LoginCallback
import app.domain.interactors.SuccessResult
import app.flow.UserActionRequest
import app.util.JsonUtils
import app.support.SharedHelpers

import com.google.android.gms.internal.ads.kj_2
import com.google.android.gms.internal.ads.v81
import com.evroria.legacy.common.ApplicationInstance

import io.grpc.Metadata
import io.grpc.Status
import io.grpc.StatusRuntimeException

import kotlin.jvm.internal.t_2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import pb.RpcRecordPayment

/**
 * Keeps no state of its own: each call reads ApplicationInstance and SessionPrefs and builds fresh
 * headers and a fresh stub.
 */
class AuthDataSource : t_2() {

    /**
     * Sends the request's migrationId as the DID token and the global device id as the MID token.
     * A null FCM token is sent as an empty string.
     */
    suspend fun guestLogin(requestObj: UserActionRequest): AuthResult {

        val didMetadata = ApplicationInstance.deviceId

        // UUID carries the device id and X-Os is fixed to ANDROID, both as ASCII string header
        // keys.
        val metadataFinal = SharedHelpers.buildMetadata(
            Metadata.Key.of("UUID", Metadata.ASCII_STRING_MARSHALLER), didMetadata,
            Metadata.Key.of("X-Os", Metadata.ASCII_STRING_MARSHALLER), "ANDROID"
        )
        metadataFinal.put(Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER), "")
        // The stub is nullable. When it is null, the safe calls below yield null tokens and a
        // SuccessResult is still returned.
        val stub = v81.Q(metadataFinal)

        Log.d("GuestLogin", "token did = "+ requestObj.migrationId)
        Log.d("GuestLogin", "token  mid = "+ApplicationInstance.deviceId)
        var requestLogin =
            Message.UserLoginGuestRequest.newBuilder().setUserAuthExtras(
                Message.UserAuthExtras.newBuilder()
                    .setTokenFcm(ApplicationInstance.fcmToken?:"")
                    .setTokenDid(requestObj.migrationId)
                    .setTokenMid(ApplicationInstance.deviceId)
                    .build()
            ).build()

        return try {

            // The blocking gRPC call runs on the IO dispatcher. Any exception it throws escapes
            // withContext and is handled by the catch below.
            withContext(Dispatchers.IO) {
                val response = stub?.userLoginGuest(requestLogin)
                val refreshToken = response?.tokenRefresh
                val accessToken = response?.tokenAccess

                // The AuthResponse gets a LoggedInUserView holding the token pair, success = true
                // and null as its third argument.
                SuccessResult(
                    AuthResponse(
                        LoggedInUserView(
                            Token(
                                accessToken = accessToken,
                                refreshToken = refreshToken
                            )
                        ),
                        success = true,
                        null
                    )
                )
            }

        } catch (e: Exception) {
            kj_2.q(
                "UserLoginOAuth",
                "FAILURE",
                e.message.toString()
            )
            Log.d("Exception", e.message.toString())
            // Connectivity is checked before the exception type. With no active or connecting
            // network, every failure becomes NETWORK = CANCELLED, whatever was thrown.
            val cm = ApplicationInstance.context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true
            // Cases are tried in this order: offline, then non-gRPC exceptions as an AuthError
            // with no field set, then the status code of a StatusRuntimeException.
            if (!isConnected) ErrorResult(
                AuthError(
                    NETWORK = Status.CANCELLED
                )
            ) else if (e !is StatusRuntimeException) ErrorResult(
                AuthError()
            ) else {
                // UNKNOWN counts as the retryable timeout only when the description holds this
                // exact server text; any other UNKNOWN falls through to OTHER.
                if (e.status.code == Status.UNKNOWN.code && e.status.description?.contains("Request received or processed after timeout, please retry") == true) {
                    // This branch returns from the function directly. The sibling branches instead
                    // yield the value of the if-expression, which becomes the value of the catch
                    // expression; both paths end up as the method's result.
                    return ErrorResult(
                        AuthError(
                            DEADLINE_EXCEEDED = e.status
                        )
                    )
                } else if (e.status.code == Status.INVALID_ARGUMENT.code) {
                    ErrorResult(
                        AuthError(
                            INVALID_ARGUMENT = e.status
                        )
                    )
                } else if (e.status.code == Status.UNAUTHENTICATED.code) {
                    ErrorResult(
                        AuthError(
                            UNAUTHENTICATED = e.status
                        )
                    )
                } else if (e.status.code == Status.INTERNAL.code) {
                    ErrorResult(
                        AuthError(
                            INTERNAL = e.status
                        )
                    )
                } else {
                    // Any other code falls here, for example UNAVAILABLE, or UNKNOWN without the
                    // timeout text.
                    ErrorResult(
                        AuthError(
                            OTHER = e.status
                        )
                    )
                }
            }
        }
    }

    /**
     * Succeeds once the FCM update call returns without an exception. On failure it classifies the
     * error like guestLogin, plus an extra UNKNOWN path for rejected tokens.
     */
    suspend fun checkAndRefreshToken(): AuthResult {
        val didMetadata = ApplicationInstance.deviceId

        // The access token is read from SessionPrefs through JsonUtils under access_token or
        // accessToken, with an empty default.
        val authToken =
            "Bearer " + (SessionPrefs.prefs?.let { JsonUtils.readString(it, "access_token", "", "accessToken") } ?: "")

        var metadataFinal = SharedHelpers.buildMetadata(
            Metadata.Key.of("UUID", Metadata.ASCII_STRING_MARSHALLER), didMetadata,
            Metadata.Key.of("X-Os", Metadata.ASCII_STRING_MARSHALLER), "ANDROID"
        )

        // Receives the Authorization key name, its marshaller, the Bearer value and the same
        // metadata object twice.
        var stub = SharedHelpers.createRecordPaymentStub(
            "Authorization",
            Metadata.ASCII_STRING_MARSHALLER,
            metadataFinal,
            authToken,
            metadataFinal
        )

        // Holds the final result. Each catch branch assigns it except the rejected-token branch,
        // where only the LoginCallback closures write it; if none of them runs, the result stays
        // NETWORK = CANCELLED.
        var loginResult : AuthResult = ErrorResult(
            AuthError(
                NETWORK = Status.CANCELLED
            )
        )

        // Uses the global device id as the DID token, whereas guestLogin takes the DID token from
        // the request's migrationId.
        val updateFCMToken = RpcRecordPayment.UpdateFCMTokenRequest.newBuilder()
            .setTokenFcm(ApplicationInstance.fcmToken ?: "")
            .setTokenDid(ApplicationInstance.deviceId)
            .build()

        try {

            // The reply is never read. Success is decided only by the call finishing without an
            // exception, and the AuthResponse carries no user view, with true as its second and
            // fourth arguments.
            return withContext(Dispatchers.IO) {
                val response = stub?.updateFCMToken(updateFCMToken)
                SuccessResult(
                    AuthResponse(
                        null,
                        true,
                        null,
                        true
                    )
                )
            }

        } catch (e: Exception) {
            kj_2.q(
                "UserLoginOAuth",
                "FAILURE",
                e.message.toString()
            )
            Log.d("Exception", e.message.toString())
            val cm = ApplicationInstance.context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true
            // Uses the same classification order as guestLogin, but each branch assigns
            // loginResult instead of returning, and loginResult is returned after the catch.
            if (!isConnected) loginResult = ErrorResult(
                AuthError(
                    NETWORK = Status.CANCELLED
                )
            ) else if(e is StatusRuntimeException) {
                // UNKNOWN counts as DEADLINE_EXCEEDED only when the description contains this
                // exact retry text.
                if (e.status.code == Status.UNKNOWN.code && e.status.description?.contains(
                        "Request received or processed after timeout, please retry"
                    ) == true
                ) {
                    loginResult = ErrorResult(
                        AuthError(
                            DEADLINE_EXCEEDED = e.status
                        )
                    )
                } else if (e.status.code == Status.UNKNOWN.code && (e.status.description?.contains(
                        "Expired token passed; see refresh"
                    ) == true || e.status.description?.contains(
                        "Invalid or empty token passed; see register/login"
                    ) == true || e.status.description?.contains(
                        "Invalid or empty token passed; see register/login"
                    ) == true)
                ){
                    // Token rejected: the token check reports back through these callbacks, which set the result
                    u(object : LoginCallback{
                        // Each failure callback stores OTHER with the status of the exception
                        // passed to that callback, not the status of the exception caught above.
                        override fun onTokenExpired(e: StatusRuntimeException) {
                            loginResult = ErrorResult(
                                AuthError(
                                    OTHER = e.status
                                )
                            )
                        }

                        override fun onErrorTokenInvalid(e: StatusRuntimeException) {
                            loginResult =  ErrorResult(
                                AuthError(
                                    OTHER = e.status
                                )
                            )
                        }


                        // Runs checkAndRefreshToken again inside runBlocking and stores its
                        // result. runBlocking waits for the launched job, so loginResult is set
                        // before retryLogin returns. If the token is still rejected, the retry can
                        // reach this callback again.
                        override fun retryLogin() {
                            runBlocking {
                                val job = launch {
                                    // Logs only whether a stored access token exists, never the
                                    // token itself.
                                    Log.v("checkToken 3=", (SessionPrefs.prefs?.let { JsonUtils.readString(it, "access_token", "", "accessToken") } ?: "").isNotEmpty().toString())
                                    loginResult = checkAndRefreshToken()
                                }
                                job.join()
                            }
                        }

                        override fun onDeadlineExceeded(e: StatusRuntimeException) {
                            Log.v("checkToken 4=", (SessionPrefs.prefs?.let { JsonUtils.readString(it, "access_token", "", "accessToken") } ?: "").isNotEmpty().toString())
                            loginResult = ErrorResult(
                                AuthError(
                                    OTHER = e.status
                                )
                            )
                        }

                        override fun onRefreshTokenExpired(e: StatusRuntimeException) {
                            Log.v("checkToken 5=", (SessionPrefs.prefs?.let { JsonUtils.readString(it, "access_token", "", "accessToken") } ?: "").isNotEmpty().toString())
                            loginResult = ErrorResult(
                                AuthError(
                                    OTHER = e.status
                                )
                            )
                        }
                    })
                } else if (e.status.code == Status.INVALID_ARGUMENT.code) {
                    loginResult = ErrorResult(
                        AuthError(
                            INVALID_ARGUMENT = e.status
                        )
                    )
                } else if (e.status.code == Status.UNAUTHENTICATED.code) {
                    loginResult = ErrorResult(
                        AuthError(
                            UNAUTHENTICATED = e.status
                        )
                    )
                } else if (e.status.code == Status.INTERNAL.code) {
                    loginResult = ErrorResult(
                        AuthError(
                            INTERNAL = e.status
                        )
                    )
                } else {
                    loginResult = ErrorResult(
                        AuthError(
                            OTHER = e.status
                        )
                    )
                }
            }else {
                // A non-gRPC exception while online gets an AuthError with no field set.
                loginResult = ErrorResult(
                    AuthError()
                )
            }
        }
        // Reached only after the catch, because the success path returns from inside withContext.
        return loginResult
    }

}
