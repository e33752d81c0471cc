/*
 * Checks that SessionPrefs, once initialised from a Robolectric activity, reads an empty access
 * token while none is stored. It then returns tokens written straight into its prefs object under
 * either the snake_case or the camelCase key.
 */
package app.ads

import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionPrefsTest {
    @Test
    fun theTokensAreReadUnderEitherSpellingOfTheirKey() {
        SessionPrefs.initPrefs(Robolectric.buildActivity(ComponentActivity::class.java).get())
        assertEquals("", SessionPrefs.accessToken)

        SessionPrefs.prefs!!.put("access_token", "A1")
        // The snake_case refresh key is removed first, so R1 can only come from the camelCase key.
        SessionPrefs.prefs!!.remove("refresh_token")
        SessionPrefs.prefs!!.put("refreshToken", "R1")

        assertEquals("A1", SessionPrefs.accessToken)
        assertEquals("R1", SessionPrefs.refreshToken)
    }
}
