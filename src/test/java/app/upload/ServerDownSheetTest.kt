/*
 * Starts the splash activity and gives its status observer a false status. It then checks that a
 * bottom sheet shows that cannot be cancelled and that it carries the server-down title and
 * subtitle strings.
 */
package app.upload

import android.os.Looper
import app.activity.viewmodel.SplashStatusObserver
import app.binding.BoundTitleSubtitleBinding
import com.evroria.R
import com.evroria.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServerDownSheetTest {
    @Test
    fun aFalseStatusShowsTheServerDownSheetOverTheSplash() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash's status observer answers false by showing the hard-coded server-down sheet.
        SplashStatusObserver(activity, 5).onChanged(false)
        // Idling the main looper runs the pending fragment transaction and dialog show before the
        // fragment manager is queried.
        shadowOf(Looper.getMainLooper()).idle()

        // The sheet is found by the tag it was added under; the cast fails if another fragment
        // holds that tag.
        val sheet = activity.supportFragmentManager.findFragmentByTag("BottomSheetFragment") as BottomSheetFragment
        assertTrue(sheet.dialog!!.isShowing)
        assertFalse(sheet.isCancelable)
        val binding = sheet.binding as BoundTitleSubtitleBinding
        // Data binding applies its values later, so the pending bindings are forced before the
        // text views are read.
        binding.executePendingBindings()
        assertEquals(activity.getString(R.string.server_down_title), binding.titleText.text.toString())
        assertEquals(activity.getString(R.string.server_down_sub_title), binding.subtitleText.text.toString())
    }
}
