/*
 * Builds a ComponentActivity under Robolectric, asks Hilt's activity component manager for that
 * activity's generated component, and checks that the app component it holds has the activity's
 * own Application as its context.
 */
package app.home.model

import androidx.activity.ComponentActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityComponentTest {
    @Test
    fun servedHiltBuildsAnActivityComponentFromTheApplication() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val component = ActivityComponentManager(activity).generatedComponent() as ActivityComponent
        assertSame(activity.application, component.appComponent.context)
    }
}
