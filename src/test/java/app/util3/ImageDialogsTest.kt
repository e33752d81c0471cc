/*
 * Composes the app update sheet in a bare ComponentActivity and reads its texts from the semantics
 * tree. It then clicks the first clickable node and checks that a view intent for the given
 * address was started.
 */
package app.util3

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageDialogsTest {
    @Test
    fun theUpdateSheetComposedFromLoweredCodeOpensTheUpdateAddress() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { c ->
            c.get().setContent { ImageDialogs.AppUpdateSheet("New version", "Please update", "https://store.example/app", currentComposer, 0) }
            // Idling the main looper lets the first composition and layout finish before the tree
            // is read.
            shadowOf(Looper.getMainLooper()).idle()
            val nodes = nodes(root(c.get().window.decorView).semanticsOwner.unmergedRootSemanticsNode)
            val texts = nodes.mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }
            assertTrue("texts=$texts", texts.containsAll(listOf("New version", "Please update", "Update")))

            // The first clickable node in pre-order is taken as the Update button.
            nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
            // Robolectric records activities started from the activity on the application, so the
            // intent is read there.
            val started = shadowOf(c.get().application).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals("https://store.example/app", started.dataString)
        }
        // Compose's UI dispatcher outlives the test: the frame it asked for as the activity went runs now.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Pre-order list of a node and all its descendants.
     */
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /**
     * Finds the compose root depth-first. A child that is not a ViewGroup throws in the cast,
     * which runCatching turns into a skip. firstNotNullOf throws when no child holds a root.
     */
    private fun root(v: View): ViewRootForTest = v as? ViewRootForTest
        ?: (0 until (v as ViewGroup).childCount).firstNotNullOf { runCatching { root(v.getChildAt(it)) }.getOrNull() }
}
