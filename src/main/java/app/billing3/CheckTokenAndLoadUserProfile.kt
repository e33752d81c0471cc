/*
 * Logs whether an access token is stored, then awaits the repository's profile lookup and puts its
 * result in the caller's holder.
 */
package app.billing3

import android.util.Log
import app.ads.SessionPrefs
import app.flow.UserDataRequestModel
import app.util.JsonUtils
import kotlin.jvm.internal.Ref

suspend fun checkTokenAndLoadUserProfile(holder: Ref.ObjectRef<Any?>, recordPaymentRepository: PaymentRepository, request: UserDataRequestModel) {
    // Null prefs log false.
    Log.v("checkToken 3=", (SessionPrefs.prefs?.let { JsonUtils.readString(it, "access_token", "", "accessToken") } ?: "").isNotEmpty().toString())
    holder.element = recordPaymentRepository.getUserProfile(request)
}
