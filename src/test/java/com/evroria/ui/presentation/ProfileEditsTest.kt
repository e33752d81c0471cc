package com.evroria.ui.presentation

import app.billing3.PaymentRepository
import app.flow.UserDataRequestModel
import com.evroria.ui.presentation.MainActivityDriver.onMainActivity
import com.evroria.ui.presentation.MainActivityDriver.signInAsGuest
import com.evroria.ui.presentation.MainActivityDriver.scrollDown
import com.evroria.ui.presentation.MainActivityDriver.settle
import com.evroria.ui.presentation.MainActivityDriver.tap
import com.evroria.ui.presentation.MainActivityDriver.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The profile's edits tab (My Images), driven from MainActivity: the stand-in's edits a page (GetUserEdits) at a time. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProfileEditsTest {

    /** On an earlier visit this device's user made twelve edits with the AI tools. */
    private fun twelveEditsOnTheStandIn() = runBlocking {
        val repository = PaymentRepository()
        val userId = signInAsGuest(repository).toString()
        repeat(12) {
            repository.placeUserEditOrder(UserDataRequestModel(userId, toolId = 1, imageUrl = "u/edits/photo-$it/first.png"))
        }
    }

    @Test
    fun theEditsComeAPageAtATimeAsTheUserScrolls() = onMainActivity(::twelveEditsOnTheStandIn) { activity, _ ->
        tap("Profile_1")
        waitFor("the profile") { "My Images" in MainActivityDriver.texts() }
        settle()
        tap("My Images")
        waitFor("the first page of edits") { activity.viewModel.editableItemList.value.size == 10 }
        settle()
        scrollDown("Edit")
        waitFor("the second page of edits") { activity.viewModel.editableItemList.value.size == 12 }
    }
}
