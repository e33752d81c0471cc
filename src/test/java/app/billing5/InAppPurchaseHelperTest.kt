/*
 * Starts the billing connection of an InAppPurchaseHelper built on a Robolectric activity, with no
 * Play service to reach. The reported response code must be BILLING_UNAVAILABLE, and billingReady
 * must stay null after BillingSetupListener handles that result.
 */
package app.billing5

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Without Play, the served billing library answers unavailable and the helper never reports ready. */
@RunWith(RobolectricTestRunner::class)
class InAppPurchaseHelperTest {
    @Test
    fun billingStaysNotReadyWhenPlayCannotBeReached() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val helper = InAppPurchaseHelper(activity)
        // Starts at a value the assertion rejects, so the test fails if setup never finishes.
        var code = -100
        helper.billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                code = result.responseCode
                // This listener records the code, then forwards the same result to the app's
                // BillingSetupListener.
                BillingSetupListener(helper).onBillingSetupFinished(result)
            }
            override fun onBillingServiceDisconnected() {}
        })
        // Idling the main looper delivers the setup callback before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, code)
        assertNull(helper.billingReady.value)
    }
}
