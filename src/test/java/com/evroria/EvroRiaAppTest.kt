/*
 * Checks that the application Robolectric creates from the manifest is an EvroRiaApp, and that
 * ApplicationInstance returns that same object through getInstance() and context.
 */
package com.evroria

import com.evroria.legacy.common.ApplicationInstance
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EvroRiaAppTest {
    @Test
    fun startRegistersTheAppAsTheProcessWideInstance() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is EvroRiaApp)
        assertSame(app, ApplicationInstance.getInstance())
        assertSame(app, ApplicationInstance.context)
    }
}
