/*
 * Checks the tap action built by packTapAction. Invoking it hands the same package object to the
 * callback and logs a Pack_Click event under the Analytics tag. The event's JSON properties carry
 * the package id, the category name and the super properties registered earlier.
 */
package app.banner

import com.google.android.gms.internal.ads.kj_2
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import pb.RpcRecordPayment

@RunWith(RobolectricTestRunner::class)
class PackTapActionTest {
    @Test
    fun aTappedPackIsTrackedWithTheSuperPropertiesThenHandedOn() {
        // Registered before the tap so the event can show super properties merged in beside the
        // pack's own properties.
        kj_2.mixpanel.registerProperties(JSONObject().put("Language", "en"))
        val pack = RpcRecordPayment.TemplatePackage.newBuilder().setPkgId(7).setPkgName("Retro").build()
        var tapped: RpcRecordPayment.TemplatePackage? = null

        // packTapAction only builds the action; the trailing call is what performs the tap.
        packTapAction(pack, "Trending", { tapped = it }, 0)()

        assertSame(pack, tapped)
        val line = ShadowLog.getLogsForTag("Analytics").last().msg
        assertEquals("Pack_Click", line.substringBefore(' '))
        val properties = JSONObject(line.substringAfter(' '))
        assertEquals("7", properties.getString("packageID"))
        assertEquals("Trending", properties.getString("categoryName"))
        assertEquals("en", properties.getString("Language"))
    }
}
