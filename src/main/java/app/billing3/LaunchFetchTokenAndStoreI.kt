/*
 * Loads the user's subscription through the repository in a child coroutine of the scope and joins
 * it, so the result sits in the holder afterwards.
 */
package app.billing3

import android.util.Log
import app.ads.SessionPrefs
import app.flow.UserDataRequestModel
import app.util.JsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Returns Unit, so callers read the outcome from resp.
 */
suspend fun LaunchFetchTokenAndStoreI(scope: CoroutineScope, resp: Ref.ObjectRef<Any?>, repo: PaymentRepository, callback: UserDataRequestModel) = scope.launch {
    val tokenJson = SessionPrefs.prefs
    val hasAccessToken = tokenJson != null && !JsonUtils.readString(tokenJson, "access_token", "", "accessToken").isNullOrEmpty()
    Log.v("checkToken 3=", hasAccessToken.toString())
    resp.element = repo.getUserSubscription(callback)
}.join()
