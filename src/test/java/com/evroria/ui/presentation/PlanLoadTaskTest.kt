/*
 * Tests that PlanLoadTask, run directly against a freshly set-up MainActivity, publishes its plans
 * to the main view model. Three PlanItems are built, two of them marked selected, and the task's
 * results are read back from the view model: the selected plan, the plan list, the trial button
 * text, trial availability and the search flag.
 */
package com.evroria.ui.presentation

import androidx.compose.runtime.mutableStateOf
import com.evroria.legacy.common.ApplicationInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import ui.plan.PlanItem

@RunWith(RobolectricTestRunner::class)
class PlanLoadTaskTest {
    /**
     * Assigned by the test; stop reads it after every test, so the lateinit read throws if a test
     * never assigns it.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun stop() = MainActivityDriver.leave(controller)

    @Test
    fun loadedPlansPublishTheFirstSelectedOneWithItsTrialText() {
        // Compose's popups wait on every frame; a paused choreographer gives frames only as time passes.
        ShadowChoreographer.setPaused(true)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        fun plan(id: String, selected: Boolean) = PlanItem(
            planID = id, planName = 0, basePrice = 0.0, actualPrice = "0", isSelected = mutableStateOf(selected),
            planBenefits = arrayListOf(), id = 0L, isTrialIncluded = true, trialButtonText = "try $id"
        )
        val plans = listOf(plan("a", false), plan("b", true), plan("c", true))

        // Called on the test thread, and the checks follow with no wait.
        PlanLoadTask(plans, activity, 1).run()

        val viewModel = activity.mainViewModel
        // Both b and c are selected, and b, the first of them in list order, is the one published.
        assertEquals("b", viewModel.selectedPlan.value?.planID)
        assertEquals(plans, viewModel.subscriptionPlans.value)
        // The text is built as "try $id" for plan b.
        assertEquals("try b", viewModel.freeTrialButtonText.value)
        // The plan includes a trial, so the app-wide setting decides.
        assertEquals(ApplicationInstance.isTrialIncluded(), viewModel.isTrialAvailable.value)
        assertTrue(viewModel.isSearchActive.value)
    }
}
