package com.evroria.ui.presentation

import android.content.Intent
import androidx.fragment.app.Fragment
import app.photopicker.FragmentDestination
import app.upload.AddCloseUpPhotoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NewOnboardingActivityTest {
    @Test
    fun startsOnTheCloseUpGuideAndPushesTheNextDestinationOntoTheBackStack() {
        val intent = Intent(RuntimeEnvironment.getApplication(), NewOnboardingActivity::class.java)
            .putExtra("INTENT_KEY_IS_PROFILE_ID", "Ana")
        val activity = Robolectric.buildActivity(NewOnboardingActivity::class.java, intent).setup().get()
        assertEquals("Ana", activity.viewModel.userName)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("ClickSelfieGuide") is AddCloseUpPhotoFragment)

        val next = Fragment()
        activity.viewModel.setTryNowFragment(FragmentDestination.ClickSelfieFragment.apply { fragment = next; tag = "ClickSelfie" })

        assertSame(next, activity.supportFragmentManager.fragments.last())
        assertEquals("ClickSelfie", activity.supportFragmentManager.getBackStackEntryAt(0).name)
        assertNull(activity.viewModel.fragmentLiveData.value)
    }
}
