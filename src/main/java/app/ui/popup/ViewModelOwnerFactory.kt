package app.ui.popup

import android.app.Activity
import android.view.View
import androidx.core.view.WindowCompat

/**
 * The theme's side effect (kind 14 is the only kind created): the window showing the view gets
 * dark status bar icons, as the activities set them.
 */
class ViewModelOwnerFactory(val view: View, val kind: Int) : () -> Unit {
    override fun invoke() {
        val window = (view.context as Activity).window
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = true
    }
}
