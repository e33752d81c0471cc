/*
 * Refreshes the user session with a blocking gRPC call and shares the raw response through the
 * reference. It writes the returned access token to session preferences and rebuilds the logged-in
 * user from the stored value. It then asks the callback to retry login. The steps run in one fixed
 * order, with no branch on whether a response arrived.
 */
package app.domain.interactors

import android.util.Log
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.legacy.common.utils.LoggedInUser
import kotlin.jvm.internal.Ref
import pb.RecordPaymentApiGrpc
import pb.RpcRecordPayment
import app.ads.SessionPrefs
import session.UserDecoder
import utils.JsonUtils

class SessionRefreshAction(
    private val responseRef: Ref.ObjectRef<RpcRecordPayment.UserSessionRefreshResponse?>,
    private val stub: RecordPaymentApiGrpc.RecordPaymentApiBlockingStub?,
    private val request: RpcRecordPayment.UserSessionRefreshRequest,
    private val callback: LoginCallback
) {
    fun run() {
        val response =
            stub?.userSessionRefresh(request)
        // Shared with the caller, which can read the raw response afterwards
        responseRef.element = response
        // Logs only whether a response came back, never the token.
        Log.v("Flow Resonse RToken = ", (response != null).toString())
        val accessToken = responseRef.element?.tokenAccess
        // A null stub or response passes a null access token to put.
        SessionPrefs.prefs?.put("access_token", accessToken)
        val prefs = SessionPrefs.prefs
        // Decoding reads the token back from preferences, so it depends on the put above running
        // first.
        val loggedInUser: LoggedInUser? = UserDecoder.decodeLoggedInUser(
            if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
        )
        ApplicationInstance.setLoggedInUser(loggedInUser)
        kj_2.q("UserSessionRefresh", "SUCCESS")
         // The callback is asked to retry once the new user is installed.
         callback.retryLogin()
    }
}
