/*
 * Sends three payment gRPC calls (record a subscription payment, fetch subscription plan ids,
 * record an extra-pack purchase) and turns each outcome into an ApiResult. Each method reads the
 * access token from SessionPrefs.prefs, builds an authorization string and UUID/X-Os metadata from
 * the device id, gets a blocking stub from SharedHelpers and runs the call on Dispatchers.IO.
 * Success becomes a SuccessResult holding the response in the matching ZionResult field. Failures
 * are sorted into ErrorResult slots by cancellation, connectivity and gRPC status, and a
 * token-rejection description makes the method call itself again through refreshTokenAndRetry with
 * the same PaymentRequestModel.
 */
package app.billing2

import android.net.ConnectivityManager
import android.util.Log
import app.ads.SessionPrefs
import app.domain.interactors.ZionError
import app.domain.interactors.ZionResult
import app.flow.ApiResult
import app.flow.ErrorResult
import app.flow.PaymentRequestModel
import app.flow.SuccessResult
import app.payment.PaymentDataSource
import app.support.SharedHelpers
import app.util.JsonUtils
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.common.ApplicationInstance
import io.grpc.Metadata
import io.grpc.Status
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.t_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pb.RecordPaymentApiGrpc
import pb.RpcRecordPayment

/**
 * The class keeps no fields; every method works only on locals and reads SessionPrefs.prefs afresh
 * on each call, so a token stored between calls is picked up by the next one.
 */
public class PaymentDataSourceImp : t_2(true), PaymentDataSource {
    /**
     * Returns SuccessResult when the RPC completes, otherwise an ErrorResult whose populated
     * ZionError slot tells the caller which failure case applied, or the result of a retried call
     * after a token rejection.
     */
    override suspend fun recordSubscriptionPayment(paymentRequestModel: PaymentRequestModel): ApiResult {
        var access_token = ""
        val session = SessionPrefs.prefs
        if (session != null) {
            access_token = JsonUtils.readString(session, "access_token", "", "accessToken")
        }
        // Only whether a token is present is logged; a non-empty token prints as a fixed
        // placeholder, never its value.
        Log.v("checkToken 1=", if (access_token.isEmpty()) "" else "<redacted>")
        val str: String = ApplicationInstance.deviceId
        var authString: StringBuilder = StringBuilder().append("Bearer ")
        var accessToken = ""
        val currentSession = SessionPrefs.prefs
        if (currentSession != null) {
            accessToken = JsonUtils.readString(currentSession, "access_token", "", "accessToken")
        }
        // The token read just above and the device id go into buildAuthHeader together with the
        // "Bearer " prefix already in authString; if prefs is null the token stays empty and the
        // header is built anyway.
        val build: String = SharedHelpers.buildAuthHeader(authString, accessToken, str, "macAddress", "authToken", str, "macAddress")
        val marshaller: Metadata.AsciiMarshaller<String> = Metadata.ASCII_STRING_MARSHALLER
        val UUID_KEY: Metadata.Key<String> = Metadata.Key.of("UUID", marshaller)
        val UUID_VALUE: String = str
        val X_OS_KEY: Metadata.Key<String> = Metadata.Key.of("X-Os", marshaller)
        val X_OS_VALUE: String = "ANDROID"
        // The device id is sent twice: inside the authorization string and as the UUID header,
        // next to a fixed X-Os value of ANDROID.
        val headerMetadata: Metadata = SharedHelpers.metadataOf(UUID_KEY, UUID_VALUE, X_OS_KEY, X_OS_VALUE)
        // The header name, marshaller, metadata and authorization string all go to
        // recordPaymentStub, which returns the stub used for the call; a new stub is made on every
        // invocation.
        val newStub: RecordPaymentApiGrpc.RecordPaymentApiBlockingStub =
            SharedHelpers.recordPaymentStub("Authorization", marshaller, headerMetadata, build, headerMetadata)
        // userId is converted with toString because the request takes it as a string; the other
        // model fields are copied as they are.
        val payment: RpcRecordPayment.RecordSubscriptionPaymentRequest = RpcRecordPayment.RecordSubscriptionPaymentRequest.newBuilder()
            .setOrderId(paymentRequestModel.orderId)
            .setPaymentId(paymentRequestModel.paymentId)
            .setPlanId(paymentRequestModel.planId)
            .setUserId(paymentRequestModel.userId.toString())
            .setDiscountPercent(paymentRequestModel.discountPercent)
            .setIsUpdate(paymentRequestModel.isUpgrade)
                .setTrialIncluded(paymentRequestModel.isOptedForFreeTrail).build()
        Log.d(
            "IN_APP_FLOW",
            "PaymentDataSourceImp recordSubscriptionPaymentRequest Payment Request = $payment ",
        )
        Log.d(
            "IN_APP_FLOW",
            "PaymentDataSourceImpRecord recordSubscriptionPaymentRequest Payment Request payment_id = " + paymentRequestModel.paymentId + " ",
        )
        Log.d(
            "IN_APP_FLOW",
            "PaymentDataSourceImp recordSubscriptionPaymentRequest Payment user_id = ${paymentRequestModel.userId} ",
        )
        Log.d(
            "IN_APP_FLOW",
            "PaymentDataSourceImp recordSubscriptionPaymentRequest Payment plan_id = ${paymentRequestModel.planId} ",
        )
        Log.d(
            "IN_APP_FLOW",
            "PaymentDataSourceImp recordSubscriptionPaymentRequest Payment Request discount_percent = ${paymentRequestModel.discountPercent} ",
        )
        lateinit var callResponse: ApiResult
        // Default result, returned at the end only if the retry block has not assigned
        // callResponse by the time refreshTokenAndRetry returns.
        callResponse = ErrorResult(ZionError(null, null, null, Status.UNKNOWN, null))
        var response: Any? = null
        try {
            // The blocking stub call runs on the IO dispatcher so the caller's thread is not
            // blocked; on success the function returns from here and the code after the try is
            // reached only through the catch.
            return withContext(Dispatchers.IO) {
                response = newStub.recordSubscriptionPayment(payment)
                SuccessResult(ZionResult(recordSubscriptionPaymentResponse = response as RpcRecordPayment.RecordSubscriptionPaymentResponse))
            }
        } catch (data: Throwable) {
            // Logging runs for every caught throwable before classification, so cancellations and
            // offline failures are logged as well as server errors.
            kj_2.q("RecordPayment", "FAILURE", null, data.message.toString(), 116)
            Log.d("IN_APP_FLOW", "PaymentDataSourceImpRecord exception " + data.message + " ")
            Log.v("IN_APP_FLOW", data.cause?.message.toString())
            Log.v("HomeCheck error =", data.message.toString())
            Log.v("HomeCheck error =", data.cause?.message.toString())
            // Checked first so a cancelled coroutine is reported as cancellation, in the fifth
            // ZionError slot, even when the device is also offline; coroutine cancellation
            // exceptions are this Java type on the JVM.
            if (data is CancellationException) {
                Log.v("checkToken JobCancel=", data.message.toString())
                return ErrorResult(ZionError(null, null, null, null, Status.CANCELLED))
            }
            // Connectivity is checked before the gRPC status is read, so while the device has no
            // active connection any failure, whatever its status, is reported as CANCELLED in the
            // third ZionError slot.
            val activeNetworkInfo = (SharedHelpers.getSystemServiceChecked(
                ApplicationInstance,
                "connectivity",
                "null cannot be cast to non-null type android.net.ConnectivityManager",
            ) as ConnectivityManager).activeNetworkInfo
            if (!(activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting)) {
                return ErrorResult(ZionError(null, null, Status.CANCELLED, null, null))
            }
            // Status.fromThrowable finds a gRPC status in the throwable or its causes and falls
            // back to UNKNOWN otherwise, so non-gRPC exceptions also take the UNKNOWN branch
            // below.
            val statusException = Status.fromThrowable(data).asRuntimeException()
            // Any known code ends here: INTERNAL goes to the second ZionError slot and every other
            // non-UNKNOWN code, for example UNAUTHENTICATED, goes to the fourth, so none of them
            // trigger a token refresh.
            if (statusException.status.code != Status.UNKNOWN.code) {
                if (statusException.status.code == Status.INTERNAL.code) {
                    return ErrorResult(ZionError(null, statusException.status, null, null, null))
                }
                return ErrorResult(ZionError(null, null, null, statusException.status, null))
            }
            // Only an UNKNOWN status reaches this point; a fallback status built from a plain
            // exception usually has no description, which becomes an empty string and falls
            // through to the error return below.
            val description = statusException.status.description ?: ""
            // The match is case-sensitive substring search: an UNKNOWN status described as
            // "Expired token passed; see refresh" goes on to the refresh path, while any other
            // UNKNOWN description is returned as an error in the fourth slot.
            if (!description.contains("Expired token passed; see refresh", false) &&
                !description.contains("Invalid or empty token passed; see register/login", false)
            ) {
                return ErrorResult(ZionError(null, null, null, statusException.status, null))
            }
            var refreshToken = ""
            val oldSession = SessionPrefs.prefs
            if (oldSession != null) {
                refreshToken = JsonUtils.readString(oldSession, "access_token", "", "accessToken")
            }
            // Like the earlier log, this records only whether a token is stored at the moment of
            // rejection, not the token itself.
            Log.v("checkToken 2=", if (refreshToken.isEmpty()) "" else "<redacted>")
            // The token was rejected: refresh it and repeat the request
            refreshTokenAndRetry {
                // The repeated call reads SessionPrefs.prefs again and rebuilds every header,
                // so it sends whatever token the refresh stored.
                callResponse = recordSubscriptionPayment(paymentRequestModel)
            }
        }
        // Reached only after the refresh path; each nested attempt classifies its own failures the
        // same way, so this may be a success or any of the error shapes above.
        return callResponse
    }

    /**
     * The plan-id request carries no fields; paymentRequestModel is used only so the retry after a
     * token rejection can call this method again with the same argument.
     */
    override suspend fun getSubscriptionPlanIds(paymentRequestModel: PaymentRequestModel): ApiResult {
        var access_token = ""
        val session = SessionPrefs.prefs
        if (session != null) {
            access_token = JsonUtils.readString(session, "access_token", "", "accessToken")
        }
        Log.v("checkToken 1=", if (access_token.isEmpty()) "" else "<redacted>")
        val str: String = ApplicationInstance.deviceId
        var authString: StringBuilder = StringBuilder().append("Bearer ")
        var accessToken = ""
        val currentSession = SessionPrefs.prefs
        if (currentSession != null) {
            accessToken = JsonUtils.readString(currentSession, "access_token", "", "accessToken")
        }
        val build: String = SharedHelpers.buildAuthHeader(authString, accessToken, str, "macAddress", "authToken", str, "macAddress")
        val marshaller: Metadata.AsciiMarshaller<String> = Metadata.ASCII_STRING_MARSHALLER
        val UUID_KEY: Metadata.Key<String> = Metadata.Key.of("UUID", marshaller)
        val UUID_VALUE: String = str
        val X_OS_KEY: Metadata.Key<String> = Metadata.Key.of("X-Os", marshaller)
        val X_OS_VALUE: String = "ANDROID"
        val headerMetadata: Metadata = SharedHelpers.metadataOf(UUID_KEY, UUID_VALUE, X_OS_KEY, X_OS_VALUE)
        val newStub: RecordPaymentApiGrpc.RecordPaymentApiBlockingStub =
            SharedHelpers.recordPaymentStub("Authorization", marshaller, headerMetadata, build, headerMetadata)
        // The request is built empty, so the outgoing call depends only on the authorization and
        // metadata headers built above.
        val payment: RpcRecordPayment.GetSubscriptionPlanIdsRequest = RpcRecordPayment.GetSubscriptionPlanIdsRequest.newBuilder().build()
        Log.d(
            "IN_APP_FLOW",
            "PaymentDataSourceImp getSubscriptionPlanIds  Request = $payment ",
        )
        lateinit var callResponse: ApiResult
        // Returned unchanged if the retry block has not assigned a new result by the time
        // refreshTokenAndRetry returns.
        callResponse = ErrorResult(ZionError(null, null, null, Status.UNKNOWN, null))
        var response: Any? = null
        try {
            return withContext(Dispatchers.IO) {
                response = newStub.getSubscriptionPlanIds(payment)
                // The plan ids come back in the getSubscriptionPlanIdsResponse field of
                // ZionResult; the other payment methods use their own response fields.
                SuccessResult(ZionResult(getSubscriptionPlanIdsResponse = response as RpcRecordPayment.GetSubscriptionPlanIdsResponse))
            }
        } catch (data: Throwable) {
            kj_2.q("RecordPayment", "FAILURE", null, data.message.toString(), 116)
            Log.d("IN_APP_FLOW", "PaymentDataSourceImpRecord exception " + data.message + " ")
            Log.v("IN_APP_FLOW", data.cause?.message.toString())
            Log.v("HomeCheck error =", data.message.toString())
            Log.v("HomeCheck error =", data.cause?.message.toString())
            if (data is CancellationException) {
                Log.v("checkToken JobCancel=", data.message.toString())
                return ErrorResult(ZionError(null, null, null, null, Status.CANCELLED))
            }
            val activeNetworkInfo = (SharedHelpers.getSystemServiceChecked(
                ApplicationInstance,
                "connectivity",
                "null cannot be cast to non-null type android.net.ConnectivityManager",
            ) as ConnectivityManager).activeNetworkInfo
            if (!(activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting)) {
                return ErrorResult(ZionError(null, null, Status.CANCELLED, null, null))
            }
            // Same classification as the subscription payment: connectivity first, then INTERNAL
            // into the second slot, other known codes into the fourth, and UNKNOWN checked for the
            // two token-rejection phrases.
            val statusException = Status.fromThrowable(data).asRuntimeException()
            if (statusException.status.code != Status.UNKNOWN.code) {
                if (statusException.status.code == Status.INTERNAL.code) {
                    return ErrorResult(ZionError(null, statusException.status, null, null, null))
                }
                return ErrorResult(ZionError(null, null, null, statusException.status, null))
            }
            val description = statusException.status.description ?: ""
            if (!description.contains("Expired token passed; see refresh", false) &&
                !description.contains("Invalid or empty token passed; see register/login", false)
            ) {
                return ErrorResult(ZionError(null, null, null, statusException.status, null))
            }
            var refreshToken = ""
            val oldSession = SessionPrefs.prefs
            if (oldSession != null) {
                refreshToken = JsonUtils.readString(oldSession, "access_token", "", "accessToken")
            }
            Log.v("checkToken 2=", if (refreshToken.isEmpty()) "" else "<redacted>")
            // The token was rejected: refresh it and repeat the request
            refreshTokenAndRetry {
                // The repeated call rebuilds the headers from SessionPrefs.prefs, so it sends
                // whatever token is stored when it runs.
                callResponse = getSubscriptionPlanIds(paymentRequestModel)
            }
        }
        return callResponse
    }

    /**
     * Records an extra-pack purchase through purchaseExtraPackAndroid with the same header
     * building, error classification and token retry as the subscription payment method.
     */
    override suspend fun recordExtraPackPayment(paymentRequestModel: PaymentRequestModel): ApiResult {
        var access_token = ""
        val session = SessionPrefs.prefs
        if (session != null) {
            access_token = JsonUtils.readString(session, "access_token", "", "accessToken")
        }
        Log.v("checkToken 1=", if (access_token.isEmpty()) "" else "<redacted>")
        val str: String = ApplicationInstance.deviceId
        var authString: StringBuilder = StringBuilder().append("Bearer ")
        var accessToken = ""
        val currentSession = SessionPrefs.prefs
        if (currentSession != null) {
            accessToken = JsonUtils.readString(currentSession, "access_token", "", "accessToken")
        }
        val build: String = SharedHelpers.buildAuthHeader(authString, accessToken, str, "macAddress", "authToken", str, "macAddress")
        val marshaller: Metadata.AsciiMarshaller<String> = Metadata.ASCII_STRING_MARSHALLER
        val UUID_KEY: Metadata.Key<String> = Metadata.Key.of("UUID", marshaller)
        val UUID_VALUE: String = str
        val X_OS_KEY: Metadata.Key<String> = Metadata.Key.of("X-Os", marshaller)
        val X_OS_VALUE: String = "ANDROID"
        val headerMetadata: Metadata = SharedHelpers.metadataOf(UUID_KEY, UUID_VALUE, X_OS_KEY, X_OS_VALUE)
        val newStub: RecordPaymentApiGrpc.RecordPaymentApiBlockingStub =
            SharedHelpers.recordPaymentStub("Authorization", marshaller, headerMetadata, build, headerMetadata)
        // This request carries fewer fields than the subscription one: no order id, upgrade flag
        // or trial flag are sent.
        val payment: RpcRecordPayment.PurchaseExtraPackAndroidRequest = RpcRecordPayment.PurchaseExtraPackAndroidRequest.newBuilder()
            .setPaymentId(paymentRequestModel.paymentId)
            .setProductId(paymentRequestModel.planId)
            .setUserId(paymentRequestModel.userId.toString())
            .setDiscountPercent(paymentRequestModel.discountPercent).build()
        Log.d(
            "IN_APP_FLOW",
            "PaymentDataSourceImp recordExtraPackPaymentRequest Payment Request = $payment ",
        )
        Log.d(
            "IN_APP_FLOW",
            "PaymentDataSourceImpRecord recordExtraPackPaymentRequest Payment Request payment_id = " + paymentRequestModel.paymentId + " ",
        )
        Log.d(
            "IN_APP_FLOW",
            "PaymentDataSourceImp recordExtraPackPaymentRequest Payment user_id = ${paymentRequestModel.userId} ",
        )
        Log.d(
            "IN_APP_FLOW",
            "PaymentDataSourceImp recordExtraPackPaymentRequest Payment plan_id = ${paymentRequestModel.planId} ",
        )
        Log.d(
            "IN_APP_FLOW",
            "PaymentDataSourceImp recordExtraPackPaymentRequest Payment Request discount_percent = ${paymentRequestModel.discountPercent} ",
        )
        lateinit var callResponse: ApiResult
        // Returned as is if the retry block has not assigned callResponse by the time
        // refreshTokenAndRetry returns.
        callResponse = ErrorResult(ZionError(null, null, null, Status.UNKNOWN, null))
        var response: Any? = null
        try {
            return withContext(Dispatchers.IO) {
                response = newStub.purchaseExtraPackAndroid(payment)
                // A completed call is wrapped in the purchaseExtraPackAndroidResponse field of
                // ZionResult and returned straight from the try.
                SuccessResult(ZionResult(purchaseExtraPackAndroidResponse = response as RpcRecordPayment.PurchaseExtraPackAndroidResponse))
            }
        } catch (data: Throwable) {
            kj_2.q("RecordPayment", "FAILURE", null, data.message.toString(), 116)
            Log.d("IN_APP_FLOW", "PaymentDataSourceImpRecord exception " + data.message + " ")
            Log.v("IN_APP_FLOW", data.cause?.message.toString())
            Log.v("HomeCheck error =", data.message.toString())
            Log.v("HomeCheck error =", data.cause?.message.toString())
            if (data is CancellationException) {
                Log.v("checkToken JobCancel=", data.message.toString())
                return ErrorResult(ZionError(null, null, null, null, Status.CANCELLED))
            }
            val activeNetworkInfo = (SharedHelpers.getSystemServiceChecked(
                ApplicationInstance,
                "connectivity",
                "null cannot be cast to non-null type android.net.ConnectivityManager",
            ) as ConnectivityManager).activeNetworkInfo
            if (!(activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting)) {
                return ErrorResult(ZionError(null, null, Status.CANCELLED, null, null))
            }
            // Only an UNKNOWN status whose description contains one of the two token phrases leads
            // to the retry below; INTERNAL and other known codes return at once.
            val statusException = Status.fromThrowable(data).asRuntimeException()
            if (statusException.status.code != Status.UNKNOWN.code) {
                if (statusException.status.code == Status.INTERNAL.code) {
                    return ErrorResult(ZionError(null, statusException.status, null, null, null))
                }
                return ErrorResult(ZionError(null, null, null, statusException.status, null))
            }
            val description = statusException.status.description ?: ""
            if (!description.contains("Expired token passed; see refresh", false) &&
                !description.contains("Invalid or empty token passed; see register/login", false)
            ) {
                return ErrorResult(ZionError(null, null, null, statusException.status, null))
            }
            var refreshToken = ""
            val oldSession = SessionPrefs.prefs
            if (oldSession != null) {
                refreshToken = JsonUtils.readString(oldSession, "access_token", "", "accessToken")
            }
            Log.v("checkToken 2=", if (refreshToken.isEmpty()) "" else "<redacted>")
            // The token was rejected: refresh it and repeat the request
            refreshTokenAndRetry {
                // The retry passes the original model again, so the repeated request carries the
                // same payment id, product id, user id and discount.
                callResponse = recordExtraPackPayment(paymentRequestModel)
            }
        }
        // Holds the retry's result after a token rejection, or the UNKNOWN default if the block
        // did not run.
        return callResponse
    }
}
