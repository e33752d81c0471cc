package com.evroria.ui.presentation

import app.ads.SessionPrefs
import app.billing3.PaymentRepository
import app.domain.interactors.SuccessResult as LoginSuccess
import app.flow.UserDataRequestModel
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
        for (name in listOf("Anna", "Ben", "Cleo")) repository.addUserProfile(UserDataRequestModel(userId, profileName = name))
    }

    @Test
    fun explore() = onMainActivity(::threeProfilesOnTheStandIn) { activity, backend ->
        scrollTo("City Trip")
        tap("City Trip")
        waitFor("detail") { "Get Pack" in texts() }
        println("DETAIL: " + texts() + " profiles=" + com.evroria.legacy.common.ApplicationInstance.userProfile?.profiles?.size)
        tap("Get Pack")
        settle()
        println("AFTER GET: " + activity.viewModel.currentScreenName.value + " " + texts())
    }
}
