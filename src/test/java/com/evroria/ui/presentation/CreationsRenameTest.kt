package com.evroria.ui.presentation

import app.billing3.PaymentRepository
import app.domain.interactors.ZionResult
import app.flow.SuccessResult
import app.flow.UserDataRequestModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.MainActivityDriver.onMainActivity
import com.evroria.ui.presentation.MainActivityDriver.buyAnExtraPack
import com.evroria.ui.presentation.MainActivityDriver.signInAsGuest
import com.evroria.ui.presentation.MainActivityDriver.settle
import com.evroria.ui.presentation.MainActivityDriver.tap
import com.evroria.ui.presentation.MainActivityDriver.texts
import com.evroria.ui.presentation.MainActivityDriver.type
import com.evroria.ui.presentation.MainActivityDriver.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The user's creations (GetOrdersV2) on the profile's packs tab, driven from MainActivity as a user
 * taps, and a custom pack renamed from its rename sheet (RenameOrder): a blank name sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
class CreationsRenameTest {

    /** On an earlier visit this device's user bought an extra pack and ordered a custom pack with it. */
    private fun aCustomPackOrderOnTheStandIn() = runBlocking {
        val repository = PaymentRepository()
        val userId = signInAsGuest(repository)
        buyAnExtraPack(userId)
        val pack = (repository.createUserPackage(UserDataRequestModel(userId.toString(), templateIds = listOf(1001L, 1021L)))
            as SuccessResult<*>).data as ZionResult
        repository.placePackageOrder(UserDataRequestModel(userId.toString(), isCustomPkg = true,
            pkgId = pack.createUserPackageResponse!!.userPackage.pkgId))
    }

    private fun standInOrderNames(): List<String> = runBlocking {
        val userId = ApplicationInstance.loggedInUser!!.userId.toString()
        val answer = (PaymentRepository().getOrdersV2(UserDataRequestModel(userId)) as SuccessResult<*>).data as ZionResult
        answer.getOrdersV2Response!!.ordersList.map { it.orderName }
    }

    @Test
    fun theCustomPackIsListedAndRenamedButNotToABlankName() = onMainActivity(::aCustomPackOrderOnTheStandIn) { _, _ ->
        tap("Profile_1")
        waitFor("the custom pack among the creations") { "Custom Pack" in texts() }

        // A blank name: the sheet closes, nothing is sent.
        tap("Rename pack")
        waitFor("the rename sheet") { "Apply" in texts() }
        settle()
        type("Custom Pack", "   ")
        tap("Apply")
        waitFor("the sheet to close") { "Apply" !in texts() }
        settle()
        assertEquals(listOf("Custom Pack"), standInOrderNames())
        assert("Custom Pack" in texts())

        tap("Rename pack")
        waitFor("the rename sheet") { "Apply" in texts() }
        settle()
        type("Custom Pack", "  Holiday ")
        tap("Apply")
        waitFor("the new name") { "Holiday" in texts() && "Custom Pack" !in texts() }
        assertEquals(listOf("Holiday"), standInOrderNames())
    }
}
