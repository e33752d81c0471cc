/*
 * Runs RecordSubscriptionCoroutine once, synchronously through run(null), with the default
 * request. A call that completes must return an empty ZionResult and clear
 * ApplicationInstance.isNewRefreshTokenRequested. It must also log an API_Call analytics event
 * naming RecordPayment with SUCCESS status.
 */
package app.billing2

import app.domain.interactors.ZionResult
import com.evroria.legacy.common.ApplicationInstance
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import pb.RpcRecordPayment

@RunWith(RobolectricTestRunner::class)
class RecordSubscriptionCoroutineTest {
    @Test
    fun aCallThatGoesThroughClearsTheTokenRefreshFlagAndReportsSuccess() {
        // Set beforehand so the assertion below shows the call resets it.
        ApplicationInstance.isNewRefreshTokenRequested = true

        val result = RecordSubscriptionCoroutine(
            Ref.ObjectRef(), null, RpcRecordPayment.RecordSubscriptionPaymentRequest.getDefaultInstance()
        ).run(null)

        // Compared by equals against a freshly constructed ZionResult.
        assertEquals(ZionResult(), result)
        assertFalse(ApplicationInstance.isNewRefreshTokenRequested)
        // The last Analytics log line is the event name, a space, then its JSON properties.
        val line = ShadowLog.getLogsForTag("Analytics").last().msg
        assertEquals("API_Call", line.substringBefore(' '))
        val properties = JSONObject(line.substringAfter(' '))
        assertEquals("RecordPayment", properties.getString("API"))
        assertEquals("SUCCESS", properties.getString("Status"))
    }
}
