package app.util3

import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.evroria.legacy.app.utility.AppUrls
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.SplashActivity
import com.evroria.ui.presentation.MainActivity
import com.evroria.ui.presentation.MainActivityDriver
import com.evroria.ui.presentation.MainActivityDriver.descriptions
import com.evroria.ui.presentation.MainActivityDriver.onMainActivity
import com.evroria.ui.presentation.MainActivityDriver.scrollTo
import com.evroria.ui.presentation.MainActivityDriver.tap
import com.evroria.ui.presentation.MainActivityDriver.tapAfter
import com.evroria.ui.presentation.MainActivityDriver.texts
import com.evroria.ui.presentation.MainActivityDriver.waitFor
import app.data.local.homeScreenDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.Backend

/** The home page (HomePage_1) as MainActivity shows it, from the backend stand-in's catalogue. */
@RunWith(RobolectricTestRunner::class)
class HomePageTest {
    /**
     * Filled by startHome and by the offline test's splash and main starts, so stop() can close
     * every activity a test built.
     */
    private val activities = ArrayList<ActivityController<*>>()

    @After
    fun stop() {
        // Compose's UI dispatcher outlives the test: the frame it waits for comes before the looper is reset.
        activities.forEach { it.pause().stop().destroy() }
        frames(1000)
        // Cleared last, once every activity is destroyed and its frames have run.
        MainActivityDriver.forgetChannels()
    }

    @Test
    fun showsTheCataloguesCategoriesAndPacks() {
        Backend.start("127.0.0.1", 0, 0).use { backend ->
            val activity = startHome(backend.grpcPort().toString())
            val texts = feedTexts(activity.window.decorView)
            // The whole text set is the failure message, so a miss prints everything the feed
            // showed.
            assertTrue(texts.toString(), texts.containsAll(listOf("Professional", "Travel", "Fantasy")))
            assertTrue(texts.toString(), texts.containsAll(listOf("Office Portraits", "Studio Portraits", "City Trip", "Knights", "Fairy Tales")))
        }
    }

    @Test
    fun theFilterSheetNarrowsThePacksToTheGenderChosen() {
        Backend.start("127.0.0.1", 0, 0).use { backend ->
            val activity = startHome(backend.grpcPort().toString())

            // ContentDescription holds a list of strings, so the match is against a one-element
            // list.
            click(activity.window.decorView) { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Filter") }
            // Male is in the filter sheet's window, which click reaches because it searches every
            // window.
            click(activity.window.decorView) { it.text() == "Male" }
            click(activity.window.decorView) { it.text() == "Apply" }
            val texts = feedTexts(activity.window.decorView)
            assertTrue(texts.toString(), texts.containsAll(listOf("Office Portraits", "Knights")))
            // The first two packs must remain and the other two must be gone, so the feed was
            // narrowed rather than only reordered.
            assertTrue(texts.toString(), texts.none { it in listOf("Studio Portraits", "City Trip") })
        }
    }

    @Test
    fun eachBottomBarTabOpensItsRoute() {
        Backend.start("127.0.0.1", 0, 0).use { backend ->
            val activity = startHome(backend.grpcPort().toString())

            // Profile_1 comes first and HomePage_1 last, so the loop ends on the home route and
            // the feed can be read again.
            for (tab in listOf("Profile_1", "HomePage_1")) {
                click(activity.window.decorView) { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(tab) }
                // Each tab's content description must equal the screen name the view model reports
                // after the click.
                assertEquals(tab, activity.viewModel.currentScreenName.value)
            }
            // Fantasy is the category startHome waits for, so finding it again shows the home feed
            // came back.
            assertTrue("Fantasy" in feedTexts(activity.window.decorView))
        }
    }

    @Test
    fun theEmptyPacksTabsSelectAPackOpensExplorePacksWithTheCatalogue() = onMainActivity { activity, _ ->
        tap("Profile_1")
        // The Profile_1 route must offer "Select a pack" before it can be tapped.
        waitFor("the empty packs tab") { "Select a pack" in texts() }
        tap("Select a pack")
        waitFor("the explore packs") { texts().containsAll(listOf("AI Image Packs", "Professional", "Office Portraits")) }
        // Read from currentScreen, the state the other driver-based tests also check.
        assertEquals("ExplorePacks_2", activity.viewModel.currentScreen.value)
    }

    @Test
    fun theAiToolsRowShowsTheToolsByName() = onMainActivity { _, _ ->
        scrollTo("Enhance")
        // scrollTo brings the tools row into view before its names are read.
        assertTrue(texts().toString(), texts().containsAll(listOf("Enhance", "Face Swap")))
        // No text may contain the message type's name, so each tool shows its name and never a
        // whole message printed.
        assertTrue(texts().toString(), texts().none { "RpcRecordPayment" in it })
    }

    @Test
    fun backFromAViewAllPageShowsTheBottomBarAgain() = onMainActivity { activity, _ ->
        for (section in listOf("Trending", "AI Tools New")) {
            // Each section is scrolled into view, then the View All after its title is tapped.
            scrollTo(section)
            tapAfter(section, "View All")
            // The view-all page hides the bottom bar, so the Profile_1 description vanishing marks
            // the page as open.
            waitFor("the $section page") { "Profile_1" !in descriptions() }
            // Back goes through the activity's dispatcher, as a system back press does.
            activity.onBackPressedDispatcher.onBackPressed()
            // Both the bar and the home route must be back before the next section starts.
            waitFor("the bar back") { "Profile_1" in descriptions() && activity.viewModel.currentScreen.value == "HomePage_1" }
        }
        // A last tap shows that the bar returned working, not only visible.
        tap("Profile_1")
        waitFor("the profile") { activity.viewModel.currentScreen.value == "Profile_1" }
    }

    /** MainActivity against the stand-in on [port], once its home feed shows the last category. */
    private fun startHome(port: String): MainActivity {
        ApplicationInstance.appUrls = AppUrls("", "", "", "127.0.0.1", port, "127.0.0.1", port, true)
        // Robolectric's settings hold no Android id, so a fixed one is written before the app
        // starts.
        Settings.Secure.putString(ApplicationInstance.instance.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        // Compose's popups wait on every frame: frames come as the clock moves (README).
        ShadowChoreographer.setPaused(true)
        // Called after the pause and before the build, so Compose's frames come from this test's
        // choreographer from the first composition on.
        MainActivityDriver.composeFramesFromThisTest()
        // setup() creates, starts and resumes the activity and makes it visible; the controller is
        // kept for stop().
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { activities.add(it) }.get()
        // Up to 50 tries, each pumping frames and scrolling the list. If Fantasy never shows, the
        // activity is returned anyway and the test's own assertions fail.
        for (i in 0 until 50) if ("Fantasy" in feedTexts(activity.window.decorView)) break
        return activity
    }

    /** The home list: the window's vertically scrolling lazy list. */
    private fun homeList(window: View) = walk(composeRoot(window)!!.semanticsOwner.unmergedRootSemanticsNode).firstOrNull {
        // Of all nodes in a pre-order walk, the first that can scroll to an index and has a
        // vertical scroll range is taken, so a horizontal row is passed over.
        it.config.getOrNull(SemanticsActions.ScrollToIndex) != null && it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null
    }

    /**
     * Joins a node's text parts with ", "; null when the node has no text.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    /** Every window's compose view (the activity's, its sheets' and popups'). */
    private fun roots() = WindowManagerGlobal.getInstance().viewRootNames
        .mapNotNull { composeRoot(WindowManagerGlobal.getInstance().getRootView(it)) }

    /** Clicks the first node [which] picks in any window, scrolling the home list to it where it is off the screen. */
    private fun click(window: View, which: (SemanticsNode) -> Boolean) {
        // Frames run first, so the state from the previous action is composed before nodes are
        // searched.
        frames(200)
        // Read once before the loop; with no vertical list it is null, and only nodes already
        // composed can match.
        val list = homeList(window)
        for (i in 0 until 40) {
            // Every window is walked, so nodes in sheets and popups over the activity are found
            // too; the first match in window order wins.
            val node = roots().flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }.firstOrNull(which)
            if (node != null) {
                // A text's click is often its parent's.
                generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
                    .config[SemanticsActions.OnClick].action!!.invoke()
                frames(200)
                return
            }
            // Otherwise the list is scrolled to index i and the search repeats; a refused index or
            // a missing list ends it.
            if (list == null || runCatching { list.config[SemanticsActions.ScrollToIndex].action!!.invoke(i) }.isFailure) break
            frames(60)
        }
        // Reached when nothing matched within 40 scroll steps or the list ran out of rows.
        throw AssertionError("nothing to click")
    }

    @Test
    fun showsTheSavedCopyWhenTheServerCantBeReached() {
        // Same set-up as startHome but without the URLs: the splash's endpoints are written to its
        // preferences below.
        Settings.Secure.putString(ApplicationInstance.instance.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        ShadowChoreographer.setPaused(true)
        MainActivityDriver.composeFramesFromThisTest()
        // The last starts, a new user's and then a returning one's, reached a stand-in whose catalogue has a category
        // the copy the app ships lacks.
        val port = MainActivityDriver.withMoreCatalogue("package.106=Winter Portraits|Snow and lights|GENDER_UNAVAILABLE|Seasons|THEME|1|0|1061,1062") {
            Backend.start("127.0.0.1", 0, 0).use { backend ->
                ApplicationInstance.instance.getSharedPreferences("splash_pref", Context.MODE_PRIVATE).edit().putString("SERVER_ENDPOINTS_PROD",
                    """{"server_user_host":"127.0.0.1","server_user_port":"${backend.grpcPort()}","server_order_host":"127.0.0.1",
                    "server_order_port":"${backend.grpcPort()}","service_healthy":true}""").commit()
                // The app's home data store; first() reads its current value once.
                val store = ApplicationInstance.instance.homeScreenDataStore
                fun seasonsSaved() = runBlocking { store.data.first() }.categorywiseTemplatePackagesList.any { it.categoryName == "Seasons" }
                // A start: the splash keeps the home data in the app's store; each clip ends as the user waits.
                fun start() {
                    // Each start builds a new splash whose controller joins activities for stop().
                    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().also { activities.add(it) }.get()
                    // At most 100 rounds of 100 ms; the loop stops once the store holds Seasons,
                    // and otherwise ends the current clip so the splash can move on.
                    for (i in 0 until 100) {
                        if (seasonsSaved()) break
                        // When no completion listener is set, nothing is called this round.
                        shadowOf(splash.binding.videoView).onCompletionListener?.onCompletion(null)
                        frames(100)
                    }
                }
                start()
                // The user comes back (the session saved) with the copy saved before the stand-in served Seasons.
                runBlocking { store.updateData { it.toBuilder().clearCategorywiseTemplatePackages()
                    .addAllCategorywiseTemplatePackages(it.categorywiseTemplatePackagesList.filter { c -> c.categoryName != "Seasons" }).build() } }
                // The second start ends only when Seasons is saved again, so the store holds it as
                // a returning user's start saved it.
                start()
                backend.grpcPort().toString()
            }
        }
        // Now the server can't be reached.
        ApplicationInstance.appUrls = AppUrls("", "", "", "127.0.0.1", port, "127.0.0.1", port, true)
        // Nothing answers on the port now, so any Seasons the feed shows can only come from the
        // saved store.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { activities.add(it) }.get()

        val texts = feedTexts(activity.window.decorView)
        // Winter Portraits is the pack the extra catalogue line files under Seasons.
        assertTrue(texts.toString(), texts.containsAll(listOf("Seasons", "Winter Portraits")))
    }

    private fun frames(ms: Long) {
        // ms is split into 20 ms steps, so 200 gives 10 steps and a remainder under 20 is dropped.
        repeat((ms / 20).toInt()) {
            // Each step moves the main looper's clock by 20 ms and runs the tasks and
            // paused-choreographer frames due in that time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // A device lays each window out as it draws it; Robolectric draws no sheet or popup window.
            roots().forEach { v ->
                MainActivityDriver.remeasurePending(v.javaClass.getMethod("getRoot").invoke(v))
                v.javaClass.getMethod("measureAndLayoutForTest").invoke(v)
            }
            // A real 5 ms pause each step, so frames(200) also takes at least 50 ms of wall time.
            Thread.sleep(5)
        }
    }

    /**
     * Depth-first search for the first ViewRootForTest in a view tree; null when none is found.
     */
    private fun composeRoot(v: View): ViewRootForTest? = when (v) {
        is ViewRootForTest -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { composeRoot(v.getChildAt(it)) }
        else -> null
    }

    /**
     * Pre-order list of a node and all its descendants, each parent before its children.
     */
    private fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }

    /** The texts of the home list, scrolled through row by row. */
    private fun feedTexts(window: View): Set<String> {
        // Frames run before reading, so recent changes are composed.
        frames(200)
        val texts = HashSet<String>()
        fun nodes() = walk(composeRoot(window)!!.semanticsOwner.unmergedRootSemanticsNode)
        // Without a vertical list the set stays empty.
        val list = homeList(window) ?: return texts
        // The lazy list refuses an index past its last row.
        for (i in 0 until 40) {
            // Indexes 0 to 39 are scrolled to in turn; the first refused index ends the loop.
            if (runCatching { list.config[SemanticsActions.ScrollToIndex].action!!.invoke(i) }.isFailure) break
            frames(60)
            // Only this window's root is read, not sheets or popups; texts from each scroll
            // position accumulate, and repeats collapse in the set.
            nodes().mapNotNullTo(texts) { it.text() }
        }
        return texts
    }
}
