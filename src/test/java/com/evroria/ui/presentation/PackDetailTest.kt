package com.evroria.ui.presentation

import app.ads.SessionPrefs
import app.billing3.PaymentRepository
import app.domain.interactors.SuccessResult as LoginSuccess
import app.flow.SuccessResult
import app.flow.UserDataRequestModel
import app.domain.interactors.ZionResult
import com.evroria.ui.presentation.MainActivityDriver.onMainActivity
import com.evroria.ui.presentation.MainActivityDriver.scrollTo
import com.evroria.ui.presentation.MainActivityDriver.settle
import com.evroria.ui.presentation.MainActivityDriver.tap
import com.evroria.ui.presentation.MainActivityDriver.texts
import com.evroria.ui.presentation.MainActivityDriver.waitFor
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.UserDecoder

@RunWith(RobolectricTestRunner::class)
class PackDetailTest {

    /** On an earlier visit this device's user made three profiles. */
    private fun threeProfilesOnTheStandIn() = runBlocking {
        SessionPrefs.prefs = JSONObject()
        val repository = PaymentRepository()
        val token = (repository.p() as LoginSuccess).data.loginResult!!.token!!
        SessionPrefs.prefs!!.put("access_token", token.accessToken).put("refresh_token", token.refreshToken)
        val userId = UserDecoder.decodeLoggedInUser(token.accessToken!!)!!.userId!!.toString()
        for (name in listOf("Anna", "Ben")) {
            val added = (repository.addUserProfile(UserDataRequestModel(userId, profileName = name)) as SuccessResult<*>).data as ZionResult
            val profileId = added.addUserProfileResponse!!.updatedProfile.profileId.toString()
            repository.updateModelTrainingStatusV2(UserDataRequestModel(userId, profileId, modelTrainingStatus = "present"))
        }
    }

    @Test
    fun explore() = onMainActivity(::threeProfilesOnTheStandIn) { activity, backend ->
        scrollTo("City Trip")
        tap("City Trip")
        waitFor("detail") { "About this pack" in texts() }
        println("DETAIL: " + texts() + " profiles=" + com.evroria.legacy.common.ApplicationInstance.userProfile?.profiles?.size)
        tap("Get Pack")
        settle()
        println("SHEET: " + texts())
        tap("Ben")
        settle()
        tap("Continue")
        settle()
        waitFor("generating") { activity.viewModel.currentScreenName.value == "GeneratingImages_1" }
        println("GEN: " + texts())
        println("ORDERS: " + runBlocking { (PaymentRepository().getOrdersV2(UserDataRequestModel(com.evroria.legacy.common.ApplicationInstance.loggedInUser!!.userId.toString())) as SuccessResult<*>).data })
        println("AFTER GET: " + activity.viewModel.currentScreenName.value + " " + texts() + " sheet=" + activity.viewModel.showBottomSheet.value + " type=" + activity.viewModel.presentationState.value + " flow=" + activity.viewModel.flowType.value+ " flow2=" + activity.viewModel.flowType2State.value + " skip=" + activity.viewModel.skipProfileCheck.value)
    }
}
