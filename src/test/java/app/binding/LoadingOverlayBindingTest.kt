/*
 * Inflates the activity_a_i_face_swap layout with the app theme and wraps it in
 * LoadingOverlayBinding. The binding must register itself as the root's dataBinding tag and expose
 * the root and three child views under its own names. It must have nothing pending after its first
 * executePendingBindings pass.
 */
package app.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.evroria.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoadingOverlayBindingTest {
    @Test
    fun faceSwapLayoutBindsItsViewsAndRunsItsFirstPass() {
        // The themed context lets the layout's theme attributes resolve during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.activity_a_i_face_swap, null, false)
        val binding = LoadingOverlayBinding(root)
        assertSame(binding, root.getTag(R.id.dataBinding))
        assertSame(root, binding.topLayout)
        assertSame(root.findViewById<View>(R.id.fragment_container), binding.container)
        assertSame(root.findViewById<View>(R.id.statusProgress), binding.bottomLayout)
        assertSame(root.findViewById<View>(R.id.status_text), binding.titleText)
        binding.executePendingBindings()
        // One executePendingBindings pass must clear every pending flag.
        assertFalse(binding.hasPendingBindings())
    }
}
