/*
 * Fetches one page of templates over gRPC and turns the outcome into an ApiResult. Each request
 * carries per-call metadata: the device id, the OS name and a bearer token read from SessionPrefs.
 * The caller's numeric filter and gender codes are mapped onto protobuf enums. The call runs on
 * the IO dispatcher, and any throwable is checked in this order: coroutine cancellation, no
 * network, a rejected-token message, then the gRPC status code. A rejected token makes
 * fetchTemplates call itself, and that nested result becomes the return value.
 */
package app.templates.fetch

import android.net.ConnectivityManager
import android.util.Log
import api.v1.joker.Enum
import api.v1.joker.Message
import app.ads.SessionPrefs
import app.data.local.DataStoreInitializer
import app.domain.interactors.ZionError
import app.domain.interactors.ZionResult
import app.flow.ApiResult
import app.flow.ErrorResult
import app.flow.SuccessResult
import app.flow.UserActionRequest
import app.util.JsonUtils
import app.support.SharedHelpers
import app.templates.TemplateSource
import com.google.android.gms.internal.ads.kj_2
import com.google.android.gms.internal.ads.qk_2
import com.google.android.gms.internal.ads.v81
import com.evroria.legacy.common.ApplicationInstance
import io.grpc.Metadata
import io.grpc.Status
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.t_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class TemplateRepository(
    localDataSource: DataStoreInitializer
) : t_2(), TemplateSource {

    /**
     * Failures thrown by the gRPC call are caught and returned as ErrorResult values, except a
     * rejected token, which returns whatever the repeated call produces.
     */
    override suspend fun fetchTemplates(request: UserActionRequest): ApiResult {

        val uuid = Metadata.Key.of("UUID", Metadata.ASCII_STRING_MARSHALLER)
        // UUID carries the device id and X-Os is fixed to "ANDROID", so the server sees the same
        // device identity on every call.
        val now = SharedHelpers.buildMetadata(
            uuid,
            ApplicationInstance.deviceId,
            Metadata.Key.of("X-Os", Metadata.ASCII_STRING_MARSHALLER),
            "ANDROID"
        )
        // The token is read each time metadata is built, so a retry picks up any token stored in
        // SessionPrefs since the first attempt.
        now.put(
            Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER),
            "Bearer " + (SessionPrefs.prefs?.let { JsonUtils.readString(it, "access_token", "", "accessToken") } ?: "")
        )

        val createStub = v81.Q(now)
        val sharedPref = SessionPrefs.prefs
        var accessToken = ""
        if (sharedPref != null) {
            accessToken = JsonUtils.readString(
                sharedPref, "access_token", "",
                "accessToken"
            )
        }
        // Only whether a token is present is logged, never the token itself
        Log.v("Flow templatelist = ", if (accessToken.isEmpty()) "" else "<redacted>")
        // Numeric codes map to filter enums, so 1 gives TEMPLATE_TYPE_TRENDING, and any value
        // outside 0..2 gives UNRECOGNIZED.
        val filter = when (request.viewFilter) {
            0 -> Enum.TEMPLATE_VIEW_FILTER.TEMPLATE_TYPE_FEATURED
            1 -> Enum.TEMPLATE_VIEW_FILTER.TEMPLATE_TYPE_TRENDING
            2 -> Enum.TEMPLATE_VIEW_FILTER.TEMPLATE_TYPE_EXPLORE
            else -> Enum.TEMPLATE_VIEW_FILTER.UNRECOGNIZED
        }
        // Same scheme for gender: 0..3 map to UNAVAILABLE, MALE, FEMALE and OTHER in that order,
        // so 2 gives GENDER_FEMALE and 4 gives UNRECOGNIZED.
        val gender = when (request.userGender) {
            0 -> Enum.USER_GENDER.GENDER_UNAVAILABLE
            1 -> Enum.USER_GENDER.GENDER_MALE
            2 -> Enum.USER_GENDER.GENDER_FEMALE
            3 -> Enum.USER_GENDER.GENDER_OTHER
            else -> Enum.USER_GENDER.UNRECOGNIZED
        }
        // Build templateViewList request
        val templateRequest: Message.TemplateViewListRequest =
            Message.TemplateViewListRequest.newBuilder()
                .setViewFilter(filter)
                .setUserGender(gender)
                .setViewPage(request.viewPage)
                .setViewCount(request.viewCount)
                .build()

        var response: Message.TemplateViewListResponse? = null
        lateinit var callResponse: ApiResult
        // This default is what the method returns at the end if the token-rejected branch does not
        // assign a result.
        callResponse = ErrorResult(
            exception = ZionError(errorTokenInvalid = Status.UNKNOWN)
        )
        try {
            // The call runs on the IO dispatcher, and the SuccessResult produced inside
            // withContext is returned straight from the try.
            return withContext(Dispatchers.IO) {
                // If createStub is null, listResponse is null and the call still ends in a
                // SuccessResult.
                val listResponse = createStub?.templateViewList(
                    templateRequest
                )
                response = listResponse
                val result = ZionResult(templateViewListResponse = listResponse)
                Log.v(
                    "Flow Resonse Tlist = ",
                    listResponse?.templatesList?.size.toString()
                )
                kj_2.q("TemplateViewList", "SUCCESS", null, null, 124)
                SuccessResult(qk_2.m(ApplicationInstance, false, result))
            }
        } catch (e: Throwable) {

            kj_2.q("TemplateViewList", "FAILURE", null, e.message.toString(), 116)
            Log.v("Flow Error Tlist = ", e.message.toString())
            Log.v("HomeCheck error =", (e.cause?.message).toString())
            // Cancellation is checked first, so a cancelled coroutine is reported as CANCELLED
            // rather than classified by network state or gRPC status.
            if (e is CancellationException) {
                Log.v("checkToken JobCancel=", (e.message).toString())
                return ErrorResult(
                    exception = ZionError(errorNotLogin = Status.CANCELLED)
                )
            }


            val connectivityManager = SharedHelpers.getSystemService2(
                ApplicationInstance,
                "connectivity", "null cannot be cast to non-null type android.net.ConnectivityManager"
            ) as ConnectivityManager


            val activeNetworkInfo = connectivityManager.activeNetworkInfo

            // No active network, or one that is neither connected nor connecting, ends here with
            // refreshTokenExpires set to CANCELLED, before the status is looked at.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting) {

                return ErrorResult(
                    exception = ZionError(refreshTokenExpires = Status.CANCELLED)
                )
            }

            // Cancellation and offline cases have already returned. An error without a gRPC status
            // maps to UNKNOWN.
            val status = Status.fromThrowable(e)

            // The retry runs only for an UNKNOWN status whose description contains one of the two
            // token messages; any other UNKNOWN, such as a plain exception with no description,
            // returns errorTokenInvalid.
            if (status.code === Status.UNKNOWN.code) {
                val description = status.description ?: ""
                if (description.contains("Expired token passed; see refresh") || description.contains(
                        "Invalid or empty token passed; see register/login"
                    )
                ) {
                    val currentPref = SessionPrefs.prefs
                    val currentToken = if (currentPref != null) JsonUtils.readString(
                        currentPref, "access_token", "",
                        "accessToken"
                    ) else ""
                    Log.v("checkToken 2=", if (currentToken.isEmpty()) "" else "<redacted>")
                    // Token was rejected: request the templates again and keep that result
                    u {
                        // runBlocking holds the current thread until the launched job has called
                        // fetchTemplates again with the same request and stored its result in
                        // callResponse. A retry that meets the same token error enters this branch
                        // again, nesting another call.
                        runBlocking {
                            val job = launch {
                                val retryPref = SessionPrefs.prefs
                                val retryToken = if (retryPref != null) JsonUtils.readString(
                                    retryPref, "access_token", "",
                                    "accessToken"
                                ) else ""
                                Log.v("checkToken 3=", if (retryToken.isEmpty()) "" else "<redacted>")
                                callResponse = fetchTemplates(request)
                            }
                            job.join()
                        }
                    }
                } else {
                    Log.v(
                        "Flow GCItems Return1 = ",
                        status.description.toString()
                    )
                    return ErrorResult(exception = ZionError(errorTokenInvalid = status))
                }
            } else if (status.code === Status.INTERNAL.code) {
                // INTERNAL is reported through tokenExpires; every other code, for example
                // UNAVAILABLE, goes to errorTokenInvalid with the original status.
                return ErrorResult(exception = ZionError(tokenExpires = status))
            } else {
                return ErrorResult(exception = ZionError(errorTokenInvalid = status))
            }
        }
        Log.v("Flow GCItems Return2 = ", "exit")

        // This line is reached only from the token-rejected branch and returns the retry's result,
        // or the UNKNOWN default set before the try.
        return callResponse
    }
}
