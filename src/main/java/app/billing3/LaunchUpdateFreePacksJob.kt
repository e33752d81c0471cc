/*
 * Runs the repository's free-packs pop-up status update in a new coroutine of the scope and waits,
 * so the holder is set before this returns.
 */
package app.billing3

import android.util.Log
import app.ads.SessionPrefs
import app.flow.UserDataRequestModel
import app.util.JsonUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun launchUpdateFreePacksJob(scope: CoroutineScope, holder: Ref.ObjectRef<Any>, recordPaymentRepository: PaymentRepository, request: UserDataRequestModel) {
    val job = scope.launch {
        Log.v("checkToken 3=", (SessionPrefs.prefs?.let { JsonUtils.readString(it, "access_token", "", "accessToken") } ?: "").isNotEmpty().toString())
        holder.element = recordPaymentRepository.updateFreePacksPopUpStatus(request)
    }
    // If the job ends before the call completes, the holder keeps its old value.
    job.join()
}
