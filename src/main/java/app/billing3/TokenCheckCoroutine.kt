/*
 * Logs only whether an access token is stored, then asks the repository for the user's edits and
 * leaves its reply in the caller's result holder.
 */
package app.billing3

import android.util.Log
import app.ads.SessionPrefs
import app.flow.UserDataRequestModel
import app.util.JsonUtils
import kotlin.jvm.internal.Ref

suspend fun tokenCheckCoroutine(
    result: Ref.ObjectRef<Any?>,
    repository: PaymentRepository,
    modelPurchaseRequest: UserDataRequestModel
) {
    val prefs = SessionPrefs.prefs
    // With no prefs the token is taken as empty.
    val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
    // An empty string or a placeholder is logged, never the token itself.
    Log.v("checkToken 3=", if (accessToken.isNullOrEmpty()) "" else "<hidden>")
    result.element= repository.getUserEdits(modelPurchaseRequest)
}
