/*
 * Turns the app's billing and user-data gRPC calls into suspend functions that return an
 * ApiResult: a SuccessResult holding a ZionResult with one response field set, or an ErrorResult
 * holding a ZionError with one field set to a gRPC Status. The RpcRecordPayment methods all follow
 * one sequence. Each reads the device id and stored access token, builds UUID and X-Os header
 * metadata and a stub, builds the protobuf request from a UserDataRequestModel, and runs the call
 * on Dispatchers.IO. Their failures pass through ordered checks: cancellation, then connectivity,
 * then the status code, then, for UNKNOWN, the description text, where two token messages make the
 * method call itself again through a lambda handed to u. The two session calls at the end share
 * the shorter userServiceCall, which maps only StatusRuntimeException and never retries.
 */
package app.billing3

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import app.ads.SessionPrefs
import app.domain.interactors.ZionError
import app.domain.interactors.ZionResult
import app.flow.ApiResult
import app.flow.ErrorResult
import app.flow.LogoutRequest
import app.flow.SuccessResult
import app.flow.UserDataRequestModel
import app.support.SharedHelpers
import app.util.JsonUtils
import com.google.android.gms.internal.ads.kj_2
import com.google.android.gms.internal.ads.v81
import com.evroria.legacy.common.ApplicationInstance
import api.v1.joker.Message
import io.grpc.Metadata
import io.grpc.Status
import io.grpc.StatusRuntimeException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.t_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pb.RpcRecordPayment
import repository.PaymentDataSource

/**
 * Declares no properties of its own. Each call reads ApplicationInstance and SessionPrefs afresh
 * and builds its own headers, stub and request, so calls share no state held in this class, and
 * this class needs no order among them.
 */
class PaymentRepository : t_2(), PaymentDataSource {

    /**
     * Records a profile for a user and, on success, returns SuccessResult with
     * addUserProfileResponse set. Every exit except one is a return inside the try or the catch.
     * The statements after the catch run only on the token-text path, where the result is whatever
     * ended up in callResponse.
     */
    suspend fun addUserProfile(requestModel: UserDataRequestModel): ApiResult {

        Log.v("Flow GUTemplateIds = ", "****")
        Log.v("checkToken 1=", "****")

        // The device id is read at every entry and feeds both the bearer token and the UUID
        // header. A retry that re-enters the method reads it again.
        val deviceId = ApplicationInstance.deviceId
        // The stored access token is read from SessionPrefs.prefs through JsonUtils.getString.
        // When prefs is null, the empty string goes in instead, so headers are still built and the
        // call is still made. Because this runs on each entry, a nested retry picks up whatever
        // token is stored by then.
        val authToken1 = SharedHelpers.buildAuthToken(
            StringBuilder("Bearer "),
            SessionPrefs.prefs?.let { JsonUtils.getString(it, "access_token", "", "accessToken") } ?: "",
            deviceId, "macAddress", "authToken", deviceId, "macAddress"
        )

        // Header values go out as plain ASCII strings. gRPC lower-cases key names, so "UUID" and
        // "X-Os" reach the server as "uuid" and "x-os".
        val marshaller = Metadata.ASCII_STRING_MARSHALLER
        // Two headers go into the metadata: UUID carries the device id, and X-Os is fixed to
        // ANDROID.
        val requestHeader = SharedHelpers.buildMetadata(
            Metadata.Key.of("UUID", marshaller), deviceId,
            Metadata.Key.of("X-Os", marshaller), "ANDROID"
        )
        // The stub is made per call from the header metadata and the bearer token. This method
        // keeps no stub between calls, so a changed token or device id takes effect on the next
        // call.
        val stub = SharedHelpers.createStub("Authorization", marshaller, requestHeader, authToken1, requestHeader)

        // profileId is converted with toString() before it is set, while userId and profileName
        // are set as given. The request is built before the try, so anything the builder throws
        // reaches the caller without going through the error mapping below.
        val addUserProfileRequest =
            RpcRecordPayment.AddUserProfileRequest.newBuilder().setUserId(requestModel.userId)
                .setProfileId(requestModel.profileId.toString())
                .setProfileName(requestModel.profileName).build()

        // This value is returned only on the token-text path. It stays errorTokenInvalid with
        // Status.UNKNOWN unless the lambda handed to u assigns a new result before u returns.
        var callResponse: ApiResult = ErrorResult(
            ZionError(
                errorTokenInvalid = Status.UNKNOWN
            )
        )

        // Assigned inside the IO block and returned from it. The block's value becomes the
        // method's return value on success.
        lateinit var response: ApiResult
        try {
            // The stub call returns its response directly, so it runs on Dispatchers.IO.
            // withContext resumes on the caller's dispatcher with the block's value, and any
            // exception from the block surfaces here and goes to the catch.
            return withContext(Dispatchers.IO) {
                response = SuccessResult(ZionResult(addUserProfileResponse = stub.addUserProfile(addUserProfileRequest)))
                response
            }
        } catch (ex: Throwable) {
            // ex.message.toString() yields the text "null" when the exception has no message. The
            // same text is what the logs below record.
            kj_2.q("GetUserTemplateIds", "FAILURE", null, ex.message.toString(), 116)

            Log.v("Flow Error GUTIds = ", ex.message.toString())
            Log.v("HomeCheck error =", ex.message.toString())
            // ex.cause?.message.toString() prints "null" both when there is no cause and when the
            // cause has no message.
            Log.v("HomeCheck error =", ex.cause?.message.toString())

            // On the JVM, the coroutines CancellationException is this java.util.concurrent class.
            // A coroutine cancelled during the call is therefore caught here and returned as
            // ErrorResult with notFound = CANCELLED instead of being rethrown. Because this check
            // comes first, a cancelled call never reaches the connectivity or status checks.
            if (ex is CancellationException) {
                Log.v("checkToken JobCancel=", ex.message.toString())
                return ErrorResult(
                    ZionError(
                        notFound = Status.CANCELLED
                    )
                )
            }

            // The connectivity service is looked up only after a failure, never on success. The
            // cast assumes the "connectivity" lookup yields a ConnectivityManager.
            val cm = SharedHelpers.getSystemService(
                ApplicationInstance, "connectivity",
                "null cannot be cast to non-null type android.net.ConnectivityManager"
            ) as ConnectivityManager
            // activeNetworkInfo is null when no network is active. isConnectedOrConnecting also
            // counts a network that is still connecting, so such a network counts as online here.
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true

            // Offline is checked before the status code, so any failure while offline becomes
            // refreshTokenExpires = CANCELLED, whatever its gRPC status. For example, in airplane
            // mode a call failing with UNAVAILABLE finds activeNetwork null and returns
            // refreshTokenExpires carrying CANCELLED.
            if (activeNetwork == null || !isConnected) {
                return ErrorResult(
                    ZionError(
                        refreshTokenExpires = Status.CANCELLED
                    )
                )
            }

            // Status.fromThrowable searches ex and its cause chain for a gRPC status. When none is
            // found, it gives UNKNOWN with ex as its cause and no description. asRuntimeException
            // only wraps that status so it can be read back below.
            val statusRuntimeException = Status.fromThrowable(ex).asRuntimeException()
            // Any code other than UNKNOWN ends the method with no retry. For example, NOT_FOUND
            // from the server returns errorTokenInvalid carrying NOT_FOUND, while INTERNAL returns
            // tokenExpires carrying INTERNAL.
            if (statusRuntimeException.status.code != Status.UNKNOWN.code) {
                // INTERNAL is the only code sent to tokenExpires. The whole status, description
                // included, is passed on.
                if (statusRuntimeException.status.code == Status.INTERNAL.code) {
                    return ErrorResult(
                        ZionError(
                            tokenExpires = statusRuntimeException.status
                        )
                    )
                }
                // Every other known code goes to errorTokenInvalid, UNAUTHENTICATED and
                // PERMISSION_DENIED among them. This holds even if the description holds one of
                // the token texts, since that text is examined only for UNKNOWN.
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            // Only UNKNOWN reaches this point. An exception carrying no gRPC status has a null
            // description, which becomes "" and matches neither text.
            val message = statusRuntimeException.status.description ?: ""
            // The match is a case-sensitive substring test (ignoreCase = false) against two server
            // texts: either one leads to the retry, neither leads to errorTokenInvalid. For
            // example, "Expired token passed; see refresh (session 7)" contains the first text and
            // retries, while the lower-case "expired token passed; see refresh" does not.
            if (!message.contains("Expired token passed; see refresh", false)
                && !message.contains("Invalid or empty token passed; see register/login", false)
            ) {
                Log.v(
                    "Flow GUTIds Return1 = ",
                    statusRuntimeException.status.description.toString()
                )
                // The UNKNOWN status is passed through unchanged, so a caller can still read its
                // description or cause.
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            // Marks the token-text branch, the only catch path that does not return.
            Log.v("checkToken 2=", "****")

            // Expired or invalid token: hand a retry of this call to u
            u { callResponse = addUserProfile(requestModel) }
        }

        // Reached only after the token-text branch, because the success path and every other
        // failure path have already returned.
        Log.v("Flow GUTIds Return2 = ", "exit")

        Log.v("Flow GCItems Return3 = ", "exit")
        // Returns the value the retry lambda stored, or the UNKNOWN default when it stored
        // nothing. A retry is a full nested call of this method with the same requestModel, so it
        // goes through every step above again, this branch included.
        return callResponse

    }

    /**
     * Deletes one package and, on success, fills deleteUserPackageResponse. Headers, token, stub
     * and failure handling follow the same steps as addUserProfile.
     */
    suspend fun deleteUserPackage(requestModel: UserDataRequestModel): ApiResult {

        Log.v("Flow GUTemplateIds = ", "****")
        Log.v("checkToken 1=", "****")

        val deviceId = ApplicationInstance.deviceId
        val authToken1 = SharedHelpers.buildAuthToken(
            StringBuilder("Bearer "),
            SessionPrefs.prefs?.let { JsonUtils.getString(it, "access_token", "", "accessToken") } ?: "",
            deviceId, "macAddress", "authToken", deviceId, "macAddress"
        )

        val marshaller = Metadata.ASCII_STRING_MARSHALLER
        val requestHeader = SharedHelpers.buildMetadata(
            Metadata.Key.of("UUID", marshaller), deviceId,
            Metadata.Key.of("X-Os", marshaller), "ANDROID"
        )
        val stub = SharedHelpers.createStub("Authorization", marshaller, requestHeader, authToken1, requestHeader)

        // Only pkgId is taken from the model; no user or profile id is set on this request.
        val deleteUserPackageRequest =
            RpcRecordPayment.DeleteUserPackageRequest.newBuilder()
                .setPkgId(requestModel.pkgId).build()

        var callResponse: ApiResult = ErrorResult(
            ZionError(
                errorTokenInvalid = Status.UNKNOWN
            )
        )

        lateinit var response: ApiResult
        try {
            return withContext(Dispatchers.IO) {
                response = SuccessResult(ZionResult(deleteUserPackageResponse = stub.deleteUserPackage(deleteUserPackageRequest)))
                response
            }
        } catch (ex: Throwable) {
            kj_2.q("GetUserTemplateIds", "FAILURE", null, ex.message.toString(), 116)

            Log.v("Flow Error GUTIds = ", ex.message.toString())
            Log.v("HomeCheck error =", ex.message.toString())
            Log.v("HomeCheck error =", ex.cause?.message.toString())

            // As in every method here, cancellation is tested before anything else, so a cancelled
            // delete returns notFound = CANCELLED even if the device is also offline.
            if (ex is CancellationException) {
                Log.v("checkToken JobCancel=", ex.message.toString())
                return ErrorResult(
                    ZionError(
                        notFound = Status.CANCELLED
                    )
                )
            }

            val cm = SharedHelpers.getSystemService(
                ApplicationInstance, "connectivity",
                "null cannot be cast to non-null type android.net.ConnectivityManager"
            ) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true

            // A network in the middle of connecting passes as online. A failure during that window
            // therefore falls through to the status-code checks, not to refreshTokenExpires.
            if (activeNetwork == null || !isConnected) {
                return ErrorResult(
                    ZionError(
                        refreshTokenExpires = Status.CANCELLED
                    )
                )
            }

            val statusRuntimeException = Status.fromThrowable(ex).asRuntimeException()
            if (statusRuntimeException.status.code != Status.UNKNOWN.code) {
                if (statusRuntimeException.status.code == Status.INTERNAL.code) {
                    return ErrorResult(
                        ZionError(
                            tokenExpires = statusRuntimeException.status
                        )
                    )
                }
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            // For a delete, the retry sends the same pkgId again. Whether a second delete is
            // accepted is up to the server, and its answer is mapped the same way.
            val message = statusRuntimeException.status.description ?: ""
            if (!message.contains("Expired token passed; see refresh", false)
                && !message.contains("Invalid or empty token passed; see register/login", false)
            ) {
                Log.v(
                    "Flow GUTIds Return1 = ",
                    statusRuntimeException.status.description.toString()
                )
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            Log.v("checkToken 2=", "****")

            // Expired or invalid token: hand a retry of this call to u
            u { callResponse = deleteUserPackage(requestModel) }
        }

        Log.v("Flow GUTIds Return2 = ", "exit")

        Log.v("Flow GCItems Return3 = ", "exit")
        // Same rule as the other methods: this line returns only what the token-text branch left
        // in callResponse.
        return callResponse

    }

    /**
     * Deletes one profile of a user, sending userId and profileId as text, and fills
     * deleteUserProfileResponse on success.
     */
    suspend fun deleteUserProfile(requestModel: UserDataRequestModel): ApiResult {

        Log.v("Flow GUTemplateIds = ", "****")
        Log.v("checkToken 1=", "****")

        val deviceId = ApplicationInstance.deviceId
        val authToken1 = SharedHelpers.buildAuthToken(
            StringBuilder("Bearer "),
            SessionPrefs.prefs?.let { JsonUtils.getString(it, "access_token", "", "accessToken") } ?: "",
            deviceId, "macAddress", "authToken", deviceId, "macAddress"
        )

        val marshaller = Metadata.ASCII_STRING_MARSHALLER
        val requestHeader = SharedHelpers.buildMetadata(
            Metadata.Key.of("UUID", marshaller), deviceId,
            Metadata.Key.of("X-Os", marshaller), "ANDROID"
        )
        val stub = SharedHelpers.createStub("Authorization", marshaller, requestHeader, authToken1, requestHeader)

        // profileId goes through toString(), so whatever its type in UserDataRequestModel, the
        // request carries its text form.
        val deleteUserProfileRequest =
            RpcRecordPayment.DeleteUserProfileRequest.newBuilder()
                .setUserId(requestModel.userId)
                .setProfileId(requestModel.profileId.toString()).build()

        var callResponse: ApiResult = ErrorResult(
            ZionError(
                errorTokenInvalid = Status.UNKNOWN
            )
        )

        lateinit var response: ApiResult
        try {
            return withContext(Dispatchers.IO) {
                response = SuccessResult(ZionResult(deleteUserProfileResponse = stub.deleteUserProfile(deleteUserProfileRequest)))
                response
            }
        } catch (ex: Throwable) {
            kj_2.q("GetUserTemplateIds", "FAILURE", null, ex.message.toString(), 116)

            Log.v("Flow Error GUTIds = ", ex.message.toString())
            Log.v("HomeCheck error =", ex.message.toString())
            Log.v("HomeCheck error =", ex.cause?.message.toString())

            // Example: the caller's scope is cancelled while the stub call is blocking on IO.
            // withContext throws CancellationException, and the method returns notFound =
            // CANCELLED before connectivity is looked up.
            if (ex is CancellationException) {
                Log.v("checkToken JobCancel=", ex.message.toString())
                return ErrorResult(
                    ZionError(
                        notFound = Status.CANCELLED
                    )
                )
            }

            val cm = SharedHelpers.getSystemService(
                ApplicationInstance, "connectivity",
                "null cannot be cast to non-null type android.net.ConnectivityManager"
            ) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true

            if (activeNetwork == null || !isConnected) {
                return ErrorResult(
                    ZionError(
                        refreshTokenExpires = Status.CANCELLED
                    )
                )
            }

            // A server error that reaches the client with a known code, such as
            // FAILED_PRECONDITION, returns errorTokenInvalid carrying that status and its
            // description.
            val statusRuntimeException = Status.fromThrowable(ex).asRuntimeException()
            if (statusRuntimeException.status.code != Status.UNKNOWN.code) {
                if (statusRuntimeException.status.code == Status.INTERNAL.code) {
                    return ErrorResult(
                        ZionError(
                            tokenExpires = statusRuntimeException.status
                        )
                    )
                }
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            val message = statusRuntimeException.status.description ?: ""
            if (!message.contains("Expired token passed; see refresh", false)
                && !message.contains("Invalid or empty token passed; see register/login", false)
            ) {
                Log.v(
                    "Flow GUTIds Return1 = ",
                    statusRuntimeException.status.description.toString()
                )
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            Log.v("checkToken 2=", "****")

            // Expired or invalid token: hand a retry of this call to u
            u { callResponse = deleteUserProfile(requestModel) }
        }

        Log.v("Flow GUTIds Return2 = ", "exit")

        Log.v("Flow GCItems Return3 = ", "exit")
        return callResponse

    }

    /**
     * Fetches one page of orders for a user and profile and fills getOrdersV2Response on success.
     */
    suspend fun getOrdersV2(requestModel: UserDataRequestModel): ApiResult {

        Log.v("Flow GUTemplateIds = ", "****")
        Log.v("checkToken 1=", "****")

        val deviceId = ApplicationInstance.deviceId
        val authToken1 = SharedHelpers.buildAuthToken(
            StringBuilder("Bearer "),
            SessionPrefs.prefs?.let { JsonUtils.getString(it, "access_token", "", "accessToken") } ?: "",
            deviceId, "macAddress", "authToken", deviceId, "macAddress"
        )

        val marshaller = Metadata.ASCII_STRING_MARSHALLER
        val requestHeader = SharedHelpers.buildMetadata(
            Metadata.Key.of("UUID", marshaller), deviceId,
            Metadata.Key.of("X-Os", marshaller), "ANDROID"
        )
        val stub = SharedHelpers.createStub("Authorization", marshaller, requestHeader, authToken1, requestHeader)

        // pageNum is passed to the server as given; no range check happens here, so 0 or a
        // negative value is sent unchanged.
        val getVersionOrdersRequest = RpcRecordPayment.GetOrdersV2Request.newBuilder()
            .setUserId(requestModel.userId)
            .setPageNumber(requestModel.pageNum)
            .setProfileId(requestModel.profileId.toString())
            .build()

        var callResponse: ApiResult = ErrorResult(
            ZionError(
                errorTokenInvalid = Status.UNKNOWN
            )
        )

        lateinit var response: ApiResult
        try {
            return withContext(Dispatchers.IO) {
                response = SuccessResult(ZionResult(getOrdersV2Response = stub.getOrdersV2(getVersionOrdersRequest)))
                response
            }
        } catch (ex: Throwable) {
            kj_2.q("GetUserTemplateIds", "FAILURE", null, ex.message.toString(), 116)

            Log.v("Flow Error GUTIds = ", ex.message.toString())
            Log.v("HomeCheck error =", ex.message.toString())
            Log.v("HomeCheck error =", ex.cause?.message.toString())

            // For paging callers, a page request cancelled partway returns notFound = CANCELLED,
            // so a caller can tell it apart from a real server error.
            if (ex is CancellationException) {
                Log.v("checkToken JobCancel=", ex.message.toString())
                return ErrorResult(
                    ZionError(
                        notFound = Status.CANCELLED
                    )
                )
            }

            val cm = SharedHelpers.getSystemService(
                ApplicationInstance, "connectivity",
                "null cannot be cast to non-null type android.net.ConnectivityManager"
            ) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true

            if (activeNetwork == null || !isConnected) {
                return ErrorResult(
                    ZionError(
                        refreshTokenExpires = Status.CANCELLED
                    )
                )
            }

            // Example: a call that fails with DEADLINE_EXCEEDED while online returns
            // errorTokenInvalid carrying DEADLINE_EXCEEDED, and no retry happens.
            val statusRuntimeException = Status.fromThrowable(ex).asRuntimeException()
            if (statusRuntimeException.status.code != Status.UNKNOWN.code) {
                if (statusRuntimeException.status.code == Status.INTERNAL.code) {
                    return ErrorResult(
                        ZionError(
                            tokenExpires = statusRuntimeException.status
                        )
                    )
                }
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            val message = statusRuntimeException.status.description ?: ""
            if (!message.contains("Expired token passed; see refresh", false)
                && !message.contains("Invalid or empty token passed; see register/login", false)
            ) {
                Log.v(
                    "Flow GUTIds Return1 = ",
                    statusRuntimeException.status.description.toString()
                )
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            Log.v("checkToken 2=", "****")

            // Expired or invalid token: hand a retry of this call to u
            u { callResponse = getOrdersV2(requestModel) }
        }

        // A retried page request re-reads pageNum from the same requestModel, so the retry asks
        // for the same page.
        Log.v("Flow GUTIds Return2 = ", "exit")

        Log.v("Flow GCItems Return3 = ", "exit")
        return callResponse

    }

    /**
     * Requests signed storage URLs for one AI tool and fills getSignedS3UrlsForAIToolsResponse on
     * success.
     */
    suspend fun getSignedS3UrlsForAiTools(requestModel: UserDataRequestModel): ApiResult {

        Log.v("Flow GUTemplateIds = ", "****")
        Log.v("checkToken 1=", "****")

        val deviceId = ApplicationInstance.deviceId
        val authToken1 = SharedHelpers.buildAuthToken(
            StringBuilder("Bearer "),
            SessionPrefs.prefs?.let { JsonUtils.getString(it, "access_token", "", "accessToken") } ?: "",
            deviceId, "macAddress", "authToken", deviceId, "macAddress"
        )

        val marshaller = Metadata.ASCII_STRING_MARSHALLER
        val requestHeader = SharedHelpers.buildMetadata(
            Metadata.Key.of("UUID", marshaller), deviceId,
            Metadata.Key.of("X-Os", marshaller), "ANDROID"
        )
        val stub = SharedHelpers.createStub("Authorization", marshaller, requestHeader, authToken1, requestHeader)

        // Only toolId is taken from the model; the user is not named in this request.
        val getSignedS3UrlsForAiToolsRequest =
            RpcRecordPayment.GetSignedS3UrlsForAIToolsRequest.newBuilder()
                .setToolId(requestModel.toolId).build()

        var callResponse: ApiResult = ErrorResult(
            ZionError(
                errorTokenInvalid = Status.UNKNOWN
            )
        )

        lateinit var response: ApiResult
        try {
            return withContext(Dispatchers.IO) {
                response = SuccessResult(ZionResult(getSignedS3UrlsForAIToolsResponse = stub.getSignedS3UrlsForAITools(getSignedS3UrlsForAiToolsRequest)))
                response
            }
        } catch (ex: Throwable) {
            kj_2.q("GetUserTemplateIds", "FAILURE", null, ex.message.toString(), 116)

            Log.v("Flow Error GUTIds = ", ex.message.toString())
            Log.v("HomeCheck error =", ex.message.toString())
            Log.v("HomeCheck error =", ex.cause?.message.toString())

            if (ex is CancellationException) {
                Log.v("checkToken JobCancel=", ex.message.toString())
                return ErrorResult(
                    ZionError(
                        notFound = Status.CANCELLED
                    )
                )
            }

            val cm = SharedHelpers.getSystemService(
                ApplicationInstance, "connectivity",
                "null cannot be cast to non-null type android.net.ConnectivityManager"
            ) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true

            if (activeNetwork == null || !isConnected) {
                return ErrorResult(
                    ZionError(
                        refreshTokenExpires = Status.CANCELLED
                    )
                )
            }

            val statusRuntimeException = Status.fromThrowable(ex).asRuntimeException()
            if (statusRuntimeException.status.code != Status.UNKNOWN.code) {
                if (statusRuntimeException.status.code == Status.INTERNAL.code) {
                    return ErrorResult(
                        ZionError(
                            tokenExpires = statusRuntimeException.status
                        )
                    )
                }
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            // Example: an UNKNOWN status whose description contains "Invalid or empty token
            // passed; see register/login" leads to the retry. This also happens when the stored
            // token was empty because SessionPrefs.prefs was null.
            val message = statusRuntimeException.status.description ?: ""
            if (!message.contains("Expired token passed; see refresh", false)
                && !message.contains("Invalid or empty token passed; see register/login", false)
            ) {
                Log.v(
                    "Flow GUTIds Return1 = ",
                    statusRuntimeException.status.description.toString()
                )
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            Log.v("checkToken 2=", "****")

            // Expired or invalid token: hand a retry of this call to u
            u { callResponse = getSignedS3UrlsForAiTools(requestModel) }
        }

        Log.v("Flow GUTIds Return2 = ", "exit")

        Log.v("Flow GCItems Return3 = ", "exit")
        // The URLs arrive only on the success path inside the try. This return hands back what the
        // retry produced, or the UNKNOWN default.
        return callResponse

    }

    /**
     * Requests signed storage URLs for a user and profile and fills getSignedS3UrlsV2Response on
     * success.
     */
    suspend fun getSignedS3UrlsV2(requestModel: UserDataRequestModel): ApiResult {

        Log.v("Flow GUTemplateIds = ", "****")
        Log.v("checkToken 1=", "****")

        val deviceId = ApplicationInstance.deviceId
        val authToken1 = SharedHelpers.buildAuthToken(
            StringBuilder("Bearer "),
            SessionPrefs.prefs?.let { JsonUtils.getString(it, "access_token", "", "accessToken") } ?: "",
            deviceId, "macAddress", "authToken", deviceId, "macAddress"
        )

        val marshaller = Metadata.ASCII_STRING_MARSHALLER
        val requestHeader = SharedHelpers.buildMetadata(
            Metadata.Key.of("UUID", marshaller), deviceId,
            Metadata.Key.of("X-Os", marshaller), "ANDROID"
        )
        val stub = SharedHelpers.createStub("Authorization", marshaller, requestHeader, authToken1, requestHeader)

        // Here profileId is set directly from the model, not through toString() as in the other
        // requests that carry it.
        val getSignedS3UrlsRequest =
            RpcRecordPayment.GetSignedS3UrlsV2Request.newBuilder()
                .setUserId(requestModel.userId)
                .setProfileId(requestModel.profileId).build()

        var callResponse: ApiResult = ErrorResult(
            ZionError(
                errorTokenInvalid = Status.UNKNOWN
            )
        )

        lateinit var response: ApiResult
        try {
            return withContext(Dispatchers.IO) {
                response = SuccessResult(ZionResult(getSignedS3UrlsV2Response = stub.getSignedS3UrlsV2(getSignedS3UrlsRequest)))
                response
            }
        } catch (ex: Throwable) {
            kj_2.q("GetUserTemplateIds", "FAILURE", null, ex.message.toString(), 116)

            Log.v("Flow Error GUTIds = ", ex.message.toString())
            Log.v("HomeCheck error =", ex.message.toString())
            Log.v("HomeCheck error =", ex.cause?.message.toString())

            if (ex is CancellationException) {
                Log.v("checkToken JobCancel=", ex.message.toString())
                return ErrorResult(
                    ZionError(
                        notFound = Status.CANCELLED
                    )
                )
            }

            val cm = SharedHelpers.getSystemService(
                ApplicationInstance, "connectivity",
                "null cannot be cast to non-null type android.net.ConnectivityManager"
            ) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true

            if (activeNetwork == null || !isConnected) {
                return ErrorResult(
                    ZionError(
                        refreshTokenExpires = Status.CANCELLED
                    )
                )
            }

            // A NOT_FOUND status, for example, comes back as errorTokenInvalid with NOT_FOUND.
            // Only INTERNAL is singled out as tokenExpires.
            val statusRuntimeException = Status.fromThrowable(ex).asRuntimeException()
            if (statusRuntimeException.status.code != Status.UNKNOWN.code) {
                if (statusRuntimeException.status.code == Status.INTERNAL.code) {
                    return ErrorResult(
                        ZionError(
                            tokenExpires = statusRuntimeException.status
                        )
                    )
                }
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            val message = statusRuntimeException.status.description ?: ""
            if (!message.contains("Expired token passed; see refresh", false)
                && !message.contains("Invalid or empty token passed; see register/login", false)
            ) {
                Log.v(
                    "Flow GUTIds Return1 = ",
                    statusRuntimeException.status.description.toString()
                )
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            Log.v("checkToken 2=", "****")

            // Expired or invalid token: hand a retry of this call to u
            u { callResponse = getSignedS3UrlsV2(requestModel) }
        }

        Log.v("Flow GUTIds Return2 = ", "exit")

        Log.v("Flow GCItems Return3 = ", "exit")
        return callResponse

    }

    /**
     * Fetches one page of the user's edits and fills getUserEditsResponse on success.
     */
    suspend fun getUserEdits(requestModel: UserDataRequestModel): ApiResult {

        Log.v("Flow GUTemplateIds = ", "****")
        Log.v("checkToken 1=", "****")

        val deviceId = ApplicationInstance.deviceId
        val authToken1 = SharedHelpers.buildAuthToken(
            StringBuilder("Bearer "),
            SessionPrefs.prefs?.let { JsonUtils.getString(it, "access_token", "", "accessToken") } ?: "",
            deviceId, "macAddress", "authToken", deviceId, "macAddress"
        )

        val marshaller = Metadata.ASCII_STRING_MARSHALLER
        val requestHeader = SharedHelpers.buildMetadata(
            Metadata.Key.of("UUID", marshaller), deviceId,
            Metadata.Key.of("X-Os", marshaller), "ANDROID"
        )
        val stub = SharedHelpers.createStub("Authorization", marshaller, requestHeader, authToken1, requestHeader)

        // The request holds only the page number; no user or profile id is set.
        val getUserEditsRequest =
            RpcRecordPayment.GetUserEditsRequest.newBuilder()
                .setPageNumber(requestModel.pageNum).build()

        var callResponse: ApiResult = ErrorResult(
            ZionError(
                errorTokenInvalid = Status.UNKNOWN
            )
        )

        lateinit var response: ApiResult
        try {
            return withContext(Dispatchers.IO) {
                response = SuccessResult(ZionResult(getUserEditsResponse = stub.getUserEdits(getUserEditsRequest)))
                response
            }
        } catch (ex: Throwable) {
            kj_2.q("GetUserTemplateIds", "FAILURE", null, ex.message.toString(), 116)

            Log.v("Flow Error GUTIds = ", ex.message.toString())
            Log.v("HomeCheck error =", ex.message.toString())
            Log.v("HomeCheck error =", ex.cause?.message.toString())

            if (ex is CancellationException) {
                Log.v("checkToken JobCancel=", ex.message.toString())
                return ErrorResult(
                    ZionError(
                        notFound = Status.CANCELLED
                    )
                )
            }

            val cm = SharedHelpers.getSystemService(
                ApplicationInstance, "connectivity",
                "null cannot be cast to non-null type android.net.ConnectivityManager"
            ) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true

            if (activeNetwork == null || !isConnected) {
                return ErrorResult(
                    ZionError(
                        refreshTokenExpires = Status.CANCELLED
                    )
                )
            }

            // A plain exception with no gRPC status, such as one thrown while the stub is being
            // used, becomes UNKNOWN with no description and ends as errorTokenInvalid without a
            // retry.
            val statusRuntimeException = Status.fromThrowable(ex).asRuntimeException()
            if (statusRuntimeException.status.code != Status.UNKNOWN.code) {
                if (statusRuntimeException.status.code == Status.INTERNAL.code) {
                    return ErrorResult(
                        ZionError(
                            tokenExpires = statusRuntimeException.status
                        )
                    )
                }
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            val message = statusRuntimeException.status.description ?: ""
            if (!message.contains("Expired token passed; see refresh", false)
                && !message.contains("Invalid or empty token passed; see register/login", false)
            ) {
                Log.v(
                    "Flow GUTIds Return1 = ",
                    statusRuntimeException.status.description.toString()
                )
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            Log.v("checkToken 2=", "****")

            // Expired or invalid token: hand a retry of this call to u
            u { callResponse = getUserEdits(requestModel) }
        }

        Log.v("Flow GUTIds Return2 = ", "exit")

        Log.v("Flow GCItems Return3 = ", "exit")
        return callResponse

    }

    /**
     * Fetches a user's package data by userId and fills getUserPackageResponse on success.
     */
    suspend fun getUserPackage(requestModel: UserDataRequestModel): ApiResult {

        Log.v("Flow GUTemplateIds = ", "****")
        Log.v("checkToken 1=", "****")

        val deviceId = ApplicationInstance.deviceId
        val authToken1 = SharedHelpers.buildAuthToken(
            StringBuilder("Bearer "),
            SessionPrefs.prefs?.let { JsonUtils.getString(it, "access_token", "", "accessToken") } ?: "",
            deviceId, "macAddress", "authToken", deviceId, "macAddress"
        )

        val marshaller = Metadata.ASCII_STRING_MARSHALLER
        val requestHeader = SharedHelpers.buildMetadata(
            Metadata.Key.of("UUID", marshaller), deviceId,
            Metadata.Key.of("X-Os", marshaller), "ANDROID"
        )
        val stub = SharedHelpers.createStub("Authorization", marshaller, requestHeader, authToken1, requestHeader)

        // userId is the only field set on this request.
        val getUserPackageRequest =
            RpcRecordPayment.GetUserPackageRequest.newBuilder()
                .setUserId(requestModel.userId).build()

        var callResponse: ApiResult = ErrorResult(
            ZionError(
                errorTokenInvalid = Status.UNKNOWN
            )
        )

        lateinit var response: ApiResult
        try {
            return withContext(Dispatchers.IO) {
                response = SuccessResult(ZionResult(getUserPackageResponse = stub.getUserPackage(getUserPackageRequest)))
                response
            }
        } catch (ex: Throwable) {
            kj_2.q("GetUserTemplateIds", "FAILURE", null, ex.message.toString(), 116)

            Log.v("Flow Error GUTIds = ", ex.message.toString())
            Log.v("HomeCheck error =", ex.message.toString())
            Log.v("HomeCheck error =", ex.cause?.message.toString())

            if (ex is CancellationException) {
                Log.v("checkToken JobCancel=", ex.message.toString())
                return ErrorResult(
                    ZionError(
                        notFound = Status.CANCELLED
                    )
                )
            }

            val cm = SharedHelpers.getSystemService(
                ApplicationInstance, "connectivity",
                "null cannot be cast to non-null type android.net.ConnectivityManager"
            ) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true

            if (activeNetwork == null || !isConnected) {
                return ErrorResult(
                    ZionError(
                        refreshTokenExpires = Status.CANCELLED
                    )
                )
            }

            // Status codes decide the result only while the device is online. The same server
            // status seen offline would have returned refreshTokenExpires = CANCELLED above.
            val statusRuntimeException = Status.fromThrowable(ex).asRuntimeException()
            if (statusRuntimeException.status.code != Status.UNKNOWN.code) {
                if (statusRuntimeException.status.code == Status.INTERNAL.code) {
                    return ErrorResult(
                        ZionError(
                            tokenExpires = statusRuntimeException.status
                        )
                    )
                }
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            val message = statusRuntimeException.status.description ?: ""
            if (!message.contains("Expired token passed; see refresh", false)
                && !message.contains("Invalid or empty token passed; see register/login", false)
            ) {
                Log.v(
                    "Flow GUTIds Return1 = ",
                    statusRuntimeException.status.description.toString()
                )
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            Log.v("checkToken 2=", "****")

            // Expired or invalid token: hand a retry of this call to u
            u { callResponse = getUserPackage(requestModel) }
        }

        Log.v("Flow GUTIds Return2 = ", "exit")

        Log.v("Flow GCItems Return3 = ", "exit")
        return callResponse

    }

    /**
     * Fetches a user's profile by userId and fills getUserProfileResponse on success. The steps
     * match the other methods, but this method logs less and gives kj_2.q "TemplateViewSubmit" as
     * its first argument.
     */
    suspend fun getUserProfile(requestModel: UserDataRequestModel): ApiResult {

        Log.v("checkToken 1=", "****")

        val deviceId = ApplicationInstance.deviceId
        val authToken1 = SharedHelpers.buildAuthToken(
            StringBuilder("Bearer "),
            SessionPrefs.prefs?.let { JsonUtils.getString(it, "access_token", "", "accessToken") } ?: "",
            deviceId, "macAddress", "authToken", deviceId, "macAddress"
        )

        val marshaller = Metadata.ASCII_STRING_MARSHALLER
        val requestHeader = SharedHelpers.buildMetadata(
            Metadata.Key.of("UUID", marshaller), deviceId,
            Metadata.Key.of("X-Os", marshaller), "ANDROID"
        )
        val stub = SharedHelpers.createStub("Authorization", marshaller, requestHeader, authToken1, requestHeader)

        // userId is the only field set, as in getUserPackage and getUserSubscription.
        val getUserProfileRequest =
            RpcRecordPayment.GetUserProfileRequest.newBuilder()
                .setUserId(requestModel.userId).build()

        var callResponse: ApiResult = ErrorResult(
            ZionError(
                errorTokenInvalid = Status.UNKNOWN
            )
        )

        lateinit var response: ApiResult
        try {
            return withContext(Dispatchers.IO) {
                response = SuccessResult(ZionResult(getUserProfileResponse = stub.getUserProfile(getUserProfileRequest)))
                response
            }
        } catch (ex: Throwable) {
            // ex.message.toString() is passed as text here too, so a message-less exception yields
            // the string "null".
            kj_2.q("TemplateViewSubmit", "FAILURE", null, ex.message.toString(), 116)

            Log.v("HomeCheck error =", ex.message.toString())
            Log.v("HomeCheck error =", ex.cause?.message.toString())

            if (ex is CancellationException) {
                Log.v("checkToken JobCancel=", ex.message.toString())
                return ErrorResult(
                    ZionError(
                        notFound = Status.CANCELLED
                    )
                )
            }

            val cm = SharedHelpers.getSystemService(
                ApplicationInstance, "connectivity",
                "null cannot be cast to non-null type android.net.ConnectivityManager"
            ) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true

            if (activeNetwork == null || !isConnected) {
                return ErrorResult(
                    ZionError(
                        refreshTokenExpires = Status.CANCELLED
                    )
                )
            }

            val statusRuntimeException = Status.fromThrowable(ex).asRuntimeException()
            if (statusRuntimeException.status.code != Status.UNKNOWN.code) {
                if (statusRuntimeException.status.code == Status.INTERNAL.code) {
                    return ErrorResult(
                        ZionError(
                            tokenExpires = statusRuntimeException.status
                        )
                    )
                }
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            // The same two token texts are matched case-sensitively. An UNKNOWN status without
            // either text returns errorTokenInvalid without the log the other methods write first.
            val message = statusRuntimeException.status.description ?: ""
            if (!message.contains("Expired token passed; see refresh", false)
                && !message.contains("Invalid or empty token passed; see register/login", false)
            ) {
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            Log.v("checkToken 2=", "****")

            // Expired or invalid token: hand a retry of this call to u
            u { callResponse = getUserProfile(requestModel) }
        }

        // Returns the retry's stored result or the UNKNOWN default, with no exit logs before it.
        return callResponse

    }

    /**
     * Fetches a user's subscription by userId and fills getUserSubscriptionResponse on success.
     */
    suspend fun getUserSubscription(requestModel: UserDataRequestModel): ApiResult {

        Log.v("Flow GUTemplateIds = ", "****")
        Log.v("checkToken 1=", "****")

        val deviceId = ApplicationInstance.deviceId
        val authToken1 = SharedHelpers.buildAuthToken(
            StringBuilder("Bearer "),
            SessionPrefs.prefs?.let { JsonUtils.getString(it, "access_token", "", "accessToken") } ?: "",
            deviceId, "macAddress", "authToken", deviceId, "macAddress"
        )

        val marshaller = Metadata.ASCII_STRING_MARSHALLER
        val requestHeader = SharedHelpers.buildMetadata(
            Metadata.Key.of("UUID", marshaller), deviceId,
            Metadata.Key.of("X-Os", marshaller), "ANDROID"
        )
        val stub = SharedHelpers.createStub("Authorization", marshaller, requestHeader, authToken1, requestHeader)

        // userId is the only field set on this request.
        val getSubscriptionRequest =
            RpcRecordPayment.GetUserSubscriptionRequest.newBuilder()
                .setUserId(requestModel.userId).build()

        var callResponse: ApiResult = ErrorResult(
            ZionError(
                errorTokenInvalid = Status.UNKNOWN
            )
        )

        lateinit var response: ApiResult
        try {
            return withContext(Dispatchers.IO) {
                response = SuccessResult(ZionResult(getUserSubscriptionResponse = stub.getUserSubscription(getSubscriptionRequest)))
                response
            }
        } catch (ex: Throwable) {
            kj_2.q("GetUserTemplateIds", "FAILURE", null, ex.message.toString(), 116)

            Log.v("Flow Error GUTIds = ", ex.message.toString())
            Log.v("HomeCheck error =", ex.message.toString())
            Log.v("HomeCheck error =", ex.cause?.message.toString())

            if (ex is CancellationException) {
                Log.v("checkToken JobCancel=", ex.message.toString())
                return ErrorResult(
                    ZionError(
                        notFound = Status.CANCELLED
                    )
                )
            }

            val cm = SharedHelpers.getSystemService(
                ApplicationInstance, "connectivity",
                "null cannot be cast to non-null type android.net.ConnectivityManager"
            ) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true

            // Example: the call fails while Wi-Fi is switching and no network is active.
            // activeNetwork is null, so the result is refreshTokenExpires = CANCELLED, whatever
            // the call's own status was.
            if (activeNetwork == null || !isConnected) {
                return ErrorResult(
                    ZionError(
                        refreshTokenExpires = Status.CANCELLED
                    )
                )
            }

            val statusRuntimeException = Status.fromThrowable(ex).asRuntimeException()
            if (statusRuntimeException.status.code != Status.UNKNOWN.code) {
                if (statusRuntimeException.status.code == Status.INTERNAL.code) {
                    return ErrorResult(
                        ZionError(
                            tokenExpires = statusRuntimeException.status
                        )
                    )
                }
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            val message = statusRuntimeException.status.description ?: ""
            if (!message.contains("Expired token passed; see refresh", false)
                && !message.contains("Invalid or empty token passed; see register/login", false)
            ) {
                Log.v(
                    "Flow GUTIds Return1 = ",
                    statusRuntimeException.status.description.toString()
                )
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            Log.v("checkToken 2=", "****")

            // Expired or invalid token: hand a retry of this call to u
            u { callResponse = getUserSubscription(requestModel) }
        }

        Log.v("Flow GUTIds Return2 = ", "exit")

        Log.v("Flow GCItems Return3 = ", "exit")
        return callResponse

    }

    /**
     * Places an order for an ad package and fills placeAdPackageOrderResponse on success.
     */
    suspend fun placeAdPackageOrder(requestModel: UserDataRequestModel): ApiResult {

        Log.v("Flow GUTemplateIds = ", "****")
        Log.v("checkToken 1=", "****")

        val deviceId = ApplicationInstance.deviceId
        val authToken1 = SharedHelpers.buildAuthToken(
            StringBuilder("Bearer "),
            SessionPrefs.prefs?.let { JsonUtils.getString(it, "access_token", "", "accessToken") } ?: "",
            deviceId, "macAddress", "authToken", deviceId, "macAddress"
        )

        val marshaller = Metadata.ASCII_STRING_MARSHALLER
        val requestHeader = SharedHelpers.buildMetadata(
            Metadata.Key.of("UUID", marshaller), deviceId,
            Metadata.Key.of("X-Os", marshaller), "ANDROID"
        )
        val stub = SharedHelpers.createStub("Authorization", marshaller, requestHeader, authToken1, requestHeader)

        // profileId as text, isCustomPkg and pkgId are set. Unlike placePackageOrder, no userId is
        // set on this request.
        val placeAdPackageOrderRequest =
            RpcRecordPayment.PlaceAdPackageOrderRequest.newBuilder()
                .setProfileId(requestModel.profileId.toString())
                .setIsCustomPkg(requestModel.isCustomPkg)
                .setPkgId(requestModel.pkgId).build()

        var callResponse: ApiResult = ErrorResult(
            ZionError(
                errorTokenInvalid = Status.UNKNOWN
            )
        )

        lateinit var response: ApiResult
        try {
            return withContext(Dispatchers.IO) {
                response = SuccessResult(ZionResult(placeAdPackageOrderResponse = stub.placeAdPackageOrder(placeAdPackageOrderRequest)))
                response
            }
        } catch (ex: Throwable) {
            kj_2.q("GetUserTemplateIds", "FAILURE", null, ex.message.toString(), 116)

            Log.v("Flow Error GUTIds = ", ex.message.toString())
            Log.v("HomeCheck error =", ex.message.toString())
            Log.v("HomeCheck error =", ex.cause?.message.toString())

            if (ex is CancellationException) {
                Log.v("checkToken JobCancel=", ex.message.toString())
                return ErrorResult(
                    ZionError(
                        notFound = Status.CANCELLED
                    )
                )
            }

            val cm = SharedHelpers.getSystemService(
                ApplicationInstance, "connectivity",
                "null cannot be cast to non-null type android.net.ConnectivityManager"
            ) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true

            if (activeNetwork == null || !isConnected) {
                return ErrorResult(
                    ZionError(
                        refreshTokenExpires = Status.CANCELLED
                    )
                )
            }

            val statusRuntimeException = Status.fromThrowable(ex).asRuntimeException()
            // An order that fails with a known code is not retried, so its status reaches the
            // caller as it is: INTERNAL as tokenExpires, anything else as errorTokenInvalid.
            if (statusRuntimeException.status.code != Status.UNKNOWN.code) {
                if (statusRuntimeException.status.code == Status.INTERNAL.code) {
                    return ErrorResult(
                        ZionError(
                            tokenExpires = statusRuntimeException.status
                        )
                    )
                }
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            val message = statusRuntimeException.status.description ?: ""
            if (!message.contains("Expired token passed; see refresh", false)
                && !message.contains("Invalid or empty token passed; see register/login", false)
            ) {
                Log.v(
                    "Flow GUTIds Return1 = ",
                    statusRuntimeException.status.description.toString()
                )
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            // On this branch the retry resends the same order fields from requestModel.
            Log.v("checkToken 2=", "****")

            // Expired or invalid token: hand a retry of this call to u
            u { callResponse = placeAdPackageOrder(requestModel) }
        }

        Log.v("Flow GUTIds Return2 = ", "exit")

        Log.v("Flow GCItems Return3 = ", "exit")
        return callResponse

    }

    /**
     * Places an order for a package and fills placePackageOrderResponse on success.
     */
    suspend fun placePackageOrder(requestModel: UserDataRequestModel): ApiResult {

        Log.v("Flow GUTemplateIds = ", "****")
        Log.v("checkToken 1=", "****")

        val deviceId = ApplicationInstance.deviceId
        val authToken1 = SharedHelpers.buildAuthToken(
            StringBuilder("Bearer "),
            SessionPrefs.prefs?.let { JsonUtils.getString(it, "access_token", "", "accessToken") } ?: "",
            deviceId, "macAddress", "authToken", deviceId, "macAddress"
        )

        val marshaller = Metadata.ASCII_STRING_MARSHALLER
        val requestHeader = SharedHelpers.buildMetadata(
            Metadata.Key.of("UUID", marshaller), deviceId,
            Metadata.Key.of("X-Os", marshaller), "ANDROID"
        )
        val stub = SharedHelpers.createStub("Authorization", marshaller, requestHeader, authToken1, requestHeader)

        // Sets userId, profileId as text, isCustomPkg and pkgId; the same fields as
        // placeAdPackageOrder plus userId.
        val placePackageOrderRequest =
            RpcRecordPayment.PlacePackageOrderRequest.newBuilder()
                .setUserId(requestModel.userId)
                .setProfileId(requestModel.profileId.toString())
                .setIsCustomPkg(requestModel.isCustomPkg)
                .setPkgId(requestModel.pkgId).build()

        var callResponse: ApiResult = ErrorResult(
            ZionError(
                errorTokenInvalid = Status.UNKNOWN
            )
        )

        lateinit var response: ApiResult
        try {
            return withContext(Dispatchers.IO) {
                response = SuccessResult(ZionResult(placePackageOrderResponse = stub.placePackageOrder(placePackageOrderRequest)))
                response
            }
        } catch (ex: Throwable) {
            kj_2.q("GetUserTemplateIds", "FAILURE", null, ex.message.toString(), 116)

            Log.v("Flow Error GUTIds = ", ex.message.toString())
            Log.v("HomeCheck error =", ex.message.toString())
            Log.v("HomeCheck error =", ex.cause?.message.toString())

            if (ex is CancellationException) {
                Log.v("checkToken JobCancel=", ex.message.toString())
                return ErrorResult(
                    ZionError(
                        notFound = Status.CANCELLED
                    )
                )
            }

            val cm = SharedHelpers.getSystemService(
                ApplicationInstance, "connectivity",
                "null cannot be cast to non-null type android.net.ConnectivityManager"
            ) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true

            if (activeNetwork == null || !isConnected) {
                return ErrorResult(
                    ZionError(
                        refreshTokenExpires = Status.CANCELLED
                    )
                )
            }

            // A status carried as the cause of a wrapping exception is still found, because
            // fromThrowable walks the cause chain. A wrapped PERMISSION_DENIED therefore returns
            // errorTokenInvalid with PERMISSION_DENIED.
            val statusRuntimeException = Status.fromThrowable(ex).asRuntimeException()
            if (statusRuntimeException.status.code != Status.UNKNOWN.code) {
                if (statusRuntimeException.status.code == Status.INTERNAL.code) {
                    return ErrorResult(
                        ZionError(
                            tokenExpires = statusRuntimeException.status
                        )
                    )
                }
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            val message = statusRuntimeException.status.description ?: ""
            if (!message.contains("Expired token passed; see refresh", false)
                && !message.contains("Invalid or empty token passed; see register/login", false)
            ) {
                Log.v(
                    "Flow GUTIds Return1 = ",
                    statusRuntimeException.status.description.toString()
                )
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            Log.v("checkToken 2=", "****")

            // Expired or invalid token: hand a retry of this call to u
            u { callResponse = placePackageOrder(requestModel) }
        }

        Log.v("Flow GUTIds Return2 = ", "exit")

        Log.v("Flow GCItems Return3 = ", "exit")
        return callResponse

    }

    /**
     * Places an order for an edit made with an AI tool on an image and fills
     * placeUserEditOrderResponse on success.
     */
    suspend fun placeUserEditOrder(requestModel: UserDataRequestModel): ApiResult {

        Log.v("Flow GUTemplateIds = ", "****")
        Log.v("checkToken 1=", "****")

        val deviceId = ApplicationInstance.deviceId
        val authToken1 = SharedHelpers.buildAuthToken(
            StringBuilder("Bearer "),
            SessionPrefs.prefs?.let { JsonUtils.getString(it, "access_token", "", "accessToken") } ?: "",
            deviceId, "macAddress", "authToken", deviceId, "macAddress"
        )

        val marshaller = Metadata.ASCII_STRING_MARSHALLER
        val requestHeader = SharedHelpers.buildMetadata(
            Metadata.Key.of("UUID", marshaller), deviceId,
            Metadata.Key.of("X-Os", marshaller), "ANDROID"
        )
        val stub = SharedHelpers.createStub("Authorization", marshaller, requestHeader, authToken1, requestHeader)

        // Sets toolId and imageUrl from the model; no user or profile id is set.
        val placeUserEditOrderRequest =
            RpcRecordPayment.PlaceUserEditOrderRequest.newBuilder()
                .setToolId(requestModel.toolId)
                .setImageUrl(requestModel.imageUrl).build()

        var callResponse: ApiResult = ErrorResult(
            ZionError(
                errorTokenInvalid = Status.UNKNOWN
            )
        )

        lateinit var response: ApiResult
        try {
            return withContext(Dispatchers.IO) {
                response = SuccessResult(ZionResult(placeUserEditOrderResponse = stub.placeUserEditOrder(placeUserEditOrderRequest)))
                response
            }
        } catch (ex: Throwable) {
            kj_2.q("GetUserTemplateIds", "FAILURE", null, ex.message.toString(), 116)

            Log.v("Flow Error GUTIds = ", ex.message.toString())
            Log.v("HomeCheck error =", ex.message.toString())
            Log.v("HomeCheck error =", ex.cause?.message.toString())

            if (ex is CancellationException) {
                Log.v("checkToken JobCancel=", ex.message.toString())
                return ErrorResult(
                    ZionError(
                        notFound = Status.CANCELLED
                    )
                )
            }

            val cm = SharedHelpers.getSystemService(
                ApplicationInstance, "connectivity",
                "null cannot be cast to non-null type android.net.ConnectivityManager"
            ) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true

            if (activeNetwork == null || !isConnected) {
                return ErrorResult(
                    ZionError(
                        refreshTokenExpires = Status.CANCELLED
                    )
                )
            }

            val statusRuntimeException = Status.fromThrowable(ex).asRuntimeException()
            if (statusRuntimeException.status.code != Status.UNKNOWN.code) {
                if (statusRuntimeException.status.code == Status.INTERNAL.code) {
                    return ErrorResult(
                        ZionError(
                            tokenExpires = statusRuntimeException.status
                        )
                    )
                }
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            // The image URL plays no part in error handling. Only the status description is
            // matched against the two token texts.
            val message = statusRuntimeException.status.description ?: ""
            if (!message.contains("Expired token passed; see refresh", false)
                && !message.contains("Invalid or empty token passed; see register/login", false)
            ) {
                Log.v(
                    "Flow GUTIds Return1 = ",
                    statusRuntimeException.status.description.toString()
                )
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            Log.v("checkToken 2=", "****")

            // Expired or invalid token: hand a retry of this call to u
            u { callResponse = placeUserEditOrder(requestModel) }
        }

        Log.v("Flow GUTIds Return2 = ", "exit")

        Log.v("Flow GCItems Return3 = ", "exit")
        return callResponse

    }

    /**
     * Renames one order and fills renameOrderResponse on success.
     */
    suspend fun renameOrder(requestModel: UserDataRequestModel): ApiResult {

        Log.v("Flow GUTemplateIds = ", "****")
        Log.v("checkToken 1=", "****")

        val deviceId = ApplicationInstance.deviceId
        val authToken1 = SharedHelpers.buildAuthToken(
            StringBuilder("Bearer "),
            SessionPrefs.prefs?.let { JsonUtils.getString(it, "access_token", "", "accessToken") } ?: "",
            deviceId, "macAddress", "authToken", deviceId, "macAddress"
        )

        val marshaller = Metadata.ASCII_STRING_MARSHALLER
        val requestHeader = SharedHelpers.buildMetadata(
            Metadata.Key.of("UUID", marshaller), deviceId,
            Metadata.Key.of("X-Os", marshaller), "ANDROID"
        )
        val stub = SharedHelpers.createStub("Authorization", marshaller, requestHeader, authToken1, requestHeader)

        // Sets orderName and orderId from the model. Both are required by the request shape, and
        // nothing here checks them first.
        val renameOrderRequest =
            RpcRecordPayment.RenameOrderRequest.newBuilder()
                .setOrderName(requestModel.orderName)
                .setOrderId(requestModel.orderId).build()

        var callResponse: ApiResult = ErrorResult(
            ZionError(
                errorTokenInvalid = Status.UNKNOWN
            )
        )

        lateinit var response: ApiResult
        try {
            return withContext(Dispatchers.IO) {
                response = SuccessResult(ZionResult(renameOrderResponse = stub.renameOrder(renameOrderRequest)))
                response
            }
        } catch (ex: Throwable) {
            kj_2.q("GetUserTemplateIds", "FAILURE", null, ex.message.toString(), 116)

            Log.v("Flow Error GUTIds = ", ex.message.toString())
            Log.v("HomeCheck error =", ex.message.toString())
            Log.v("HomeCheck error =", ex.cause?.message.toString())

            if (ex is CancellationException) {
                Log.v("checkToken JobCancel=", ex.message.toString())
                return ErrorResult(
                    ZionError(
                        notFound = Status.CANCELLED
                    )
                )
            }

            val cm = SharedHelpers.getSystemService(
                ApplicationInstance, "connectivity",
                "null cannot be cast to non-null type android.net.ConnectivityManager"
            ) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true

            if (activeNetwork == null || !isConnected) {
                return ErrorResult(
                    ZionError(
                        refreshTokenExpires = Status.CANCELLED
                    )
                )
            }

            // Example: renaming to a name the server refuses with INVALID_ARGUMENT returns
            // errorTokenInvalid carrying INVALID_ARGUMENT and the server's description.
            val statusRuntimeException = Status.fromThrowable(ex).asRuntimeException()
            if (statusRuntimeException.status.code != Status.UNKNOWN.code) {
                if (statusRuntimeException.status.code == Status.INTERNAL.code) {
                    return ErrorResult(
                        ZionError(
                            tokenExpires = statusRuntimeException.status
                        )
                    )
                }
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            val message = statusRuntimeException.status.description ?: ""
            if (!message.contains("Expired token passed; see refresh", false)
                && !message.contains("Invalid or empty token passed; see register/login", false)
            ) {
                Log.v(
                    "Flow GUTIds Return1 = ",
                    statusRuntimeException.status.description.toString()
                )
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            Log.v("checkToken 2=", "****")

            // Expired or invalid token: hand a retry of this call to u
            u { callResponse = renameOrder(requestModel) }
        }

        Log.v("Flow GUTIds Return2 = ", "exit")

        Log.v("Flow GCItems Return3 = ", "exit")
        return callResponse

    }

    /**
     * Updates the free-packs pop-up status and fills updateFreePackPopupStatusResponse on success.
     */
    suspend fun updateFreePacksPopUpStatus(requestModel: UserDataRequestModel): ApiResult {

        Log.v("Flow GUTemplateIds = ", "****")
        Log.v("checkToken 1=", "****")

        val deviceId = ApplicationInstance.deviceId
        val authToken1 = SharedHelpers.buildAuthToken(
            StringBuilder("Bearer "),
            SessionPrefs.prefs?.let { JsonUtils.getString(it, "access_token", "", "accessToken") } ?: "",
            deviceId, "macAddress", "authToken", deviceId, "macAddress"
        )

        val marshaller = Metadata.ASCII_STRING_MARSHALLER
        val requestHeader = SharedHelpers.buildMetadata(
            Metadata.Key.of("UUID", marshaller), deviceId,
            Metadata.Key.of("X-Os", marshaller), "ANDROID"
        )
        val stub = SharedHelpers.createStub("Authorization", marshaller, requestHeader, authToken1, requestHeader)

        // The request has no fields. requestModel is used only to pass along to the nested call on
        // the token-text path.
        val updateFreePacksStatusCall =
            RpcRecordPayment.UpdateFreePacksPopUpStatusRequest.newBuilder().build()

        var callResponse: ApiResult = ErrorResult(
            ZionError(
                errorTokenInvalid = Status.UNKNOWN
            )
        )

        lateinit var response: ApiResult
        try {
            return withContext(Dispatchers.IO) {
                response = SuccessResult(ZionResult(updateFreePackPopupStatusResponse = stub.updateFreePacksPopUpStatus(updateFreePacksStatusCall)))
                response
            }
        } catch (ex: Throwable) {
            kj_2.q("GetUserTemplateIds", "FAILURE", null, ex.message.toString(), 116)

            Log.v("Flow Error GUTIds = ", ex.message.toString())
            Log.v("HomeCheck error =", ex.message.toString())
            Log.v("HomeCheck error =", ex.cause?.message.toString())

            if (ex is CancellationException) {
                Log.v("checkToken JobCancel=", ex.message.toString())
                return ErrorResult(
                    ZionError(
                        notFound = Status.CANCELLED
                    )
                )
            }

            val cm = SharedHelpers.getSystemService(
                ApplicationInstance, "connectivity",
                "null cannot be cast to non-null type android.net.ConnectivityManager"
            ) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true

            if (activeNetwork == null || !isConnected) {
                return ErrorResult(
                    ZionError(
                        refreshTokenExpires = Status.CANCELLED
                    )
                )
            }

            val statusRuntimeException = Status.fromThrowable(ex).asRuntimeException()
            if (statusRuntimeException.status.code != Status.UNKNOWN.code) {
                if (statusRuntimeException.status.code == Status.INTERNAL.code) {
                    return ErrorResult(
                        ZionError(
                            tokenExpires = statusRuntimeException.status
                        )
                    )
                }
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            // The description may carry extra text around a token message, since the test is
            // contains, not equals.
            val message = statusRuntimeException.status.description ?: ""
            if (!message.contains("Expired token passed; see refresh", false)
                && !message.contains("Invalid or empty token passed; see register/login", false)
            ) {
                Log.v(
                    "Flow GUTIds Return1 = ",
                    statusRuntimeException.status.description.toString()
                )
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            Log.v("checkToken 2=", "****")

            // Expired or invalid token: hand a retry of this call to u
            u { callResponse = updateFreePacksPopUpStatus(requestModel) }
        }

        Log.v("Flow GUTIds Return2 = ", "exit")

        Log.v("Flow GCItems Return3 = ", "exit")
        return callResponse

    }

    /**
     * Updates model-training status for a user and profile and fills
     * updateModelTrainingStatusV2Response on success.
     */
    suspend fun updateModelTrainingStatusV2(requestModel: UserDataRequestModel): ApiResult {

        Log.v("Flow GUTemplateIds = ", "****")
        Log.v("checkToken 1=", "****")

        val deviceId = ApplicationInstance.deviceId
        val authToken1 = SharedHelpers.buildAuthToken(
            StringBuilder("Bearer "),
            SessionPrefs.prefs?.let { JsonUtils.getString(it, "access_token", "", "accessToken") } ?: "",
            deviceId, "macAddress", "authToken", deviceId, "macAddress"
        )

        val marshaller = Metadata.ASCII_STRING_MARSHALLER
        val requestHeader = SharedHelpers.buildMetadata(
            Metadata.Key.of("UUID", marshaller), deviceId,
            Metadata.Key.of("X-Os", marshaller), "ANDROID"
        )
        val stub = SharedHelpers.createStub("Authorization", marshaller, requestHeader, authToken1, requestHeader)

        // modelTrainingStatus from the model becomes the request's status field. selfieStatus,
        // userId and profileId as text are set alongside it.
        val updateTrainingStatusCall =
            RpcRecordPayment.UpdateModelTrainingStatusV2Request.newBuilder()
                .setUserId(requestModel.userId)
                .setProfileId(requestModel.profileId.toString())
                .setStatus(requestModel.modelTrainingStatus)
                .setSelfieStatus(requestModel.selfieStatus)
                .build()

        var callResponse: ApiResult = ErrorResult(
            ZionError(
                errorTokenInvalid = Status.UNKNOWN
            )
        )

        lateinit var response: ApiResult
        try {
            return withContext(Dispatchers.IO) {
                response = SuccessResult(ZionResult(updateModelTrainingStatusV2Response = stub.updateModelTrainingStatusV2(updateTrainingStatusCall)))
                response
            }
        } catch (ex: Throwable) {
            kj_2.q("GetUserTemplateIds", "FAILURE", null, ex.message.toString(), 116)

            Log.v("Flow Error GUTIds = ", ex.message.toString())
            Log.v("HomeCheck error =", ex.message.toString())
            Log.v("HomeCheck error =", ex.cause?.message.toString())

            if (ex is CancellationException) {
                Log.v("checkToken JobCancel=", ex.message.toString())
                return ErrorResult(
                    ZionError(
                        notFound = Status.CANCELLED
                    )
                )
            }

            val cm = SharedHelpers.getSystemService(
                ApplicationInstance, "connectivity",
                "null cannot be cast to non-null type android.net.ConnectivityManager"
            ) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true

            if (activeNetwork == null || !isConnected) {
                return ErrorResult(
                    ZionError(
                        refreshTokenExpires = Status.CANCELLED
                    )
                )
            }

            // Example: INTERNAL returns tokenExpires carrying INTERNAL. The status update is not
            // resent in that case; only the token-text branch calls this method again.
            val statusRuntimeException = Status.fromThrowable(ex).asRuntimeException()
            if (statusRuntimeException.status.code != Status.UNKNOWN.code) {
                if (statusRuntimeException.status.code == Status.INTERNAL.code) {
                    return ErrorResult(
                        ZionError(
                            tokenExpires = statusRuntimeException.status
                        )
                    )
                }
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            val message = statusRuntimeException.status.description ?: ""
            if (!message.contains("Expired token passed; see refresh", false)
                && !message.contains("Invalid or empty token passed; see register/login", false)
            ) {
                Log.v(
                    "Flow GUTIds Return1 = ",
                    statusRuntimeException.status.description.toString()
                )
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            Log.v("checkToken 2=", "****")

            // Expired or invalid token: hand a retry of this call to u
            u { callResponse = updateModelTrainingStatusV2(requestModel) }
        }

        Log.v("Flow GUTIds Return2 = ", "exit")

        Log.v("Flow GCItems Return3 = ", "exit")
        return callResponse

    }

    /**
     * Creates a package of templates for a user and fills createUserPackageResponse on success.
     */
    suspend fun createUserPackage(requestModel: UserDataRequestModel): ApiResult {

        Log.v("Flow GUTemplateIds = ", "****")
        Log.v("checkToken 1=", "****")

        val deviceId = ApplicationInstance.deviceId
        val authToken1 = SharedHelpers.buildAuthToken(
            StringBuilder("Bearer "),
            SessionPrefs.prefs?.let { JsonUtils.getString(it, "access_token", "", "accessToken") } ?: "",
            deviceId, "macAddress", "authToken", deviceId, "macAddress"
        )

        val marshaller = Metadata.ASCII_STRING_MARSHALLER
        val requestHeader = SharedHelpers.buildMetadata(
            Metadata.Key.of("UUID", marshaller), deviceId,
            Metadata.Key.of("X-Os", marshaller), "ANDROID"
        )
        val stub = SharedHelpers.createStub("Authorization", marshaller, requestHeader, authToken1, requestHeader)

        var createUserPackageRequest: RpcRecordPayment.CreateUserPackageRequest
        // pkgId chooses between two builders. For example, pkgId 42 sends userId, the template ids
        // and pkgId 42, while pkgId 0 sends only userId and the template ids, with setPkgId never
        // called.
        createUserPackageRequest =
            (if (requestModel.pkgId != 0L)
                RpcRecordPayment.CreateUserPackageRequest.newBuilder()
                    .setUserId(requestModel.userId)
                    .addAllTemplateIds(requestModel.templateIds)
                    .setPkgId(requestModel.pkgId)
            else {
                // Taken only when pkgId is exactly 0L.
                RpcRecordPayment.CreateUserPackageRequest.newBuilder()
                    .setUserId(requestModel.userId).addAllTemplateIds(requestModel.templateIds)
            }).build()

        var callResponse: ApiResult = ErrorResult(
            ZionError(
                errorTokenInvalid = Status.UNKNOWN
            )
        )

        lateinit var response: ApiResult
        try {
            return withContext(Dispatchers.IO) {
                response = SuccessResult(ZionResult(createUserPackageResponse = stub.createUserPackage(createUserPackageRequest)))
                response
            }
        } catch (ex: Throwable) {
            kj_2.q("GetUserTemplateIds", "FAILURE", null, ex.message.toString(), 116)

            Log.v("Flow Error GUTIds = ", ex.message.toString())
            Log.v("HomeCheck error =", ex.message.toString())
            Log.v("HomeCheck error =", ex.cause?.message.toString())

            if (ex is CancellationException) {
                Log.v("checkToken JobCancel=", ex.message.toString())
                return ErrorResult(
                    ZionError(
                        notFound = Status.CANCELLED
                    )
                )
            }

            val cm = SharedHelpers.getSystemService(
                ApplicationInstance, "connectivity",
                "null cannot be cast to non-null type android.net.ConnectivityManager"
            ) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true

            if (activeNetwork == null || !isConnected) {
                return ErrorResult(
                    ZionError(
                        refreshTokenExpires = Status.CANCELLED
                    )
                )
            }

            // The failure handling does not depend on which builder was used; both request shapes
            // are mapped the same way.
            val statusRuntimeException = Status.fromThrowable(ex).asRuntimeException()
            if (statusRuntimeException.status.code != Status.UNKNOWN.code) {
                if (statusRuntimeException.status.code == Status.INTERNAL.code) {
                    return ErrorResult(
                        ZionError(
                            tokenExpires = statusRuntimeException.status
                        )
                    )
                }
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            val message = statusRuntimeException.status.description ?: ""
            if (!message.contains("Expired token passed; see refresh", false)
                && !message.contains("Invalid or empty token passed; see register/login", false)
            ) {
                Log.v(
                    "Flow GUTIds Return1 = ",
                    statusRuntimeException.status.description.toString()
                )
                return ErrorResult(
                    ZionError(
                        errorTokenInvalid = statusRuntimeException.status
                    )
                )
            }

            Log.v("checkToken 2=", "****")

            // Expired or invalid token: hand a retry of this call to u
            u { callResponse = createUserPackage(requestModel) }
        }

        Log.v("Flow GUTIds Return2 = ", "exit")

        Log.v("Flow GCItems Return3 = ", "exit")
        // Returns the nested call's result or the UNKNOWN default. The nested call re-runs the
        // pkgId test on the same model, so it builds the same request shape.
        return callResponse

    }

    /**
     * Ends the session on the user service (UserSessionTerminate). The request message has no fields, so
     * managedDeviceId is only logged.
     */
    suspend fun userSessionTerminate(request: LogoutRequest): ApiResult {
        // String concatenation prints "null" when managedDeviceId is null.
        Log.v("Logout", "managedDeviceId = " + request.managedDeviceId)
        // On success, the terminate response sits in userSessionTerminateResponse. The token texts
        // and connectivity are not checked, so an expired token ends as errorTokenInvalid with no
        // retry.
        return userServiceCall {
            ZionResult(userSessionTerminateResponse = it.userSessionTerminate(Message.UserSessionTerminateRequest.newBuilder().build()))
        }
    }

    /** Deletes the signed-in user's account on the user service (UserDeleteResource: the token names the user). */
    suspend fun userDeleteResource(): ApiResult = userServiceCall {
        // The request carries no fields. On success the response is in userDeleteResourceResponse,
        // and failures map as userServiceCall maps them.
        ZionResult(userDeleteResourceResponse = it.userDeleteResource(Message.UserDeleteResourceRequest.newBuilder().build()))
    }

    /**
     * One call on the user service with the headers the calls above send (the device's id and OS, the session's
     * bearer token). A failed call is returned as errorTokenInvalid with its status.
     */
    private suspend fun userServiceCall(call: (api.v1.joker.ServiceGrpc.ServiceBlockingStub) -> ZionResult): ApiResult {
        // The device id and token are read on every call, as in the methods above. Here the token
        // goes through appendAndBuildChecked and readString instead of buildAuthToken and
        // getString.
        val deviceId = ApplicationInstance.deviceId
        val authToken = SharedHelpers.appendAndBuildChecked(
            StringBuilder("Bearer "),
            SessionPrefs.prefs?.let { JsonUtils.readString(it, "access_token", "", "accessToken") } ?: "",
            deviceId, "macAddress", "authToken", deviceId, "macAddress"
        )
        // The UUID and X-Os headers are built the same way as in the other methods.
        val marshaller = Metadata.ASCII_STRING_MARSHALLER
        val requestHeader = SharedHelpers.buildMetadata(
            Metadata.Key.of("UUID", marshaller), deviceId,
            Metadata.Key.of("X-Os", marshaller), "ANDROID"
        )
        // Authorization is put into the same metadata as UUID and X-Os, so all three headers are
        // handed together to v81.Q below.
        requestHeader.put(Metadata.Key.of("Authorization", marshaller), authToken)
        // Only StatusRuntimeException is mapped. Any other throwable propagates to the caller,
        // including CancellationException and anything v81.Q throws. For example, UNAUTHENTICATED
        // returns errorTokenInvalid with UNAUTHENTICATED, and an expired-token description leads
        // to no retry.
        return try {
            // The lambda runs on Dispatchers.IO and receives the result of v81.Q on the headers.
            // Its ZionResult is wrapped in SuccessResult.
            withContext(Dispatchers.IO) { SuccessResult(call(v81.Q(requestHeader))) }
        } catch (ex: StatusRuntimeException) {
            ErrorResult(ZionError(errorTokenInvalid = ex.status))
        }
    }
}
