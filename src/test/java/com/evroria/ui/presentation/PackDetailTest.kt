package com.evroria.ui.presentation

import app.billing3.PaymentRepository
import app.domain.interactors.ZionResult
import app.flow.SuccessResult
import app.flow.UserDataRequestModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.MainActivityDriver.standInDailyPacksLeft
import com.evroria.ui.presentation.MainActivityDriver.standInProfiles
import com.evroria.ui.presentation.MainActivityDriver.aProfileAddedFromTheGallery
import com.evroria.ui.presentation.MainActivityDriver.back
import com.evroria.ui.presentation.MainActivityDriver.generateFromTheCart
import com.evroria.ui.presentation.MainActivityDriver.openTheMaleTemplates
import com.evroria.ui.presentation.MainActivityDriver.tapOutside
import com.evroria.ui.presentation.MainActivityDriver.templates
import com.evroria.ui.presentation.MainActivityDriver.extraPackId
import com.evroria.ui.presentation.MainActivityDriver.handInPlans
import com.evroria.ui.presentation.MainActivityDriver.onMainActivity
import com.evroria.ui.presentation.MainActivityDriver.extraPackSheet
import com.evroria.ui.presentation.MainActivityDriver.playHandedTo
import com.evroria.ui.presentation.MainActivityDriver.playReportsBought
import com.evroria.ui.presentation.MainActivityDriver.playReportsCanceled
import com.evroria.ui.presentation.MainActivityDriver.underPlaysSheet
import com.evroria.ui.presentation.MainActivityDriver.signInAsGuest
import com.evroria.ui.presentation.MainActivityDriver.subscribe
import com.evroria.ui.presentation.MainActivityDriver.scrollTo
import com.evroria.ui.presentation.MainActivityDriver.settle
import com.evroria.ui.presentation.MainActivityDriver.tap
import com.evroria.ui.presentation.MainActivityDriver.tapBefore
import com.evroria.ui.presentation.MainActivityDriver.texts
import com.evroria.ui.presentation.MainActivityDriver.waitFor
import android.app.Activity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A pack from home: its detail page (PackDetailPage_1), Get Pack, the profile chosen in the sheet,
 * the order placed (PlacePackageOrder) and the generating screen; without a pack left (no
 * subscription, the pack not free) the subscription route shows and no order is placed.
 */
@RunWith(RobolectricTestRunner::class)
class PackDetailTest {

    /** On an earlier visit this device's user made two profiles and uploaded their photos; the user's and profiles' ids. */
    private fun twoTrainedProfilesOnTheStandIn() = runBlocking {
        val repository = PaymentRepository()
        val userId = signInAsGuest(repository).toString()
        userId to listOf("Anna", "Ben").map { name ->
            val added = (repository.addUserProfile(UserDataRequestModel(userId, profileName = name)) as SuccessResult<*>).data as ZionResult
            val profileId = added.addUserProfileResponse!!.updatedProfile.profileId.toString()
            repository.updateModelTrainingStatusV2(UserDataRequestModel(userId, profileId, modelTrainingStatus = "present"))
            profileId
        }
    }

    /** The same user subscribed and has ordered the day's three packs for Anna already. */
    private fun aSubscriberWithTheDaysPacksOrdered() = runBlocking {
        val (userId, profiles) = twoTrainedProfilesOnTheStandIn()
        subscribe(userId.toLong())
        repeat(3) { PaymentRepository().placePackageOrder(UserDataRequestModel(userId, profiles.first(), pkgId = 102)) }
    }

    /** The stand-in's orders of this user: pack name and profile name. */
    private fun standInOrders(): List<Pair<String, Long>> = runBlocking {
        val answer = (PaymentRepository().getOrdersV2(UserDataRequestModel(ApplicationInstance.loggedInUser!!.userId.toString()))
            as SuccessResult<*>).data as ZionResult
        answer.getOrdersV2Response!!.ordersList.map { it.orderName to it.profileId }
    }

    /** The pack tapped on home, its detail page, Get Pack and the choose-profile sheet. */
    private fun getPackFromItsDetailPage(pack: String, about: String, images: Int) {
        scrollTo(pack)
        tap(pack)
        waitFor("the pack's detail page") { "About this pack" in texts() }
        assert(texts().containsAll(listOf(pack, about, "$images Images"))) { texts() }
        openTheChooseProfileSheet()
    }

    /** The detail page's Get Pack: the choose-profile sheet. */
    private fun openTheChooseProfileSheet() {
        tap("Get Pack")
        waitFor("the choose-profile sheet") { "Confirm" in texts() }
        settle()
    }

    @Test
    fun aPackIsOrderedForTheProfileChosenAndShownAsBeingMade() = onMainActivity(::twoTrainedProfilesOnTheStandIn) { activity, _ ->
        getPackFromItsDetailPage("City Trip", "Photos in famous cities", 3)
        tap("Ben")
        tap("Confirm")
        waitFor("the generating screen") { "Generating your images" in texts() }
        assertEquals("GeneratingImages_1", activity.viewModel.currentScreenName.value)
        val ben = ApplicationInstance.userProfile!!.profiles.first { it.userName.value == "Ben" }.profileId.toLong()
        assertEquals(listOf("City Trip" to ben), standInOrders())
        // The placed order has the orders asked for again: the creations hold it.
        waitFor("the order among the creations") { activity.viewModel.orderListState.value.any { (it as? app.items.OrderItem)?.orderName?.value == "City Trip" } }
        // Notify me leaves for home (the orders and the subscription asked for again), no picker opened.
        runBlocking { subscribe(ApplicationInstance.loggedInUser!!.userId!!) }
        shadowOf(activity).clearNextStartedActivities()
        settle()
        tap("Notify me")
        waitFor("home") { activity.viewModel.currentScreenName.value == "HomePage_1" }
        settle()
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        // Home popped back to: the pack's page and the generating screen left the stack.
        assertEquals(listOf("HomePage_1"), activity.galbeRioView!!.currentBackStack.value.mapNotNull { it.destination.route })

        // The order still being made: its creation tapped on Profile_1 says so and opens nothing.
        tap("Profile_1")
        waitFor("the profile") { activity.galbeRioView?.currentDestination?.route == "Profile_1" }
        waitFor("the creation") { "City Trip" in texts() }
        settle()
        tap("City Trip")
        settle()
        assertEquals("This order is being processed!", ShadowToast.getTextOfLatestToast())
        assertEquals("Profile_1", activity.galbeRioView?.currentDestination?.route)

        // A second order (the user has subscribed meanwhile) shows the generating screen once: back leaves it for the pack's page.
        tap("HomePage_1")
        waitFor("home") { activity.galbeRioView?.currentDestination?.route == "HomePage_1" }
        getPackFromItsDetailPage("Office Portraits", "Portraits for work profiles", 4)
        tap("Anna")
        tap("Confirm")
        waitFor("the generating screen") { activity.galbeRioView?.currentDestination?.route == "GeneratingImages_1" }
        settle()
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals("PackDetailPage_1", activity.galbeRioView?.currentDestination?.route)
    }

    /**
     * A sheet the user hides (Back on the choose-profile sheet, a tap outside the fewer-images prompt) leaves
     * its page taking taps, the sheet to open again, and Back to the page.
     */
    @Test
    fun aSheetHiddenByBackOrATapOutsideLeavesThePageTakingTaps() = onMainActivity(::aSubscriberWithTwoTrainedProfiles) { activity, _ ->
        getPackFromItsDetailPage("City Trip", "Photos in famous cities", 3)
        back()
        assertFalse(texts().toString(), "Choose Profile" in texts())
        openTheChooseProfileSheet()
        back()
        back()
        assertEquals(listOf("HomePage_1"), activity.galbeRioView!!.currentBackStack.value.mapNotNull { it.destination.route })

        openTheMaleTemplates()
        templates().take(4).forEach { tap(it) }
        generateFromTheCart()
        waitFor("the fewer-images prompt") { "Proceed with fewer images?" in texts() }
        settle()
        tapOutside()
        assertFalse(texts().toString(), "Proceed with fewer images?" in texts())
        tap("Generate Images")
        waitFor("the fewer-images prompt again") { "Proceed with fewer images?" in texts() }
        settle()
        tapOutside()
        tap("Add more")
        waitFor("the template tabs, the four kept") { "Male" in texts() && "4 of 10 templates selected" in texts() }
        settle()
        back()
        assertEquals("CustomPack_2", activity.galbeRioView!!.currentDestination?.route)
    }

    @Test
    fun withoutAPackLeftTheSubscriptionRouteShowsAndNoOrderIsPlaced() = onMainActivity(::twoTrainedProfilesOnTheStandIn) { activity, _ ->
        getPackFromItsDetailPage("Office Portraits", "Portraits for work profiles", 4)
        tap("Anna")
        tap("Confirm")
        waitFor("the subscription route") { activity.galbeRioView!!.currentDestination?.route == "Subscription_1" }
        settle()
        assert("Renews automatically. Cancel any time." in texts()) { texts() }
        assertEquals(emptyList<Pair<String, Long>>(), standInOrders())
    }

    @Test
    fun aSubscriberWithNoPackLeftForTheDayIsShownTheDailyLimitAndGetsAnExtraPack() = onMainActivity(::aSubscriberWithTheDaysPacksOrdered) { activity, _ ->
        getPackFromItsDetailPage("Office Portraits", "Portraits for work profiles", 4)
        tap("Anna")
        tap("Confirm")
        waitFor("the daily-limit sheet") { "Daily limit reached" in texts() }
        assertEquals(3, standInOrders().size)
        // Each Get Extra Pack opens Play's purchase sheet for the extra pack once, and MainActivity resumed as the sheet closes
        // opens none: backed out of, a second tap opens it again; once Play reports it bought (the stand-in records it), the
        // pack is ordered.
        settle()
        val extraPack = runBlocking { extraPackId(ApplicationInstance.loggedInUser!!.userId!!) }
        val play = playHandedTo(activity.inAppPurchaseHelper, extraPack)
        app.billing5.BillingSetupListener(activity.inAppPurchaseHelper).onBillingSetupFinished(MainActivityDriver.storeOk()) // Play connected
        tap("Get Extra Pack")
        waitFor("Play's purchase sheet") { play.sheets == listOf(extraPackSheet(extraPack)) }
        underPlaysSheet { playReportsCanceled(activity.inAppPurchaseHelper) }
        assertEquals(listOf(extraPackSheet(extraPack)), play.sheets)
        openTheChooseProfileSheet()
        tap("Anna")
        tap("Confirm")
        waitFor("the daily-limit sheet again") { "Daily limit reached" in texts() }
        settle()
        tap("Get Extra Pack")
        waitFor("Play's purchase sheet again") { play.sheets == List(2) { extraPackSheet(extraPack) } }
        underPlaysSheet { playReportsBought(activity.inAppPurchaseHelper, extraPack, "extra-pack-token") }
        waitFor("the generating screen") { "Generating your images" in texts() }
        assertEquals(2, play.sheets.size)
        val anna = ApplicationInstance.userProfile!!.profiles.first { it.userName.value == "Anna" }.profileId.toLong()
        assertEquals("Office Portraits" to anna, standInOrders().first())
    }

    /** The two trained profiles; a new process, no model download under way and no daily pack known. */
    private fun twoTrainedProfilesInANewProcess() = twoTrainedProfilesOnTheStandIn().also {
        ApplicationInstance.setModelDownloadingState(false)
        ApplicationInstance.setDailyPackagesLeft(0)
    }

    /** The same user subscribed (a pack a day to order). */
    private fun aSubscriberWithTwoTrainedProfiles() {
        val (userId, _) = twoTrainedProfilesInANewProcess()
        runBlocking { subscribe(userId.toLong()) }
    }

    /** Get Pack, "Add New" in the profile sheet: the upload started in the order flow (1001), the new profile's 12 photos and close-up picked. */
    private fun addNewForTheCityTrip(activity: MainActivity, backend: stubs.backend.Backend): Pair<android.content.Intent, TryNowFlowActivity> {
        getPackFromItsDetailPage("City Trip", "Photos in famous cities", 3)
        tapBefore("Add New", "Image")
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(TryNowFlowActivity::class.java.name, started.intent.component!!.className)
        assertEquals(listOf("PLACE_ORDER_FLOW", 1001), listOf(started.intent.getStringExtra("INTENT_KEY_APP_FLOW"), started.requestCode))
        assertEquals(false, started.intent.getBooleanExtra("INTENT_KEY_IS_CUSTOM_PACKAGE", true))
        TestDownloads.complete(mapOf("https://assets.example/" to backend.fileBase()))
        val gallery = TestGallery.install()
        repeat(12) { gallery.add(face = true) }
        val upload = Robolectric.buildActivity(TryNowFlowActivity::class.java, started.intent).setup().get()
        pickTwelveAndACloseUp(upload)
        return started.intent to upload
    }

    /** The upload ends with the new profile (RESULT_OK), City Trip ordered for it; MainActivity, handed the result, shows it being made. */
    private fun theCityTripOrderedForTheNewProfile(activity: MainActivity, started: android.content.Intent, upload: TryNowFlowActivity) {
        waitFor("the upload's end") { shadowOf(upload).resultCode == Activity.RESULT_OK }
        val newProfile = shadowOf(upload).resultIntent.getStringExtra("PROFILE_ID")!!.toLong()
        assertEquals(listOf("City Trip" to newProfile), standInOrders())
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, shadowOf(upload).resultIntent)
        waitFor("the generating screen") { activity.galbeRioView?.currentDestination?.route == "GeneratingImages_1" }
    }

    @Test
    fun addNewInTheProfileSheetMakesTheNewProfileThePackIsOrderedFor() = onMainActivity(::aSubscriberWithTwoTrainedProfiles) { activity, backend ->
        val (started, upload) = addNewForTheCityTrip(activity, backend)
        // The order placed: the pack is shown being made, as after Confirm, and Notify me leaves for home; one order.
        theCityTripOrderedForTheNewProfile(activity, started, upload)
        val newProfile = shadowOf(upload).resultIntent.getStringExtra("PROFILE_ID")!!.toLong()
        settle()
        assert("Generating your images" in texts() && "Select a pack" !in texts() && "Get Pack" !in texts()) { texts() }
        tap("Notify me")
        waitFor("home") { activity.galbeRioView?.currentDestination?.route == "HomePage_1" }
        assertEquals(listOf("City Trip" to newProfile), standInOrders())
    }

    /**
     * Without a plan the new profile's upload ends on the plan panel. Back there, then the exit sheet's "No, Continue
     * Upload": no pack left, so the daily-limit sheet, whose Cancel asks again; the second time its Get Extra Pack opens
     * Play's purchase sheet for the extra pack, and once Play reports it bought the stand-in takes it for the pack ordered
     * for the new profile, shown being made.
     */
    @Test
    fun withoutASubscriptionTheNewProfilesUploadShowsThePlansAndBackThereTheDailyLimit() = onMainActivity(::twoTrainedProfilesInANewProcess) { activity, backend ->
        handInPlans(activity)
        val (started, upload) = addNewForTheCityTrip(activity, backend)
        waitFor("the upload's plan panel") { "Choose your plan" in texts() }
        assertEquals(false, upload.isFinishing)
        val helper = (upload.supportFragmentManager.fragments.last() as app.upload.UploadPhotosFragment).inAppPurchaseHelper
        app.billing5.BillingSetupListener(helper).onBillingSetupFinished(MainActivityDriver.storeOk()) // Play connected
        val extraPack = runBlocking { extraPackId(ApplicationInstance.loggedInUser!!.userId!!) }
        MainActivityDriver.handInExtraPack(helper, extraPack)
        back()
        repeat(2) { time ->
            tapInSheet(upload, "No, Continue Upload")
            waitFor("the daily-limit sheet") { "Daily limit reached" in texts() }
            settle()
            if (time == 0) {
                tap("Cancel")
                assert("Exit without uploading your photos?" in sheetTexts(upload))
            }
        }
        val sheets = playHandedTo(helper, extraPack).sheets
        tap("Get Extra Pack")
        waitFor("Play's purchase sheet for the extra pack") { sheets == listOf(extraPackSheet(extraPack)) }
        playReportsBought(helper, extraPack, "daily-limit-token")
        theCityTripOrderedForTheNewProfile(activity, started, upload)
    }

    /** The new profile's photos handed back (MainActivity's 1002): the select-a-pack sheet's Continue opens the packs, the sheet closed. */
    @Test
    fun theSelectAPackSheetsContinueOpensThePacksWithTheSheetClosed() = onMainActivity(::twoTrainedProfilesOnTheStandIn) { activity, _ ->
        getPackFromItsDetailPage("City Trip", "Photos in famous cities", 3)
        // Get Pack puts the app flow in PLACE_ORDER_FLOW (1001, the order); 1002 and its sheet answer any other flow
        activity.viewModel.appFlowState.value = screenstate.UserFlow.ADD_USER_FLOW
        tapBefore("Add New", "Image")
        val upload = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1002, upload.requestCode)
        val profileId = ApplicationInstance.userProfile!!.profiles.first { it.userName.value == "Anna" }.profileId
        shadowOf(activity).receiveResult(upload.intent, android.app.Activity.RESULT_OK, android.content.Intent().putExtra("PROFILE_ID", profileId))
        waitFor("the select-a-pack sheet") { "Choose a pack to create your AI images." in texts() }
        settle()
        tap("Continue")
        waitFor("the packs") { activity.galbeRioView?.currentDestination?.route == "ExplorePacks_2" }
        settle()
        assertFalse(texts().toString(), "Choose a pack to create your AI images." in texts())
        assertFalse(activity.viewModel.showBottomSheet.value)
        tap("Office Portraits") // no sheet left over the packs
        waitFor("the pack's detail page") { "About this pack" in texts() }
    }

    /**
     * A subscriber's profile added with a gallery close-up, then Get Pack for it: the upload opens without a close-up step,
     * its photos are checked against the selfie the stand-in holds where the app reads it (one without a face marked),
     * the 12 become its training photos and the pack is ordered for it.
     */
    @Test
    fun aProfileAddedWithItsSelfieGetsItsPhotosForThePackWithoutAnotherSelfie() = onMainActivity(::aSubscriberWithTwoTrainedProfiles) { activity, backend ->
        aProfileAddedFromTheGallery(activity, backend)
        val profile = standInProfiles().single { it.profileName == "New User" }.profileId
        activity.onBackPressedDispatcher.onBackPressed() // Profile_1 back to home
        waitFor("home") { "Choose Profile" !in texts() }
        getPackFromItsDetailPage("Office Portraits", "Portraits for work profiles", 4)
        tap("New User")
        shadowOf(activity).clearNextStartedActivities()
        tap("Confirm")
        waitFor("the upload") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // Its photos are asked for (its training is absent), its close-up is not: the stand-in has its selfie.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(listOf(TryNowFlowActivity::class.java.name, 1001), listOf(started.intent.component!!.className, started.requestCode))
        assertEquals(profile.toString(), started.intent.getStringExtra("INTENT_KEY_UNTRAINED_PROFILE_ID"))
        assertEquals(true, started.intent.getBooleanExtra("INTENT_KEY_SKIP_SELFIE", false))
        TestDownloads.complete(mapOf("https://assets.example/" to backend.fileBase()))
        // Newest first in the picker: a face, the photo without one, 11 faces; each checked against the profile's selfie.
        val gallery = TestGallery.install()
        repeat(11) { gallery.add(face = true) }
        gallery.add(face = false)
        gallery.add(face = true)
        val upload = Robolectric.buildActivity(TryNowFlowActivity::class.java, started.intent).setup().get()
        tap(upload, "Upload Photos") // the gallery allowed with the close-up
        selectPhotos(upload, 12)
        tap(upload, "Import 12 Images")
        waitFor("the checks' end") { texts(upload).contains("Add 1 more photos") }
        assertEquals(listOf(1), markedPhotos(upload))
        // The marked photo removed, one more added: the 12 go up as that profile's training photos.
        tapCell(upload, 1)
        tapCell(upload, 11, "Add More Photos")
        tapCell(upload, 12)
        tap(upload, "Import 12 Images")
        waitFor("the upload's end") { shadowOf(upload).resultCode == Activity.RESULT_OK }
        assertEquals(12, photosIn(backend.storedFile("u${ApplicationInstance.loggedInUser!!.userId}/p$profile/trainingImages.zip")))
        assertEquals(listOf("Anna" to "present", "Ben" to "present", "New User" to "present"), standInProfiles().map { it.profileName to it.trainingStatus })
        // The order placed for that profile: one of the day's three packs.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(upload).resultIntent)
        waitFor("the generating screen") { activity.galbeRioView?.currentDestination?.route == "GeneratingImages_1" }
        assertEquals(listOf("Office Portraits" to profile), standInOrders())
        assertEquals(2L, standInDailyPacksLeft())
    }
}
