package com.evroria.ui.presentation

import android.app.Activity
import app.billing3.PaymentRepository
import app.domain.interactors.ZionResult
import app.flow.SuccessResult
import app.flow.UserDataRequestModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.MainActivityDriver.descriptions
import com.evroria.ui.presentation.MainActivityDriver.generateFromTheCart
import com.evroria.ui.presentation.MainActivityDriver.onMainActivity
import com.evroria.ui.presentation.MainActivityDriver.openTheMaleTemplates
import com.evroria.ui.presentation.MainActivityDriver.templates
import com.evroria.ui.presentation.MainActivityDriver.signInAsGuest
import com.evroria.ui.presentation.MainActivityDriver.subscribe
import com.evroria.ui.presentation.MainActivityDriver.scrollDown
import com.evroria.ui.presentation.MainActivityDriver.scrollToItem
import com.evroria.ui.presentation.MainActivityDriver.settle
import com.evroria.ui.presentation.MainActivityDriver.tap
import com.evroria.ui.presentation.MainActivityDriver.texts
import com.evroria.ui.presentation.MainActivityDriver.waitFor
import com.evroria.ui.presentation.MainActivityDriver.withMoreCatalogue
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The custom pack driven from MainActivity as a user taps, against the backend stand-in: templates picked by
 * gender tab (ten at most) make the user's package (CreateUserPackage), whose order starts; a half-done pack
 * resumes from home (GetUserPackage) or is dropped with the cancel confirm (DeleteUserPackage).
 */
@RunWith(RobolectricTestRunner::class)
class CustomPackTest {

    /** The device's user signed in on the stand-in before the app starts; [then] gets the user's id. */
    private fun signedIn(then: suspend (PaymentRepository, String) -> Unit) = runBlocking {
        val repository = PaymentRepository()
        then(repository, signInAsGuest(repository).toString())
    }

    /** On an earlier visit the user picked two templates for a custom pack and left it half done. */
    private fun aHalfDonePack() = signedIn { repository, userId ->
        repository.createUserPackage(UserDataRequestModel(userId, templateIds = listOf(1001L, 1031L)))
    }

    private fun standInPackage() = runBlocking {
        val userId = ApplicationInstance.loggedInUser!!.userId.toString()
        val answer = (PaymentRepository().getUserPackage(UserDataRequestModel(userId)) as SuccessResult<*>).data as ZionResult
        answer.getUserPackageResponse!!.userPackage
    }

    /** Home, scrolled to the half-done pack's resume banner. */
    private fun theResumeBanner() {
        repeat(6) { if ("Resume your custom pack" !in texts()) { scrollDown(texts().first()); settle() } }
        waitFor("the resume banner") { "2 of 10 templates selected" in texts() }
    }

    /** On an earlier visit this device's user subscribed (a pack a day to order); a new process, no model download under way. */
    private fun aSubscriber() = signedIn { _, userId ->
        ApplicationInstance.setModelDownloadingState(false)
        subscribe(userId.toLong())
    }

    @Test
    fun aPackOfTwoTemplatesIsCreatedOnTheStandInAndOrderedForTheProfileUploaded() = onMainActivity(::aSubscriber) { activity, backend ->
        openTheMaleTemplates()
        twoTemplatesInTheCart()
        val pack = standInPackage()
        assertEquals(listOf(1001L, 1031L), pack.templatesList.map { it.templateId })
        assertTrue(descriptions().containsAll(listOf("template_1001", "template_1031")))

        // Two templates are fewer than ten: the user goes on anyway, and the order flow starts for the pack.
        tap("Generate Images")
        waitFor("the fewer-images sheet") { "Proceed with fewer images?" in texts() }
        settle()
        tap("Continue")
        val order = shadowOf(activity).nextStartedActivity
        assertEquals(TryNowFlowActivity::class.java.name, order.component!!.className)
        assertTrue(order.getBooleanExtra("INTENT_KEY_IS_CUSTOM_PACKAGE", false))
        assertEquals("PLACE_ORDER_FLOW", order.getStringExtra("INTENT_KEY_APP_FLOW"))
        assertEquals(pack.pkgId, order.getLongExtra("INTENT_KEY_PACKAGE_ID", 0))

        // The order flow: the user's 12 photos and a close-up make the profile the pack is ordered for.
        val profileId = theNewProfilesPhotos(activity, order, backend)
        assertEquals(listOf(Triple(true, pack.pkgId, profileId)), standInOrders())
        // The ordered pack left the cart: after the generating screen home offers a new one.
        notifyMeLeadsHomeToTheNewPackCard(activity)
    }

    /** Four templates, fewer than ten: the prompt's "Add More Photos" leads back to the tabs (the cart left), and ten are ordered. */
    @Test
    fun addMorePhotosOnTheFewerImagesPromptLeadsBackToTheTemplatesAndTenAreOrdered() = onMainActivity(::aSubscriber) { activity, _ ->
        openTheMaleTemplates()
        val four = templates().take(4)
        four.forEach { tap(it) }
        waitFor("the count") { "4 of 10 templates selected" in texts() }
        generateFromTheCart()
        waitFor("the fewer-images sheet") { "Proceed with fewer images?" in texts() }
        settle()
        tap("Add More Photos")
        waitFor("the template tabs") { "Male" in texts() && "Proceed with fewer images?" !in texts() }
        settle()
        assertTrue(texts().toString(), "4 of 10 templates selected" in texts() && "Proceed with fewer images?" !in texts())
        assertEquals(four, ticked())
        assertEquals(listOf("HomePage_1", "CustomPack_1"), activity.galbeRioView!!.currentBackStack.value.mapNotNull { it.destination.route })

        val ten = four + templates().filter { it !in four }.take(6)
        ten.drop(4).forEach { tap(it) }
        waitFor("ten chosen") { "10 of 10 templates selected" in texts() }
        generateFromTheCart()
        val order = shadowOf(activity).nextStartedActivityForResult
        val pack = standInPackage()
        assertEquals(listOf(1001L, pack.pkgId.toLong()), listOf(order.requestCode.toLong(), order.intent.getLongExtra("INTENT_KEY_PACKAGE_ID", 0)))
        assertEquals(ten.map { it.removePrefix("template_").toLong() }.sorted(), pack.templatesList.map { it.templateId }.sorted())
    }

    /** Templates 1001 and 1031 ticked on the male tab, then the tabs' Continue: the cart. */
    private fun twoTemplatesInTheCart() {
        tap("template_1001")
        tap("template_1031")
        waitFor("the count") { "2 of 10 templates selected" in texts() }
        tap("Continue")
        waitFor("the cart") { "Generate Images" in texts() && "Male" !in texts() }
    }

    /** The upload [order] started: 12 photos and a close-up from the gallery; its result handed back; the new profile's id. */
    private fun theNewProfilesPhotos(activity: MainActivity, order: android.content.Intent, backend: stubs.backend.Backend): Long {
        TestDownloads.complete(mapOf("https://assets.example/" to backend.fileBase()))
        val gallery = TestGallery.install()
        repeat(12) { gallery.add(face = true) }
        val upload = Robolectric.buildActivity(TryNowFlowActivity::class.java, order).setup().get()
        pickTwelveAndACloseUp(upload)
        waitFor { shadowOf(upload).resultCode == Activity.RESULT_OK }
        shadowOf(activity).receiveResult(order, Activity.RESULT_OK, shadowOf(upload).resultIntent)
        return shadowOf(upload).resultIntent.getStringExtra("PROFILE_ID")!!.toLong()
    }

    /** The stand-in's orders of this user: custom or not, pack id, profile id. */
    private fun standInOrders() = runBlocking {
        val answer = (PaymentRepository().getOrdersV2(UserDataRequestModel(ApplicationInstance.loggedInUser!!.userId.toString()))
            as SuccessResult<*>).data as ZionResult
        answer.getOrdersV2Response!!.ordersList.map { Triple(it.isCustom, it.pkgId, it.profileId) }
    }

    /**
     * Ten templates make a whole pack: Generate Images goes straight to the order flow (no profile to choose yet). The ordered
     * pack leaves the cart; the next one is ordered for that profile by Confirm and leaves it too.
     */
    @Test
    fun aPackOfTenTemplatesIsOrderedFromGenerateForTheProfileUploaded() = onMainActivity(::aSubscriber) { activity, backend ->
        openTheMaleTemplates()
        templates().forEach { tap(it) }
        waitFor("ten chosen") { "10 of 10 templates selected" in texts() }
        generateFromTheCart()
        val order = shadowOf(activity).nextStartedActivityForResult
        assertEquals(listOf("PLACE_ORDER_FLOW", 1001), listOf(order.intent.getStringExtra("INTENT_KEY_APP_FLOW"), order.requestCode))
        val pack = standInPackage()
        val profileId = theNewProfilesPhotos(activity, order.intent, backend)
        assertEquals(listOf(Triple(true, pack.pkgId, profileId)), standInOrders())
        // The pack is shown being made, as after Confirm: the cart is left, its Generate Images no longer there to order it again.
        waitFor("the generating screen") { activity.galbeRioView?.currentDestination?.route == "GeneratingImages_1" }
        settle()
        assertFalse("Select a pack" in texts())
        assertTrue(texts().toString(), "Generating your images" in texts() && "Generate Images" !in texts())
        tap("Notify me")
        waitFor("home") { activity.galbeRioView?.currentDestination?.route == "HomePage_1" }
        assertEquals(1, standInOrders().size)
        settle()
        // The ordered pack left the cart, here and on the stand-in: home offers a new one, also once the app is paused and resumed.
        theNewPackCard()
        assertEquals(0, standInPackage().templatesCount)
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity)
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity)
        theNewPackCard()

        // A new pack of two, none ticked at first, is ordered for the profile by Confirm: it leaves the cart as well.
        openTheMaleTemplates()
        assertTrue("0 of 10 templates selected" in texts())
        twoTemplatesInTheCart()
        val next = standInPackage()
        tap("Generate Images")
        waitFor("the fewer-images sheet") { "Proceed with fewer images?" in texts() }
        settle()
        tap("Continue")
        waitFor("the choose-profile sheet") { "Confirm" in texts() }
        settle()
        tap("Confirm")
        notifyMeLeadsHomeToTheNewPackCard(activity)
        assertEquals(listOf(Triple(true, next.pkgId, profileId), Triple(true, pack.pkgId, profileId)), standInOrders())
        assertEquals(0, standInPackage().templatesCount)
    }

    /** The ordered pack is shown being made; Notify me leads home, which offers a new pack. */
    private fun notifyMeLeadsHomeToTheNewPackCard(activity: MainActivity) {
        waitFor("the generating screen") { activity.galbeRioView?.currentDestination?.route == "GeneratingImages_1" }
        settle()
        tap("Notify me")
        waitFor("home") { activity.galbeRioView?.currentDestination?.route == "HomePage_1" }
        settle()
        theNewPackCard()
    }

    /** Home, scrolled to its custom pack row: the create card, no pack to resume. */
    private fun theNewPackCard() {
        for (row in 0 until 40) if ("Create Now" in texts() || "Resume your custom pack" in texts() || !scrollToItem(row)) break
        assertTrue(texts().toString(), "Create Now" in texts() && "Resume your custom pack" !in texts())
    }

    @Test
    fun theEleventhTemplateIsRefusedAndBackLeavesForHome() = onMainActivity { activity, _ ->
        openTheMaleTemplates()
        assertFalse("Profile_1" in descriptions()) // no bottom bar on CustomPack_1
        descriptions().filter { it.startsWith("template_") }.forEach { tap(it) }
        waitFor("ten chosen") { "10 of 10 templates selected" in texts() }
        tap("Female")
        waitFor("the female templates") { "template_1041" in descriptions() }
        tap("template_1041")
        settle()
        assertTrue("10 of 10 templates selected" in texts())
        assertEquals(10, activity.viewModel.selectedTemplateIds.size)
        assertFalse(1041L in activity.viewModel.selectedTemplateIds)

        activity.onBackPressedDispatcher.onBackPressed() // a pack being created: back leaves for home
        waitFor("home") { activity.galbeRioView?.currentDestination?.route == "HomePage_1" }
    }

    /** The shown tab scrolled to its end, again as each page comes, until its [count] templates show. */
    private fun allShownByScrolling(count: Int) {
        while (templates().size < count) {
            val before = templates().size
            scrollDown(templates().last())
            waitFor("more than $before of $count templates") { templates().size > before }
        }
        assertEquals(count, templates().size)
    }

    /** On a tall screen a tab's first page fits: the next ones are asked all the same, each once. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun eachGenderTabPagesByItselfAfterAnotherReachedItsEnd() = withMoreCatalogue(
        "package.106=Pilots|Cockpits and runways|GENDER_MALE|Travel|THEME|2|0|" + (2001..2014).joinToString(",") +
            "\npackage.107=Dancers|Stages and studios|GENDER_FEMALE|Travel|THEME|3|0|" + (2101..2118).joinToString(","),
    ) {
        onMainActivity { _, _ ->
            openTheMaleTemplates()
            allShownByScrolling(24) // three pages
            tap("Female")
            waitFor("the female templates") { "template_1041" in templates() }
            allShownByScrolling(28)
            tap("Other")
            waitFor("the other templates") { templates().containsAll(listOf("template_1001", "template_1041")) }
            allShownByScrolling(49) // the opening page and four more
        }
    }

    /** The templates the shown tab ticks (a tick follows its template's picture). */
    private fun ticked() = descriptions().zipWithNext().filter { (shown, next) -> shown.startsWith("template_") && next == "Selected" }.map { it.first }

    /** The [tab]'s templates shown: [showing] among them, [absent] (another tab's) not. */
    private fun theTab(tab: String, showing: List<String>, absent: String? = null) {
        tap(tab)
        waitFor("the $tab templates") { templates().containsAll(showing) && absent !in templates() }
    }

    /**
     * A template listed on several tabs is ticked on each as long as it is chosen: unticked on one, it shows unticked on the
     * others, and the count is the number of templates the pack is created with.
     */
    @Test
    fun aTemplateUntickedOnOneTabIsUntickedOnTheOthersAndThePackHasTheTickedOnes() = onMainActivity { activity, _ ->
        repeat(6) { if ("Create Now" !in texts()) { scrollDown(texts().first()); settle() } }
        tap("Create Now")
        waitFor("the template choice") { "Other" in texts() }
        theTab("Other", listOf("template_1001", "template_1011"))
        tap("template_1001") // a male template
        tap("template_1021") // on every tab
        theTab("Male", listOf("template_1001", "template_1031"), "template_1011")
        tap("template_1031")
        theTab("Female", listOf("template_1041"), "template_1001")
        tap("template_1041")
        waitFor("four chosen, two of them here") { "4 of 10 templates selected" in texts() && ticked() == listOf("template_1021", "template_1041") }
        theTab("Other", listOf("template_1001", "template_1011"))
        tap("template_1001")
        waitFor("three chosen") { "3 of 10 templates selected" in texts() }

        theTab("Male", listOf("template_1001", "template_1031"), "template_1011")
        assertEquals(listOf("template_1021", "template_1031"), ticked())
        tap("template_1001")
        waitFor("four chosen") { "4 of 10 templates selected" in texts() }
        tap("template_1001")
        waitFor("three chosen, 1001 unticked") { "3 of 10 templates selected" in texts() && ticked() == listOf("template_1021", "template_1031") }

        tap("Continue")
        waitFor("the cart") { activity.galbeRioView?.currentDestination?.route == "CustomPack_2" && "Male" !in texts() }
        assertTrue("3 of 10 templates selected" in texts())
        assertEquals(setOf(1021L, 1031L, 1041L), standInPackage().templatesList.map { it.templateId }.toSet())
        assertEquals(3, standInPackage().templatesCount)
    }

    @Test
    fun aHalfDonePackResumesFromHomeWithItsTemplates() = onMainActivity(::aHalfDonePack) { _, _ ->
        theResumeBanner()
        tap("Resume")
        waitFor("the cart") { "Generate Images" in texts() && "Resume" !in texts() }
        assertTrue("2 of 10 templates selected" in texts())
        assertTrue(descriptions().containsAll(listOf("template_1001", "template_1031")))
    }

    @Test
    fun theCancelConfirmDropsThePackOnTheStandIn() = onMainActivity(::aHalfDonePack) { activity, _ ->
        theResumeBanner()
        tap("Close")
        waitFor("the cancel sheet") { "Cancel custom pack?" in texts() }
        settle()
        tap("Confirm")
        assertTrue(activity.viewModel.showLoader.value) // the cancel's popup, until the answer
        waitFor("the pack dropped") { standInPackage().templatesCount == 0 }
        waitFor("the create card back") { "Create Now" in texts() }
        waitFor("the popup gone") { !activity.viewModel.showLoader.value }
        tap("Create Now") // nothing lies over home
        waitFor("the template choice") { "Male" in texts() }
    }
}
