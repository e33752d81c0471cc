package com.evroria

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.VideoView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.time.Duration
import java.util.Random
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import com.evroria.legacy.app.framework.notification.firebase.MyFirebaseMessagingService
import stubs.backend.Backend

/**
 * The app's start on its Android host (README, "Start the app"): the backend stand-in on the
 * ports res/raw/app_urls_prod names (unless one already runs there), then Robolectric creates the
 * Application the manifest names, then its launcher activity, and follows each activity that one
 * starts, printing its name and visible texts and writing a PNG of its window under target/.
 * The README's start command runs it alone; `mvn verify` leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val backend = runCatching { Backend.start("127.0.0.1", 50051, 50052) }.getOrNull()
        println("backend stand-in: " + (backend?.let { "started on 127.0.0.1:${it.grpcPort()}" } ?: "already running"))
        val app = RuntimeEnvironment.getApplication()
        // Compose's popups wait on every frame: frames come as the clock moves, as on a device (README).
        ShadowChoreographer.setPaused(true)
        println("application: ${app.javaClass.name}")
        // Android creates the manifest's providers as the process starts; Robolectric only on first use.
        app.contentResolver.acquireContentProviderClient("com.evroria.androidx-startup")!!.close()
        // A device has an Android id (64 bits in hex) from its first boot; Robolectric's has none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "%016x".format(Random().nextLong()))
        // Firebase hands a new install its messaging token through the app's service: so does this start.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("start-fcm-token")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var step = 0
        while (intent != null && step < 4) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            waitOn(activity)
            println("screen ${++step}: ${type.name}")
            texts(activity.window.decorView).forEach { println("  text: $it") }
            png(activity, "target/start-$step.png")
            intent = shadowOf(activity).nextStartedActivity
        }
        backend?.close()
    }

    /** Up to 10 s on the screen, as a user waits: each video on it plays to its end once. */
    private fun waitOn(activity: Activity) {
        val ended = HashSet<Any>()
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            videos(activity.window.decorView).forEach { v ->
                shadowOf(v).onCompletionListener?.takeIf { ended.add(it) }?.onCompletion(null)
            }
            if (shadowOf(activity).peekNextStartedActivity() != null) return
            Thread.sleep(10)
        }
    }

    private fun videos(v: View): List<VideoView> = when (v) {
        is VideoView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { videos(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewRootForTest -> scrolledTexts(v)
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts on the screen, and those further down a scrolling list as a user scrolls it row by row. */
    private fun scrolledTexts(v: ViewRootForTest): List<String> {
        fun texts() = nodes(v.semanticsOwner.unmergedRootSemanticsNode)
            .mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }
        val seen = LinkedHashSet(texts())
        val list = nodes(v.semanticsOwner.unmergedRootSemanticsNode).firstOrNull {
            it.config.getOrNull(SemanticsActions.ScrollToIndex) != null && it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null
        } ?: return seen.toList()
        // The lazy list refuses an index past its last row.
        for (i in 1 until 40) {
            if (runCatching { list.config[SemanticsActions.ScrollToIndex].action!!.invoke(i) }.isFailure) break
            repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
            seen.addAll(texts())
        }
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(0)
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        return seen.toList()
    }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private fun png(activity: Activity, path: String) {
        val root = activity.window.decorView
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  picture: $path")
    }
}
