/*
 * Handles the `ZionResult` of recording a Google Play purchase and moves `UploadPhotosFragment` on
 * from there. `variant` 0 handles a subscription payment and any other value an extra pack;
 * `onChanged` always delegates to `handlePaymentResult`. On success, both paths call
 * `submitPhotos`, and the extra-pack path also consumes the purchase. On error, both paths log the
 * purchase details with `ErrorReporter`, reset purchase processing, show a toast and finish the
 * fragment with result 0. A null result is ignored without changing any state.
 */
package app.upload

import android.util.Log
import androidx.lifecycle.Observer
import app.binding.ComposeScreenBinding
import app.domain.interactors.ZionResult
import app.reporting.ErrorReporter
import app.ui2.getTryNowFlowViewModel
import androidx.lifecycle.k
import com.android.billingclient.api.a
import com.android.billingclient.api.d
import com.evroria.legacy.common.utils.getUserId
import app.util3.animateHide
import app.util3.showToastFromResource
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.ads.kj_2
import com.evroria.R
import com.evroria.legacy.common.ApplicationInstance
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PurchaseResultObserver(
    val fragment: UploadPhotosFragment,
    val purchase: Purchase,
    val purchaseRecord: Purchase,
    // 0 handles a subscription payment result, anything else an extra pack result
    val variant: Int,
) : Observer<ZionResult?> {
    /**
     * Both branches are the same; the variant is checked inside `handlePaymentResult`.
     */
    override fun onChanged(result: ZionResult?) {
        if (this.variant != 0) {
            handlePaymentResult(result)
        } else {
            handlePaymentResult(result)
        }
    }

    fun handlePaymentResult(zionResult: ZionResult?) {
        if (this.variant != 0) {
            Log.d("IN_APP_FLOW", "purchaseExtraPackAndroidRequest result = $zionResult")
            // Returning before `setLoading(false)` leaves the loading state on for a null result.
            if (zionResult == null) {
                return
            }
            Log.d("IN_APP_FLOW", " recordPayment result  = $zionResult")
            this.fragment.getTryNowFlowViewModel().setLoading(false)
            if (zionResult.purchaseExtraPackAndroidResponse != null) {
                // Consumption runs in `GlobalScope` and is not awaited, so the success steps go on
                // at once.
                GlobalScope.launch {
                    fragment.inAppPurchaseHelper.consumePurchase(purchase)
                }
                // `products.first()` throws `NoSuchElementException` when the purchase lists no
                // product.
                kj_2.Z(this.purchase.products.first(), "SUCCESS")
                this.fragment.submitPhotos()
                (this.fragment.binding!! as ComposeScreenBinding).composeContent.removeAllViews()
                // On this path the compose content is cleared and hidden only on success. The
                // subscription path does both for any non-null result.
                animateHide((this.fragment.binding!! as ComposeScreenBinding).composeContent, true)
                this.fragment.eventLiveData.k(true)
                // When a result holds neither a response nor an error, processing is not reset on
                // this path.
                this.fragment.inAppPurchaseHelper.resetProcessing()
            }
            val apiError = zionResult.error
            // Checked separately from success, so a result with both a response and an error runs
            // both blocks.
            if (apiError != null) {
                kj_2.Z(this.purchase.products.first(), "FAILURE")
                val builder = StringBuilder("(payment_id = ")
                // The logged ids come from `purchaseRecord`, while consumption and the status
                // calls use `purchase`.
                builder.append(this.purchaseRecord.d()).append(",")
                        .append("                        orderID = ").append(this.purchaseRecord.a()).append(",")
                        .append("                        plan_id = ").append(this.purchaseRecord.products.first())
                        .append(", user_id = ")
                        .append(ApplicationInstance.getLoggedInUser()?.getUserId() ?: 0)
                        .append(", ProfileID = ").append(this.fragment.getTryNowFlowViewModel().imagePath).append(" packageID = ")
                        .append(this.fragment.getTryNowFlowViewModel().elapsedTime).append(" , isCustom = ")
                        .append(this.fragment.getTryNowFlowViewModel().isCustom)
                ErrorReporter.getInstance().log("$builder" + "purchase Extra pack  = " + apiError)
                Log.d("IN_APP_FLOW", "result = $apiError")
                this.fragment.inAppPurchaseHelper.resetProcessing()
                showToastFromResource(this.fragment.requireActivity(), R.string.error_other_error_text)
                // Result 0 is the same outcome used by the profile error path.
                this.fragment.finishWithResult(0)
            }
        } else {
            Log.d("IN_APP_FLOW", "recordPayment result = $zionResult")
            if (zionResult == null) {
                return
            }
            Log.d("IN_APP_FLOW", " recordPayment result  = $zionResult")
            this.fragment.getTryNowFlowViewModel().setLoading(false)
            // Cleared and hidden before the outcome is known, for every non-null result.
            val composeContent = (this.fragment.binding!! as ComposeScreenBinding).composeContent
            composeContent.animateHide(true)
            composeContent.removeAllViews()
            if (zionResult.recordSubscriptionPaymentResponse != null) {
                kj_2.Z(this.purchase.products.first(), "SUCCESS")
                // Unlike the extra-pack path, the subscription purchase is not consumed here.
                this.fragment.submitPhotos()
            }
            val apiError2 = zionResult.error
            if (apiError2 != null) {
                kj_2.Z(this.purchase.products.first(), "FAILURE")
                Log.d("IN_APP_FLOW", "result = $apiError2")
                // With no logged-in user, the user id is logged as 0.
                ErrorReporter.getInstance().log("(payment_id = " + this.purchaseRecord.d() + ",                        orderID = " + this.purchaseRecord.a() + ",                        plan_id = " + this.purchaseRecord.products.first() + ", user_id = " + (ApplicationInstance.getLoggedInUser()?.getUserId() ?: 0L) + ", ProfileID = " + this.fragment.getTryNowFlowViewModel().imagePath + " packageID = " + this.fragment.getTryNowFlowViewModel().elapsedTime + " , isCustom = " + this.fragment.getTryNowFlowViewModel().isCustom + "purchase Subscription " + " = " + apiError2)
                Log.d("IN_APP_FLOW", "result = $apiError2")
                this.fragment.inAppPurchaseHelper.resetProcessing()
                showToastFromResource(this.fragment.requireActivity(), R.string.error_other_error_text)
                this.fragment.finishWithResult(0)
            }
            // Runs for every non-null result, so after an error processing is reset a second time.
            this.fragment.inAppPurchaseHelper.resetProcessing()
        }
    }
}
