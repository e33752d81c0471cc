/*
 * Starts AIGalbeRioActivity with the image-flow extra "CLICK_SELFIE" and checks that the fragment
 * tagged "ClickSelfie" is a ClickSelfieFragment.
 */
package com.evroria.ui.presentation

import android.content.Intent
import app.upload.ClickSelfieFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AIGalbeRioActivityTest {
    @Test
    fun aSelfieClickFlowStartsOnTheSelfieCamera() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AIGalbeRioActivity::class.java)
            .putExtra("INTENT_KEY_IMAGE_FLOW", "CLICK_SELFIE")
        // setup() takes the activity through create, start and resume, so the fragment is expected
        // to be added by then.
        val activity = Robolectric.buildActivity(AIGalbeRioActivity::class.java, intent).setup().get()

        assertTrue(activity.supportFragmentManager.findFragmentByTag("ClickSelfie") is ClickSelfieFragment)
    }
}
