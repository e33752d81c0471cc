/*
 * Fetches home-screen payment data through a blocking gRPC stub and turns the outcome into an
 * ApiResult. loadHomeScreen reads the stored access token and the device id, builds the
 * Authorization value and the UUID and X-Os metadata, gets a stub from SharedHelpers, and calls
 * getHomeScreenData on the IO dispatcher. A success is wrapped in SuccessResult. A thrown error
 * becomes an ErrorResult whose ZionError field depends on cancellation, network state and the gRPC
 * status code. For token-related UNKNOWN statuses, a LoginCallback is passed to u, and its methods
 * overwrite the local callResponse; retryLogin does this by calling loadHomeScreen again.
 */
package app.payment

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log

import app.ads.SessionPrefs
import app.domain.interactors.LoginCallback
import app.domain.interactors.ZionError
import app.domain.interactors.ZionResult
import app.flow.ApiResult
import app.flow.ErrorResult
import app.flow.HomeDataRequest
import app.flow.SuccessResult
import app.support.SharedHelpers

import com.evroria.legacy.common.ApplicationInstance

import datasource.PaymentDataSource

import io.grpc.Metadata
import io.grpc.Status
import io.grpc.StatusRuntimeException

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.t_2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import pb.PaymentsEnum
import pb.RecordPaymentApiGrpc
import pb.RpcRecordPayment

import util.JsonUtils

/**
 * Implements PaymentDataSource and declares no fields of its own, so each call builds its own
 * token, metadata and stub.
 */
class RecordPaymentDataSource : t_2(),
    PaymentDataSource {

    // Tells only whether an access token is stored, never its value
    private fun accessTokenState(): String =
        if ((SessionPrefs.prefs?.let { JsonUtils.readString(it, "access_token", "", "accessToken") } ?: "").isEmpty()) "empty" else "present"

    /**
     * Exceptions thrown while building the request or making the call are caught and converted to
     * an ErrorResult. If the stub is null, the call is skipped and a SuccessResult wrapping a null
     * response is returned.
     */
    override suspend fun loadHomeScreen(request: HomeDataRequest): ApiResult {
        // Matches the incoming string exactly and case-sensitively against the enum constant
        // names: "GENDER_MALE" maps to GENDER_MALE, while "male" or an empty string falls through
        // to UNRECOGNIZED.
        fun getPackageGender(gender: String): PaymentsEnum.PACKAGE_GENDER {
            return when (gender) {
                PaymentsEnum.PACKAGE_GENDER.GENDER_MALE.name -> {
                    PaymentsEnum.PACKAGE_GENDER.GENDER_MALE
                }

                PaymentsEnum.PACKAGE_GENDER.GENDER_FEMALE.name -> {
                    PaymentsEnum.PACKAGE_GENDER.GENDER_FEMALE
                }

                PaymentsEnum.PACKAGE_GENDER.GENDER_UNAVAILABLE.name -> {
                    PaymentsEnum.PACKAGE_GENDER.GENDER_UNAVAILABLE
                }

                else -> PaymentsEnum.PACKAGE_GENDER.UNRECOGNIZED

            }
        }
        // The numbered checkToken tags mark the stages in the logs: before the call, after a token
        // error, during a retry, and on a deadline or refresh failure.
        Log.v("checkToken 1=", accessTokenState())
        val deviceId = ApplicationInstance.deviceId
        // A null prefs object gives an empty token string, so the builder always receives a String
        // after "Bearer ". The device id and the macAddress and authToken labels are passed to
        // SharedHelpers exactly as written.
        val token = SharedHelpers.appendAndBuildChecked(
            StringBuilder("Bearer "),
            SessionPrefs.prefs?.let { JsonUtils.readString(it, "access_token", "", "accessToken") } ?: "",
            deviceId,
            "macAddress",
            "authToken",
            deviceId,
            "macAddress"
        )
        // Sends the device id under UUID and the fixed value ANDROID under X-Os. Both keys use the
        // ASCII string marshaller.
        val metaData =
            SharedHelpers.buildMetadata(
                Metadata.Key.of("UUID", Metadata.ASCII_STRING_MARSHALLER),
                deviceId,
                Metadata.Key.of("X-Os", Metadata.ASCII_STRING_MARSHALLER), "ANDROID"
            )
        val marshallerToken = Metadata.ASCII_STRING_MARSHALLER
        // The "Authorization" key name, the marshaller, the token and the metadata are all passed
        // to SharedHelpers, which returns a stub that may be null.
        val newCall: RecordPaymentApiGrpc.RecordPaymentApiBlockingStub? =
            SharedHelpers.createRecordPaymentStub(
                "Authorization",
                marshallerToken,
                metaData,
                token,
                metaData
            )
        // Starts as an unknown-status error, so any path that never reassigns it, such as a
        // non-gRPC exception while online, still returns a defined ErrorResult. The callback
        // methods below reassign it from inside their closures.
        lateinit var callResponse: ApiResult
        callResponse = ErrorResult(
            ZionError(
                errorTokenInvalid = Status.UNKNOWN
            )
        )

        // Declared outside withContext so the lambda can store the response before wrapping it.
        var res: RpcRecordPayment.GetHomeScreenDataResponse? = null
        return try {
            // protobuf-java throws IllegalArgumentException when UNRECOGNIZED is set on a builder, so
            // an unmatched gender fails here and is handled by the catch block.
            val gender = getPackageGender(request.packageGender)
            val requestParam = RpcRecordPayment.GetHomeScreenDataRequest.newBuilder()
                .setCategoryType(request.categoryType)
                .setPkgGender(gender)
                .setCategoryName(request.categoryName)
                .build()
            // Runs the blocking stub call on Dispatchers.IO. The SuccessResult produced by this
            // block is the value of the try expression.
            withContext(Dispatchers.IO) {
                res = newCall?.getHomeScreenData(requestParam)
                SuccessResult(
                    ZionResult(
                        getHomeScreenDataResponse = res
                    )
                )
            }

        } catch (e: Throwable) {
            Log.d(
                "IN_APP_FLOW",
                "PaymentDataSourceImpRecord exception ${e.message} "
            )
            Log.v("IN_APP_FLOW", e.cause?.message.toString())
            Log.v("HomeCheck error =", e.message.toString())
            Log.v("HomeCheck error =", e.cause?.message.toString())
            // Cases are checked in order: cancellation first; for everything else, network state
            // and then the gRPC status code.
            return when (e) {
                is CancellationException -> {
                    // On the JVM, coroutine cancellation is a
                    // java.util.concurrent.CancellationException, so a cancelled job lands here
                    // and returns errorNotLogin with CANCELLED rather than rethrowing.
                    Log.v("checkToken JobCancel=", e.message.toString())
                    ErrorResult(
                        ZionError(
                            errorNotLogin = Status.CANCELLED
                        )
                    )
                }
                else -> {
                    val connManager = (SharedHelpers.getSystemService2(
                        ApplicationInstance,
                        Context.CONNECTIVITY_SERVICE,
                        "null cannot be cast to non-null type android.net.ConnectivityManager"
                    ) as ConnectivityManager)
                    // With no active network, or one that is neither connected nor connecting, the
                    // status is ignored and refreshTokenExpires with CANCELLED is returned.
                    val networkInfo = connManager.activeNetworkInfo
                    if (networkInfo != null && networkInfo.isConnectedOrConnecting) {
                        // Only gRPC status failures carry a status to read; any other exception
                        // returns the default unknown-status error.
                        if (e !is StatusRuntimeException) return callResponse
                        // Statuses are compared by code rather than by Status instance, because a
                        // received Status also carries its own description and cause.
                        if (e.status.code == Status.UNKNOWN.code) {
                            // A missing description becomes an empty string, which matches neither
                            // token phrase and so falls through to errorTokenInvalid.
                            val description = e.status.description ?: ""
                            val contains1 =
                                description.contains("Expired token passed; see refresh")
                            val contains2 =
                                description.contains("Invalid or empty token passed; see register/login")
                            // For example, the description "Expired token passed; see refresh"
                            // sets contains1 and takes the callback path; any other UNKNOWN
                            // description takes the else branch.
                            if (contains1 || contains2) {
                                Log.v(
                                    "checkToken 2=",
                                    accessTokenState()
                                )
                                // The anonymous LoginCallback captures callResponse and request,
                                // and each of its methods replaces callResponse. Whatever
                                // callResponse holds after u returns is what this branch returns.
                                u(object : LoginCallback {
                                    override fun retryLogin() {
                                        // runBlocking waits for the launched job, which calls
                                        // loadHomeScreen again with the same request, so
                                        // callResponse holds the retried result when retryLogin
                                        // returns. The retry passes through this same catch
                                        // handling, so another token error can reach a new
                                        // callback.
                                        runBlocking {
                                            val job = launch {
                                                Log.v(
                                                    "checkToken 3=",
                                                    accessTokenState()
                                                )
                                                callResponse = loadHomeScreen(request)
                                            }
                                            job.join()
                                        }
                                    }

                                    // The four failure callbacks differ only in which ZionError
                                    // field receives the exception's status: deadlineExceeded,
                                    // errorTokenInvalid, refreshTokenExpires or tokenExpires.
                                    override fun onDeadlineExceeded(exception: StatusRuntimeException) {
                                        Log.v(
                                            "checkToken 4=",
                                            accessTokenState()
                                        )
                                        callResponse = ErrorResult(
                                            ZionError(
                                                deadlineExceeded = exception.status
                                            )
                                        )
                                    }

                                    override fun onErrorTokenInvalid(exception: StatusRuntimeException) {
                                        callResponse = ErrorResult(
                                            ZionError(
                                                errorTokenInvalid = exception.status
                                            )
                                        )
                                    }

                                    override fun onRefreshTokenExpired(exception: StatusRuntimeException) {
                                        Log.v(
                                            "checkToken 5=",
                                            accessTokenState()
                                        )
                                        callResponse = ErrorResult(
                                            ZionError(
                                                refreshTokenExpires = exception.status
                                            )
                                        )
                                    }

                                    override fun onTokenExpired(exception: StatusRuntimeException) {
                                        callResponse = ErrorResult(
                                            ZionError(
                                                tokenExpires = exception.status
                                            )
                                        )
                                    }
                                })
                            } else {
                                callResponse = ErrorResult(
                                    ZionError(
                                        errorTokenInvalid = e.status
                                    )
                                )
                            }

                        } else if (e.status.code == Status.INTERNAL.code) {
                            // An INTERNAL status is reported as tokenExpires, not as
                            // errorTokenInvalid.
                            callResponse = ErrorResult(
                                ZionError(
                                    tokenExpires = e.status
                                )
                            )
                        } else {
                            // Any other status code, such as UNAVAILABLE, is reported as
                            // errorTokenInvalid carrying the received status.
                            callResponse = ErrorResult(
                                ZionError(
                                    errorTokenInvalid = e.status
                                )
                            )
                        }
                    } else {
                        callResponse =
                            ErrorResult(
                                ZionError(
                                    refreshTokenExpires = Status.CANCELLED
                                )
                            )
                    }

                    // The final value of callResponse is the result of the else branch, and
                    // therefore the value returned from the catch block.
                    callResponse
                }
            }
        }
    }
}
