/*
 * Composes TemplateSelectionContent over a real MainViewModel that holds two default templates,
 * then taps the first clickable node twice. While the loading state is true the tap changes
 * nothing. Once loading is false, template 7 joins the view model's selection and the count
 * callback raises count to 1.
 */
package app.util3

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import app.data.local.DataStoreInitializer
import app.home.model.AppComponent
import app.template.model.TemplateItem
import com.evroria.legacy.app.viewmodel.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import com.evroria.ui.presentation.MainActivityDriver

@RunWith(RobolectricTestRunner::class)
class TemplateSelectionContentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val viewModel = MainViewModel(app, AppComponent(app).interactors, DataStoreInitializer(app))

    @Test
    fun aTappedTemplateJoinsTheViewModelSelectionAndTheCountButNotWhileLoading() {
        // Templates 7 and 8, both unselected; the first clickable node must belong to template 7
        // for the later assertion to hold.
        viewModel.defaultTemplates.addAll(listOf(TemplateItem(7L, "", mutableStateOf(false)), TemplateItem(8L, "", mutableStateOf(false))))
        val count = mutableStateOf(0)
        // Starts true, so the first tap happens while loading.
        val loading = mutableStateOf(true)
        // Frames come as the clock moves, from this test's choreographer, as in the MainActivity tests (Compose's dispatcher is the process's)
        ShadowChoreographer.setPaused(true)
        // Called after the pause and before the activity is built, so the first composition
        // already takes its frames from this test.
        MainActivityDriver.composeFramesFromThisTest()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { c ->
            c.get().setContent {
                // count is passed both as state and through the callback that writes it; 3 is a
                // state the test never changes.
                TemplateSelectionContent(viewModel, Modifier, count, {}, mutableStateOf(3), { count.value = it }, rememberLazyGridState(), loading)
            }
            // Settling before the search composes the latest state, and settling after lets the
            // tap's effects land before the assertions.
            val tapFirst = {
                MainActivityDriver.settle()
                nodes(root(c.get().window.decorView).semanticsOwner.unmergedRootSemanticsNode)
                    .first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
                MainActivityDriver.settle()
            }
            tapFirst()
            // Still empty: the tap while loading selected nothing.
            assertEquals(0, viewModel.selectedTemplates.size)

            // Changing the state the composable holds makes it recompose at the next settle.
            loading.value = false
            tapFirst()
            assertEquals(listOf(7L), viewModel.selectedTemplates.map { it.templateId })
            // count changes only through the callback, so 1 shows the callback ran and passed 1.
            assertEquals(1, count.value)
        }
        // Compose's UI dispatcher outlives the test: the frame it asked for as the activity went runs now.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Pre-order list of a node and all its descendants.
     */
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /**
     * Depth-first compose root search: a non-ViewGroup child throws in the cast and is skipped; no
     * root at all throws.
     */
    private fun root(v: View): ViewRootForTest = v as? ViewRootForTest
        ?: (0 until (v as ViewGroup).childCount).firstNotNullOf { runCatching { root(v.getChildAt(it)) }.getOrNull() }
}
