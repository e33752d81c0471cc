package app.billing3

import android.util.Log
import app.ads.SessionPrefs
import app.flow.UserDataRequestModel
import app.util.readString
import kotlin.jvm.internal.Ref

internal class CheckTokenAndGetOrdersV2(
    val result: Ref.ObjectRef<Any?>,
    val repository: PaymentRepository,
    val params: UserDataRequestModel
)  {
    suspend operator fun invoke() {
        // Only whether a token is present is logged, never the token itself
        Log.v("checkToken 3=",(SessionPrefs.prefs?.readString("access_token", "", "accessToken") ?: "").isNotEmpty().toString())
        // Runs even when no token is stored; a missing prefs store also counts as no token.
        result.element= repository.getOrdersV2(params)
    }
}
