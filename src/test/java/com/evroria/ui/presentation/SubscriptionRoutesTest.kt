package com.evroria.ui.presentation

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.viewModelScope
import app.billing2.PaymentDataSourceImp
import app.domain.interactors.ZionResult
import app.flow.PaymentRequestModel
import app.flow.SuccessResult
import com.android.billingclient.api.Purchase
import com.evroria.R
import com.evroria.legacy.app.utility.AppUrls
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.SplashActivity
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.Job
import org.junit.After
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.Backend
import app.ads.SessionPrefs

/** The subscription routes of MainActivity's graph, with the stand-in backend and Play Billing as served (unavailable) or the test's Play. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SubscriptionRoutesTest {
    companion object {
        /** The plans Play describes (handInPlans), cheapest first: each one's store price and the price its 20% discount is taken from. */
        val PLAN_ROWS = listOf("Weekly", "\$4.99", "6.24", "Monthly", "\$9.99", "12.49", "Most Popular", "Yearly", "\$49.99", "62.49")
    }
    private lateinit var backend: Backend
    private lateinit var activity: MainActivity
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun start() {
        backend = Backend.start("127.0.0.1", 0, 0)
        val port = backend.grpcPort().toString()
        ApplicationInstance.appUrls = AppUrls("", "", "", "127.0.0.1", port, "127.0.0.1", port, true)
        Settings.Secure.putString(ApplicationInstance.instance.contentResolver, Settings.Secure.ANDROID_ID, "paywall-device")
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        // The first start signs in as guest and saves the session; the app's next start reads it back.
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = first.get()
        drive { activity.viewModel.guestLoginResult.value?.success == true }
        first.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        // Home is up and purchase requests are wired (the start with a saved session does that).
        drive { activity.galbeRioView != null && activity.viewModel.purchaseRequested.hasObservers() }
    }

    @After
    fun stop() {
        // Compose's UI dispatcher outlives the test: the frame it waits for must come before the looper is reset.
        controller.pause().stop().destroy()
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        backend.close()
    }

    @Test
    fun paywallRoutesOpenOverThePlansTheStoreDescribes() {
        MainActivityDriver.handInPlans(activity)
        // Home's first banner is the subscription offer (the packs' and the AI tool's follow as the pager turns).
        MainActivityDriver.waitFor("the subscription banner") { "Viewpager Image" in MainActivityDriver.descriptions() }
        MainActivityDriver.tap("Viewpager Image")
        for (route in listOf("SubscriptionHolder_1", "Subscription_1", "Onboarding_Subscription")) {
            // The daily-limit path to Subscription_1 is PackDetailTest's; the others are opened directly.
            if (route != "SubscriptionHolder_1") activity.galbeRioView!!.navigate(route)
            // Each lists the plans as the plan page does (name, the struck store price, the price the discount is taken from),
            // laid out as frames pass.
            MainActivityDriver.waitFor("the plans on $route") {
                activity.galbeRioView!!.currentDestination?.route == route && planRows() == PLAN_ROWS && texts().contains("Continue")
            }
            assertTrue(texts().contains("Renews automatically. Cancel any time."))
        }
        // Cheapest first, each with its price per week and the price the 20% discount is taken from.
        val plans = activity.viewModel.subscriptionPlans.value
        assertEquals(listOf("weekly_plan", "monthly_plan", "yearly_plan"), plans.map { it.planID })
        assertEquals(listOf("\$4.99/Week", "\$9.99/Month | \$2.5/Week", "\$49.99/Year | \$0.97/Week"), plans.map { it.trialButtonText })
        assertEquals(listOf(6.24, 12.49, 62.49), plans.map { it.basePrice })
        assertEquals("monthly_plan", activity.viewModel.selectedPlan.value!!.planID)
    }

    /**
     * The onboarding plan page (x0.j_2's lowered screen, the splash's page on a first start that the app's network check
     * sees offline) over the plans Play described: each plan's name, its store price struck through (the 20% discount)
     * and the price that discount is taken from, the monthly one "most popular"; a tapped row is the one plan selected.
     * Its Continue opens Play's purchase sheet for that plan, with the plan's offer (the page stays, nothing recorded); the
     * purchase Play then reports is recorded on the stand-in and the app goes on to MainActivity.
     */
    @Test
    fun theOnboardingPlanPageListsThePlansWithTheirPricesAndBuysTheSelectedOne() {
        val splash = theOnboardingPlanPage()
        assertEquals(PLAN_ROWS, planRows(splash))
        tap("Yearly", splash)
        drive { ApplicationInstance.subscriptionPlanItems.value.map { it.isSelected.value } == listOf(false, false, true) }
        val play = MainActivityDriver.playHandedTo(splash.inAppPurchaseHelper, planIds().extraPackId)
        tap("Continue", splash)
        drive { play.sheets == listOf(MainActivityDriver.planSheet("yearly_plan")) }
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        assertTrue(texts(splash).contains("Choose your plan") && planIds().includeTrial)
        MainActivityDriver.playReportsBought(splash.inAppPurchaseHelper, "yearly_plan", "onboarding-token")
        drive { !planIds().includeTrial && splash.isFinishing }
        assertTrue(MainActivity::class.java.name in generateSequence { shadowOf(splash).nextStartedActivity }.map { it.component?.className })
    }

    /** Continue at once, no row tapped: Play's sheet opens for the plan the page shows selected (monthly, "Most Popular"). */
    @Test
    fun theOnboardingPlanPagesContinueAtOnceBuysThePlanShownSelected() {
        val splash = theOnboardingPlanPage()
        assertEquals(listOf(false, true, false), ApplicationInstance.subscriptionPlanItems.value.map { it.isSelected.value })
        val play = MainActivityDriver.playHandedTo(splash.inAppPurchaseHelper, planIds().extraPackId)
        tap("Continue", splash)
        drive { play.sheets == listOf(MainActivityDriver.planSheet("monthly_plan")) }
        assertTrue(texts(splash).contains("Choose your plan"))
    }

    @Test
    fun continueWithTheStoreUnavailableRecordsNothing() {
        MainActivityDriver.handInPlans(activity)
        activity.galbeRioView!!.navigate("Subscription_1")
        drive { texts().contains("Continue") }
        tap("Continue")
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(5) }
        // The store can't be reached: no purchase screen, no payment, the paywall stays.
        assertTrue(activity.viewModel.planSelected)
        assertTrue(texts().contains("Continue"))
        assertEquals(false, activity.viewModel.isUploadInProgress.value)
        assertTrue(planIds().includeTrial)
    }

    @Test
    fun paidPurchaseIsRecordedAndTheSubscriptionRefreshed() {
        MainActivityDriver.handInPlans(activity)
        activity.galbeRioView!!.navigate("Subscription_1")
        drive { texts().contains("Continue") }
        // Continue listens for the purchase (Play can't connect here, so only Continue does) and opens Play's sheet for the plan.
        val play = MainActivityDriver.playHandedTo(activity.inAppPurchaseHelper, planIds().extraPackId)
        tap("Continue")
        drive { play.sheets == listOf(MainActivityDriver.planSheet("monthly_plan")) }
        // The start's subscription asks answer first: one landing after the purchase's refresh would set it back to none.
        drive { activity.viewModel.viewModelScope.coroutineContext[Job]!!.children.none { it.isActive } }
        // Play reports the monthly plan bought, through the purchase listener the app gave it.
        MainActivityDriver.playReportsBought(activity.inAppPurchaseHelper, "monthly_plan", "paid-token-1")
        // Recorded on the stand-in, then the user's subscription asked for again holds the plan.
        drive { activity.viewModel.currentSubscription.value?.planID == "monthly_plan" }
        assertFalse(planIds().includeTrial)
        assertNotEquals(activity.getString(R.string.common_guest_text), ApplicationInstance.subscriptionStatus)
        // A subscriber's paywall is the plan list to change plans from.
        activity.galbeRioView!!.navigate("SubscriptionHolder_1")
        val shown = { texts().filter { it in setOf("Weekly", "Monthly", "Yearly", "Most Popular", "Continue") } }
        drive { shown() == listOf("Weekly", "Monthly", "Yearly", "Continue") }
    }

    @Test
    fun subscriptionPlayStillHoldsUnacknowledgedIsRecordedAgain() {
        // Play's answer to the purchase query the app makes once connected: a subscription bought but never acknowledged.
        val purchase = Purchase("""{"orderId":"GPA.3372-0002","packageName":"com.evroria","productIds":["yearly_plan"],
            "purchaseTime":1700000000000,"purchaseState":0,"purchaseToken":"paid-token-2","acknowledged":false,"autoRenewing":true}""", "")
        activity.inAppPurchaseHelper.subsListener.onQueryPurchasesResponse(MainActivityDriver.storeOk(), mutableListOf(purchase))
        drive { !planIds().includeTrial }
    }

    /**
     * Robolectric resets the main looper between tests and drops what Compose's main dispatcher (one per process) had
     * posted; the dispatcher then waits for it forever and nothing recomposes. It forgets the previous test's work and
     * posts anew.
     */
    private fun restartComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        synchronized(field("lock").get(dispatcher)!!) {
            (field("toRunTrampolined").get(dispatcher) as MutableCollection<*>).clear()
            (field("toRunOnFrame").get(dispatcher) as MutableCollection<*>).clear()
            field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
            field("scheduledFrameDispatch").setBoolean(dispatcher, false)
        }
    }

    /** What the stand-in offers the signed-in user now (the trial only while no subscription is recorded). */
    private fun planIds() = runBlocking {
        val result = PaymentDataSourceImp().getSubscriptionPlanIds(PaymentRequestModel(userId = ApplicationInstance.loggedInUser!!.userId!!))
        ((result as SuccessResult<*>).data as ZionResult).getSubscriptionPlanIdsResponse!!
    }

    /** A first start, offline, up to the onboarding plan page (plans handed in as Play would). */
    private fun theOnboardingPlanPage(): SplashActivity {
        MainActivityDriver.handInPlans(activity)
        // A first start, offline; the saved addresses name the stand-in.
        val port = backend.grpcPort()
        activity.getSharedPreferences("splash_pref", 0).edit().putString("SERVER_ENDPOINTS_PROD", """{"server_user_host":"127.0.0.1",
            "server_user_port":"$port","server_order_host":"127.0.0.1","server_order_port":"$port","service_healthy":true}""").commit()
        shadowOf(ApplicationInstance.instance.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The guest sign-in in start() saved onboarding done, which the splash reads back.
        drive { splash.viewModel.appDataStateLive.value != null }
        SessionPrefs.prefs?.remove("on_boarding")
        // Each splash clip ends as the user waits: the onboarding fragment and its plan page come up.
        var ended: Any? = null
        drive {
            shadowOf(splash.binding.videoView).onCompletionListener?.takeIf { it !== ended }?.let { ended = it; it.onCompletion(null) }
            texts(splash).containsAll(listOf("Choose your plan", "\$49.99"))
        }
        return splash
    }

    @Test
    fun theOnboardingPlanPagesCloseGoesOnToTheHome() {
        val splash = theOnboardingPlanPage()
        tap("image description", splash)
        drive { splash.isFinishing }
        assertTrue(MainActivity::class.java.name in generateSequence { shadowOf(splash).nextStartedActivity }.map { it.component?.className })
    }

    /** The plan rows' texts on [of]'s screen: names, prices and "Most Popular". */
    private fun planRows(of: Activity = activity) =
        texts(of).filter { it in setOf("Weekly", "Monthly", "Yearly", "Most Popular") || it.matches(Regex("\\$?\\d+\\.\\d+")) }

    /** Moves the looper clock in frame steps (gRPC answers arrive on other threads) until [done], at most 20 s. */
    private fun drive(done: () -> Boolean) {
        repeat(1000) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        throw AssertionError("timed out on " + activity.galbeRioView?.currentDestination?.route + "; screen shows " + texts())
    }

    private fun roots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private fun allNodes(of: Activity = activity) = roots(of.window.decorView).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun texts(of: Activity = activity): List<String> =
        allNodes(of).mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }

    /** Taps the clickable node that holds [text] or is described so (the node itself or its nearest clickable parent). */
    private fun tap(text: String, of: Activity = activity) {
        var node: SemanticsNode? = allNodes(of).first { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
        }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
