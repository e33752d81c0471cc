package app.billing3

import android.util.Log
import app.ads.SessionPrefs
import app.flow.UserDataRequestModel
import app.util.readString
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The job TemplateLaunchAndJoin launches: calls placePackageOrder for flow and stores the result in
 * holder, as AccessTokenFetchY does for addUserProfile.
 */
internal class TemplateFetch(
    private val holder: Ref.ObjectRef<Any?>,
    private val repository: PaymentRepository,
    private val flow: UserDataRequestModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val token = SessionPrefs.prefs?.readString("access_token", "", "accessToken") ?: ""
        Log.v("checkToken 3=", if (token.isEmpty()) "" else "<redacted>")
        holder.element = repository.placePackageOrder(flow)
    }
}
