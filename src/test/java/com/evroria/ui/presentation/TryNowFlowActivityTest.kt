package com.evroria.ui.presentation

import android.content.Intent
import android.view.View
import app.upload.UploadPhotosFragment2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TryNowFlowActivityTest {
    @Test
    fun startsOnTheUploadGuideWithThePackageAndShowsTheFooterWhileLoading() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TryNowFlowActivity::class.java)
            .putExtra("INTENT_KEY_PACKAGE_ID", 42L)
        val activity = Robolectric.buildActivity(TryNowFlowActivity::class.java, intent).setup().get()

        assertEquals(42L, activity.viewModel.elapsedTime)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("TryNowFragment") is UploadPhotosFragment2)
        activity.viewModel.setLoading(true)
        assertEquals(View.VISIBLE, activity.binding.footerLayout.visibility)
        activity.viewModel.setLoading(false)
        assertEquals(View.GONE, activity.binding.footerLayout.visibility)
    }
}
