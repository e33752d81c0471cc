/*
 * Acts as one callback object whose id selects how its argument is handled: ids 0 and 1 expect a
 * Boolean?, and any other id expects a Purchase?. Id 0 records the flag, starts a StatusFetchJob
 * in the view model's scope and watches retryLiveData with a ResponseObserver. Id 1 starts
 * processing the selected plan, and other ids send the purchase to the view model and observe the
 * recorded payment result.
 */
package app.activity.viewmodel

import android.util.Log
import com.android.billingclient.api.Purchase
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.SplashActivity
import app.ads.SessionPrefs
import app.flow.PaymentRequestModel
import app.purchase.flow.FlowLambda
import app.upload.FunctionObserver
import app.sync.StatusFetchJob
import app.util3.observeWithLifecycle
import ui.plan.PlanItem
import app.network.NetworkState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PurchaseCallback(
    private val id: Int,
    private val activity: SplashActivity,
) : (Any?) -> Unit {

    fun handleValue(flag: Boolean?) {
        when (id) {
            0 -> {
                // A null flag ends id 0 with no side effects.
                if (flag == null) return
                val responseObserver = ResponseObserver(activity, flag, 0)
                SessionPrefs.properties?.put("has_subscription", flag)

                if (NetworkState.isConnected) {
                    activity.observeErrors()
                }

                val viewModel = activity.viewModel
                val requestedUser = PaymentRequestModel()
                // postValue delivers null later on the main thread, and ResponseObserver ignores a
                // null result, so this reset triggers nothing once the observer is attached below.
                viewModel.retryLiveData.postValue(null)
                @Suppress("UNCHECKED_CAST")
                viewModel.viewModelScope.launch(block = StatusFetchJob(viewModel, requestedUser, null) as suspend CoroutineScope.() -> Unit)
                activity.viewModel.retryLiveData.observeWithLifecycle(activity, responseObserver)
            }
            else -> {
                // Purchase processing needs an explicit true and a selected plan; a plan value
                // that is not a PlanItem makes the cast throw.
                if (flag == true) {
                    val selectedItem = activity.viewModel.selectedSubscriptionPlan.value as PlanItem?
                    if (selectedItem != null) {
                        activity.inAppPurchaseHelper.processPurchases(
                            selectedItem,
                            activity.viewModel.isReady,
                            false,
                            activity.viewModel
                        )
                    }
                }
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (id) {
            // The argument is cast by id, so a caller that passes the wrong type for its id gets a
            // ClassCastException.
            0, 1 -> handleValue(p1 as Boolean?)
            else -> {
                val purchase = p1 as Purchase?
                if (purchase != null) {
                    // Empty product lists are only logged, since planId below comes from
                    // products.first(), which throws on an empty list.
                    if (purchase.products.isEmpty()) {
                        Log.d("IN_APP_FLOW", "product list is empty , purchase = $purchase")
                    } else {
                        Log.d("IN_APP_FLOW", "purchase = $purchase")

                        activity.viewModel.processPurchase(
                            PaymentRequestModel(
                                paymentId = purchase.purchaseToken,
                                userId = ApplicationInstance.getLoggedInUser()?.userId ?: 0,
                                planId = purchase.products.first(),
                                orderId = purchase.orderId,
                                isOptedForFreeTrail = activity.viewModel.isReady
                            )
                        )
                        // A new observer is registered for each purchase.
                        activity.viewModel.recordPaymentResult.observe(
                            activity,
                            FunctionObserver(4, FlowLambda(6, purchase, activity))
                        )
                    }
                }
            }
        }
    }
}
