/*
 * Inflates activity_splash with the app theme and wraps it in VideoSplashBinding. The binding must
 * be stored as the root's dataBinding tag, and its video, logo, progress and container fields must
 * be the same view objects findViewById returns. One executePendingBindings pass must leave
 * nothing pending.
 */
package app.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.evroria.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VideoSplashBindingTest {
    @Test
    fun splashLayoutBindsItsViewsAndRunsItsFirstPass() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.activity_splash, null, false)
        val binding = VideoSplashBinding(root)
        // assertSame rather than assertEquals, so each field must be the inflated view object
        // itself.
        assertSame(binding, root.getTag(R.id.dataBinding))
        assertSame(root.findViewById<View>(R.id.video_view), binding.videoView)
        assertSame(root.findViewById<View>(R.id.splash_logo), binding.splashLogo)
        assertSame(root.findViewById<View>(R.id.statusProgress), binding.statusProgressLayout)
        assertSame(root.findViewById<View>(R.id.fragment_container), binding.fragmentContainer)
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }
}
