package com.evroria.ui.presentation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.Choreographer
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.evroria.legacy.app.utility.AppUrls
import com.evroria.legacy.common.ApplicationInstance
import com.google.android.gms.internal.ads.v81
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.Backend

/**
 * Drives MainActivity under Robolectric as a user does: its Compose windows (the activity's and each
 * popup's, the sheets among them) read through their semantics, taps on what shows a text, frames as
 * the clock moves.
 */
@OptIn(ExperimentalComposeUiApi::class)
object MainActivityDriver {

    /**
     * MainActivity signed in as guest on a fresh stand-in, the new user's free-pack offer closed, then
     * [body]; the stand-in is stopped after. [before] runs once the app points at the stand-in, before
     * the activity starts.
     */
    fun <T> onMainActivity(before: () -> Unit = {}, body: (MainActivity, Backend) -> T): T = Backend.start("127.0.0.1", 0, 0).use { backend ->
        val port = backend.grpcPort().toString()
        forgetChannels()
        forgetFileProviderRoots()
        // The users' files (a profile's selfie, its generated pictures) on the stand-in's file endpoint, as res/raw/app_urls_prod.json has them.
        ApplicationInstance.appUrls = AppUrls("", "", backend.fileBase().removeSuffix("/"), "127.0.0.1", port, "127.0.0.1", port, true)
        Settings.Secure.putString(ApplicationInstance.instance.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        before()
        // Compose's popups wait on every frame: frames come as the clock moves (README).
        ShadowChoreographer.setPaused(true)
        composeFramesFromThisTestsChoreographer()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { running = it }
        val activity = controller.get()
        try {
            waitFor("the guest sign-in") { activity.viewModel.guestLoginResult.value?.success == true && activity.galbeRioView != null }
            // A new user is offered a free pack as the home loads; the user closes the offer.
            waitFor("the free-pack offer") { "Claim Now" in texts() }
            settle()
            tap("Cancel")
            waitFor("the offer to close") { "Claim Now" !in texts() }
            body(activity, backend)
        } finally {
            leave(controller)
        }
    }

    /** The MainActivity onMainActivity runs. */
    private lateinit var running: ActivityController<MainActivity>

    /** Play's purchase sheet, an activity of its own, over MainActivity as Play gives [answer]: paused, then resumed. */
    fun underPlaysSheet(answer: () -> Unit) {
        running.pause()
        answer()
        running.resume()
        settle()
    }

    /**
     * Compose's main dispatcher outlives the test: the activity goes (its recomposer with it) and the frames it still
     * waits for come while the looper is this test's, or a later test's Compose gets no frame.
     */
    fun leave(controller: ActivityController<*>) {
        controller.pause().stop().destroy()
        settle()
    }

    /**
     * The app keeps one channel per address for the process: one that an earlier test left waiting
     * out a failed connect (its stand-in stopped) fails each call at once, and the OS may hand that
     * port to a later test's stand-in. The channels go; the app makes new ones as it calls.
     */
    @Suppress("UNCHECKED_CAST")
    fun forgetChannels() {
        val channels = v81::class.java.getDeclaredField("channels").apply { isAccessible = true }.get(v81) as MutableMap<String, io.grpc.ManagedChannel>
        synchronized(channels) { channels.values.forEach { it.shutdownNow() }; channels.clear() }
    }

    /**
     * Compose's main-thread dispatcher is made once a process, with that test's Choreographer. A test
     * that ends with a dispatch posted leaves it waiting on a message Robolectric drops with the test's
     * looper, and it posts nothing more: each test hands it the main thread's Choreographer of its own
     * and clears its posted flags (else a test after the first would recompose no more).
     */
    private fun composeFramesFromThisTestsChoreographer() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val fields = listOf("choreographer" to Choreographer.getInstance(), "scheduledFrameDispatch" to false, "scheduledTrampolineDispatch" to false)
        for ((name, value) in fields) {
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.set(main, value)
        }
    }

    /** A second passes, as a user takes in what just appeared (a sheet slides in). */
    fun settle() = repeat(100) { frame() }

    private fun frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        // A device lays Compose out as it draws each frame; Robolectric draws nothing (and no sheet's or popup's window).
        composeRoots().forEach {
            remeasurePending(it.javaClass.getMethod("getRoot").invoke(it))
            it.measureAndLayoutForTest()
        }
    }

    private val layoutNode = Class.forName("androidx.compose.ui.node.LayoutNode")

    /** Asks again for each layout node's measure that is still pending (a sheet's body). */
    fun remeasurePending(node: Any) {
        if (layoutNode.getMethod("getMeasurePending\$ui_release").invoke(node) == true) {
            layoutNode.getMethod("requestRemeasure\$ui_release", Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType)
                .invoke(node, true, false)
        }
        (layoutNode.getMethod("getChildren\$ui_release").invoke(node) as List<*>).forEach { remeasurePending(it!!) }
    }

    /** Frames pass until [done] holds (about 15 s of the clock at most). */
    fun waitFor(what: String, done: () -> Boolean) {
        repeat(1500) {
            if (done()) return
            frame()
            Thread.sleep(5)
        }
        fail("no $what; texts: ${texts()}")
    }

    /** The user's Back: the key goes to the window on top, a sheet's or else the activity's. */
    fun back() {
        val top = windows().last()
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { top.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        settle()
    }

    /** A touch near the top of the window on top: outside a sheet, on its veil. */
    fun tapOutside() {
        val top = windows().last()
        val time = android.os.SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { top.dispatchTouchEvent(MotionEvent.obtain(time, time, it, 20f, 20f, 0)) }
        settle()
    }

    /** Home's create-pack card, scrolled to, opens the template choice on the male tab. */
    fun openTheMaleTemplates() {
        repeat(6) { if ("Create Now" !in texts()) { scrollDown(texts().first()); settle() } }
        tap("Create Now")
        waitFor("the template choice") { "Male" in texts() }
        tap("Male")
        waitFor("the male templates") { "template_1031" in descriptions() }
    }

    /** The templates shown on the template choice. */
    fun templates() = descriptions().filter { it.startsWith("template_") }

    /** The tabs' Continue, then the cart's Generate Images. */
    fun generateFromTheCart() {
        tap("Continue")
        waitFor("the cart") { "AI Image Packs" in texts() && "Male" !in texts() }
        scrollTo("Generate Images")
        tap("Generate Images")
    }

    /** Taps the node showing [text] or described by it (the nearest clickable node around it), in any window not lain over by another's popup. */
    fun tap(text: String) = action(text, SemanticsActions.OnClick).action!!()

    /** Long-presses the node showing [text]. */
    fun longPress(text: String) = action(text, SemanticsActions.OnLongClick).action!!()

    /** Scrolls down the list that shows [from]. */
    fun scrollDown(from: String) = action(from, SemanticsActions.ScrollBy).action!!(0f, 2000f)

    /** Types [value] into the text field holding [text]. */
    fun type(text: String, value: String) {
        val field = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == text }
            ?: error("no field holds \"$text\" in ${texts()}")
        field.config[SemanticsActions.SetText].action!!(androidx.compose.ui.text.AnnotatedString(value))
    }

    /** Taps the node described by [description] that follows the one showing [text] (in its row). */
    fun tapBeside(text: String, description: String) {
        val all = nodes()
        val shown = all.indexOfFirst { textOf(it) == text }.takeIf { it >= 0 } ?: error("no \"$text\" in ${texts()}")
        clickable(all.drop(shown).firstOrNull { descriptionOf(it) == description } ?: error("nothing beside \"$text\" is \"$description\""))
    }

    private fun clickable(node: SemanticsNode) = find(node, SemanticsActions.OnClick, textOf(node) ?: descriptionOf(node) ?: "a click").action!!()

    private fun <T : Function<Boolean>> action(text: String, key: androidx.compose.ui.semantics.SemanticsPropertyKey<androidx.compose.ui.semantics.AccessibilityAction<T>>): androidx.compose.ui.semantics.AccessibilityAction<T> =
        // A text shown twice (a home banner's pack name over its row's) is the one that takes the action.
        (nodes().filter { textOf(it) == text } + nodes().filter { descriptionOf(it) == text })
            .firstOrNull { shown -> generateSequence(shown) { it.parent }.any { it.config.getOrNull(key) != null } }
            ?.let { find(it, key, text) } ?: error("no \"$text\" that takes ${key.name} in ${texts()}")

    private fun <T : Function<Boolean>> find(from: SemanticsNode, key: androidx.compose.ui.semantics.SemanticsPropertyKey<androidx.compose.ui.semantics.AccessibilityAction<T>>, what: String): androidx.compose.ui.semantics.AccessibilityAction<T> {
        var node: SemanticsNode? = from
        while (node != null && node.config.getOrNull(key) == null) node = node.parent
        if (node != null && (key == SemanticsActions.OnClick || key == SemanticsActions.OnLongClick)) touchable(node, what)
        return node?.config?.get(key) ?: error("nothing around \"$what\" has ${key.name}")
    }

    /**
     * A touch lands on the window on top: a node that a later window of another root lies over (a popup's veil, a
     * sheet's scrim, a dialog, which takes every touch) is refused, as that window would take the user's tap.
     */
    private fun touchable(node: SemanticsNode, what: String) {
        val windows = windows()
        val own = windows.indexOfFirst { w -> roots(w).any { r -> all(r.semanticsOwner.unmergedRootSemanticsNode).any { it.layoutInfo === node.layoutInfo } } }
        if (own < 0) return
        val at = node.boundsInWindow.center + origin(windows[own])
        val over = windows.drop(own + 1).firstOrNull { w -> roots(w).any { r -> covers(w, r, at) } } ?: return
        error("\"$what\" lies under a popup of another window (${(over.layoutParams as? android.view.WindowManager.LayoutParams)?.title}, showing " +
            "${roots(over).flatMap { r -> all(r.semanticsOwner.unmergedRootSemanticsNode) }.mapNotNull { textOf(it) ?: descriptionOf(it) }}): a touch would land on that popup")
    }

    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        return (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).toList().filter { it.visibility == View.VISIBLE }
    }

    /** Where a window stands on the screen: a popup (a sub-window) at its layout's x and y, any other at the screen's corner. */
    private fun origin(window: View): androidx.compose.ui.geometry.Offset {
        val params = window.layoutParams as? android.view.WindowManager.LayoutParams ?: return androidx.compose.ui.geometry.Offset.Zero
        return if (params.type in 1000..1999) androidx.compose.ui.geometry.Offset(params.x.toFloat(), params.y.toFloat()) else androidx.compose.ui.geometry.Offset.Zero
    }

    /** A popup takes the touches over its content; a dialog's window all of them. */
    private fun covers(window: View, root: ViewRootForTest, at: androidx.compose.ui.geometry.Offset): Boolean {
        val params = window.layoutParams as? android.view.WindowManager.LayoutParams ?: return false
        if (params.type !in 1000..1999) return true
        return root.semanticsOwner.unmergedRootSemanticsNode.boundsInWindow.translate(origin(window)).contains(at)
    }

    private fun descriptionOf(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()

    fun texts(): List<String> = nodes().mapNotNull { textOf(it) }

    private fun textOf(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    /** Every window's Compose nodes: the activity's and each popup's (the sheets). */
    private fun nodes(): List<SemanticsNode> = composeRoots().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun composeRoots(): List<ViewRootForTest> = windows().flatMap { roots(it) }

    private fun roots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    /** For a test that starts MainActivity itself: Compose's main-thread dispatcher takes this test's Choreographer. */
    fun composeFramesFromThisTest() = composeFramesFromThisTestsChoreographer()

    /** Scrolls the window's vertical lazy list (the home feed) row by row until [text] shows. */
    fun scrollTo(text: String) {
        for (row in 0 until 40) {
            if (text in texts()) return
            if (!scrollToItem(row)) break
        }
        if (text !in texts()) error("no \"$text\" in the list; texts: ${texts()}")
    }

    /** Scrolls the window's vertical lazy list (or grid) to its item [index]; false where it draws no such item. */
    fun scrollToItem(index: Int): Boolean {
        val list = nodes().firstOrNull {
            it.config.getOrNull(SemanticsActions.ScrollToIndex) != null && it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null
        } ?: return false
        return runCatching { list.config[SemanticsActions.ScrollToIndex].action!!(index) }.isSuccess.also { if (it) repeat(10) { frame() } }
    }

    /** What every window's Compose nodes are described as (images' content descriptions). */
    fun descriptions(): List<String> = nodes().mapNotNull { descriptionOf(it) }

    /** Taps the first node showing [next] that follows the one showing [text] (a section's own "View All"). */
    fun tapAfter(text: String, next: String) {
        val all = nodes()
        val shown = all.indexOfFirst { textOf(it) == text }.takeIf { it >= 0 } ?: error("no \"$text\" in ${texts()}")
        clickable(all.drop(shown + 1).firstOrNull { textOf(it) == next } ?: error("no \"$next\" after \"$text\""))
    }

    /**
     * This device's user signed in as guest on the stand-in, as on an earlier visit, its tokens kept
     * where the app keeps them; the user's id.
     */
    suspend fun signInAsGuest(repository: app.billing3.PaymentRepository = app.billing3.PaymentRepository()): Long {
        app.ads.SessionPrefs.prefs = org.json.JSONObject()
        val token = (repository.p() as app.domain.interactors.SuccessResult).data.loginResult!!.token!!
        app.ads.SessionPrefs.prefs!!.put("access_token", token.accessToken).put("refresh_token", token.refreshToken)
        return session.UserDecoder.decodeLoggedInUser(token.accessToken!!)!!.userId!!
    }

    /** On an earlier visit this device's user signed in and subscribed (a subscriber's edits go ahead without an ad). */
    fun aSubscriberOnTheStandIn() = kotlinx.coroutines.runBlocking {
        subscribe(signInAsGuest())
        Unit
    }

    /** This user subscribed to the monthly plan (three packs a day), as on an earlier visit: the store's payment recorded on the stand-in. */
    suspend fun subscribe(userId: Long) =
        app.billing2.PaymentDataSourceImp().recordSubscriptionPayment(app.flow.PaymentRequestModel("token-1", userId, "monthly_plan"))

    /** This user bought an extra pack, as on an earlier visit: the store's payment recorded on the stand-in. */
    suspend fun buyAnExtraPack(userId: Long) =
        app.billing2.PaymentDataSourceImp().recordExtraPackPayment(app.flow.PaymentRequestModel("token-1", userId, extraPackId(userId)))

    /** The store's product id of an extra pack, as the stand-in tells [userId]. */
    suspend fun extraPackId(userId: Long) = ((app.billing2.PaymentDataSourceImp().getSubscriptionPlanIds(app.flow.PaymentRequestModel(userId = userId))
        as app.flow.SuccessResult<*>).data as app.domain.interactors.ZionResult).getSubscriptionPlanIdsResponse!!.extraPackId

    /** Scrolls right the row that shows [from]. */
    fun scrollRight(from: String) = action(from, SemanticsActions.ScrollBy).action!!(2000f, 0f)

    /** Taps the last node described by [description] before the one showing [text] (an icon over its label). */
    fun tapBefore(text: String, description: String) {
        val all = nodes()
        val shown = all.indexOfFirst { textOf(it) == text }.takeIf { it >= 0 } ?: error("no \"$text\" in ${texts()}")
        clickable(all.take(shown).lastOrNull { descriptionOf(it) == description } ?: error("nothing before \"$text\" is \"$description\""))
    }

    /** Whether the stand-in's file server holds a file at [url]. */
    fun stored(url: String) = (java.net.URL(url).openConnection() as java.net.HttpURLConnection).responseCode == 200

    /**
     * Profile_1's [add] entry tapped ("Add" or "Add New"): the onboarding MainActivity starts for request
     * 1003, built as Android starts it, with the intent it was started with.
     */
    fun openOnboarding(activity: MainActivity, add: String): Pair<NewOnboardingActivity, Intent> {
        app.ads.SessionPrefs.croppedSelfie = null // no earlier test's selfie
        tap("Profile_1")
        waitFor("the profile list's \"$add\"") { add in texts() }
        tap(add)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1003, started.requestCode)
        return Robolectric.buildActivity(NewOnboardingActivity::class.java, started.intent).setup().get() to started.intent
    }

    /**
     * The finished onboarding's result handed back to MainActivity, which adds the profile ("New User") on
     * the stand-in and uploads its selfie to the profile's signed resemblance-image URL (GetSignedS3UrlsV2);
     * the selfie's path on the stand-in.
     */
    fun aNewProfileWithItsSelfieOnTheStandIn(activity: MainActivity, onboarding: Pair<NewOnboardingActivity, Intent>, backend: Backend): String {
        val userId = ApplicationInstance.loggedInUser!!.userId
        val known = standInProfiles().map { it.profileId }
        assertEquals(Activity.RESULT_OK, shadowOf(onboarding.first).resultCode)
        shadowOf(activity).receiveResult(onboarding.second, Activity.RESULT_OK, shadowOf(onboarding.first).resultIntent)
        waitFor("the new profile") { standInProfiles().any { it.profileId !in known } }
        val profile = standInProfiles().single { it.profileId !in known }
        assertEquals("New User", profile.profileName)
        waitFor("the new profile listed") { texts().count { it == "New User" } == standInProfiles().count { it.profileName == "New User" } }
        val selfie = "$userId/${profile.profileId}/resemblance_images/resemblanceimage.png"
        waitFor("the selfie uploaded") { stored(backend.fileBase() + selfie) }
        return selfie
    }

    /** The signed-in user's profiles as the stand-in holds them. */
    fun standInProfiles() = kotlinx.coroutines.runBlocking {
        app.billing3.PaymentRepository().getUserProfile(app.flow.UserDataRequestModel(ApplicationInstance.loggedInUser!!.userId.toString()))
    }.let { ((it as app.flow.SuccessResult<*>).data as app.domain.interactors.ZionResult).getUserProfileResponse!!.userProfilesList }

    /** How many of the day's packs the signed-in user's subscription has left on the stand-in. */
    fun standInDailyPacksLeft() = kotlinx.coroutines.runBlocking {
        app.billing3.PaymentRepository().getUserSubscription(app.flow.UserDataRequestModel(ApplicationInstance.loggedInUser!!.userId.toString()))
    }.let { ((it as app.flow.SuccessResult<*>).data as app.domain.interactors.ZionResult).getUserSubscriptionResponse!!.subscription.dailyPackagesLeft }

    /** The signed-in user's edits on the stand-in, all of them (page -1), newest first. */
    fun standInEdits() = kotlinx.coroutines.runBlocking {
        app.billing3.PaymentRepository().getUserEdits(app.flow.UserDataRequestModel(ApplicationInstance.loggedInUser!!.userId.toString(), pageNum = -1))
    }.let { ((it as app.flow.SuccessResult<*>).data as app.domain.interactors.ZionResult).getUserEditsResponse!!.userEditsList }

    /** "Add New", "Upload Photo" and the gallery's close-up (one face) gone on with: a new profile; its selfie's path on the stand-in. */
    fun aProfileAddedFromTheGallery(activity: MainActivity, backend: Backend): String {
        TestGallery.install().add(face = true)
        val onboarding = openOnboarding(activity, "Add New")
        pickCloseUp(onboarding.first)
        // The face is cropped (in the background) as the user looks at the photo.
        waitFor("the cropped face") { app.ads.SessionPrefs.croppedSelfie != null }
        tap(onboarding.first, "Continue")
        return aNewProfileWithItsSelfieOnTheStandIn(activity, onboarding, backend)
    }

    /** On an AI tool's page: the gallery's photo picked and the AI tools sheet it opens gone on with ([button]). */
    fun continueWithTheGalleryPhoto(button: String = "Continue", beforeTheTap: () -> Unit = {}) {
        waitFor("the tool's page with the gallery") { "UPLOAD PHOTO" in texts() && "Allow Access" !in texts() }
        settle()
        tap("Gallery image")
        settle()
        back() // the AI tools sheet can't be hidden by the user: it stays, with its buttons
        beforeTheTap()
        tap(button)
    }

    /** What [action] starts (a chooser's target), waiting for it; what was started before is passed over. */
    fun startedBy(activity: android.app.Activity, action: () -> Unit): android.content.Intent {
        shadowOf(activity).clearNextStartedActivities()
        action()
        waitFor("an activity started") { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        return started.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java) ?: started
    }

    /** Taps [text], which starts the support mail (sendDiagnosticsEmail) with [text] its subject. */
    fun tapForTheSupportMail(activity: android.app.Activity, text: String) {
        val mail = startedBy(activity) { tap(text) }
        org.junit.Assert.assertEquals(listOf(android.content.Intent.ACTION_SEND, listOf("support@app.example"), text), listOf(
            mail.action, mail.getStringArrayExtra(android.content.Intent.EXTRA_EMAIL)?.toList(), mail.getStringExtra(android.content.Intent.EXTRA_SUBJECT)))
    }

    /** [body] with each stand-in it starts serving its catalogue and [lines] more (properties), as a larger catalogue would. */
    fun <T> withMoreCatalogue(lines: String, body: () -> T): T {
        val file = java.io.File.createTempFile("catalogue", ".properties")
        file.writeText(Backend::class.java.getResource("catalogue.properties")!!.readText() + "\n" + lines + "\n")
        System.setProperty("backend.catalogue", file.path)
        try {
            return body()
        } finally {
            System.clearProperty("backend.catalogue")
            file.delete()
        }
    }

    /**
     * FileProvider keeps each authority's roots for the process, and each test is a new install with files dirs of
     * its own: an earlier test's roots refused this test's shared pictures ("Failed to find configured root").
     */
    private fun forgetFileProviderRoots() =
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    /** Play answers the app's plan query as a store would: the app's own listener gets the details (weekly, monthly, yearly). */
    fun handInPlans(activity: MainActivity) {
        app.billing5.ProductDetailsListener(MainActivityHandler(activity, 10), activity.inAppPurchaseHelper,
            plans.PlanConfig(listOf("weekly_plan", "monthly_plan", "yearly_plan"), 20.0), 1)
            .onProductDetailsResponse(storeOk(), planProducts().toMutableList())
        waitFor("the plans") { activity.viewModel.selectedPlan.value != null }
    }

    /** Play reports [productId] bought ([token]) through the purchase listener the app gave it ([helper]'s). */
    fun playReportsBought(helper: app.billing5.InAppPurchaseHelper, productId: String, token: String) {
        val purchase = com.android.billingclient.api.Purchase("""{"orderId":"GPA.3372-$token","packageName":"com.evroria","productIds":["$productId"],
            "purchaseTime":1700000000000,"purchaseState":0,"purchaseToken":"$token","acknowledged":false,"autoRenewing":true}""", "")
        app.billing5.PurchaseResponseListener(helper, 2).onPurchasesUpdated(storeOk(), mutableListOf(purchase))
    }

    /** Play reports that the user backed out of its purchase sheet. */
    fun playReportsCanceled(helper: app.billing5.InAppPurchaseHelper) = app.billing5.PurchaseResponseListener(helper, 2).onPurchasesUpdated(
        com.android.billingclient.api.BillingResult.newBuilder().setResponseCode(com.android.billingclient.api.BillingClient.BillingResponseCode.USER_CANCELED).build(), null)

    fun storeOk(): com.android.billingclient.api.BillingResult =
        com.android.billingclient.api.BillingResult.newBuilder().setResponseCode(com.android.billingclient.api.BillingClient.BillingResponseCode.OK).build()

    /** Play has described the extra pack [id], an in-app product, to [helper]'s in-app query (its own listener). */
    fun handInExtraPack(helper: app.billing5.InAppPurchaseHelper, id: String) =
        app.billing5.ProductDetailsListener({}, helper, plans.PlanConfig(listOf(id), 0.0), 0).onProductDetailsResponse(storeOk(), mutableListOf(extraPack(id)))

    /** Play handed to [helper]'s screen (it describes the extra pack [extraPack] and the three plans and opens purchase sheets). */
    fun playHandedTo(helper: app.billing5.InAppPurchaseHelper, extraPack: String) = TestPlay.into(helper, planProducts() + extraPack(extraPack))

    /** The purchase sheet Play opens for the extra pack [id]: in-app, replacing nothing. */
    fun extraPackSheet(id: String) = TestPlay.Sheet(id, "inapp", null, null)

    /** The purchase sheet Play opens for the plan [id] bought anew: a subscription with its offer, replacing nothing. */
    fun planSheet(id: String) = TestPlay.Sheet(id, "subs", "offer-$id", null)

    /** The three plans as Play describes them (subscriptions, each with its offer). */
    private fun planProducts() = listOf(product("yearly_plan", "Yearly", "\$49.99", 49_990_000, "P1Y"),
        product("weekly_plan", "Weekly", "\$4.99", 4_990_000, "P1W"), product("monthly_plan", "Monthly", "\$9.99", 9_990_000, "P1M"))

    /** The extra pack [id] as Play describes it (an in-app product). */
    private fun extraPack(id: String) = details("""{"productId":"$id","type":"inapp","title":"Extra pack (EvroRia)","name":"Extra pack",
        "description":"","skuDetailsToken":"token-$id","oneTimePurchaseOfferDetails":{"priceAmountMicros":1990000,"priceCurrencyCode":"USD",
        "formattedPrice":"\$1.99"}}""")

    /** A subscription product as Play describes it (the JSON its details are read from). */
    private fun product(id: String, name: String, price: String, micros: Long, period: String): com.android.billingclient.api.ProductDetails {
        val json = """{"productId":"$id","type":"subs","title":"$name (EvroRia)","name":"$name","description":"",
            "skuDetailsToken":"token-$id","subscriptionOfferDetails":[{"basePlanId":"$id-base","offerIdToken":"offer-$id",
            "offerTags":[],"pricingPhases":[{"priceAmountMicros":$micros,"priceCurrencyCode":"USD","formattedPrice":"$price",
            "billingPeriod":"$period","recurrenceMode":1,"billingCycleCount":0}]}]}"""
        return details(json)
    }

    private fun details(json: String): com.android.billingclient.api.ProductDetails {
        return com.android.billingclient.api.ProductDetails::class.java.getDeclaredConstructor(String::class.java)
            .apply { isAccessible = true }.newInstance(json)
    }

    /** Taps the [index]th node (from 0, in the screen's order) described by [description]: one of a grid's tiles, alike. */
    fun tapNth(description: String, index: Int) =
        clickable(nodes().filter { descriptionOf(it) == description }.getOrNull(index) ?: error("no \"$description\" number $index in ${descriptions()}"))
}
