/*
 * Window insets listener that calls hide(7) on the given controller each time insets are applied,
 * then returns the view's own default handling of the same insets.
 */
package app.activity.viewmodel

import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsControllerCompat

/**
 * kind only picks a branch; every branch runs the same two steps.
 */
class InsetsHandler(private val windowInsetsController: WindowInsetsControllerCompat, private val kind: Int) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsets): WindowInsets {
        when (kind) {
            0 -> {
                windowInsetsController.hide(7)
                // Calling view.onApplyWindowInsets here keeps the view's default inset handling,
                // which a listener set on the view would otherwise replace.
                return view.onApplyWindowInsets(windowInsets)
            }
            1 -> {
                windowInsetsController.hide(7)
                return view.onApplyWindowInsets(windowInsets)
            }
            2 -> {
                windowInsetsController.hide(7)
                return view.onApplyWindowInsets(windowInsets)
            }
            3 -> {
                windowInsetsController.hide(7)
                return view.onApplyWindowInsets(windowInsets)
            }
            else -> {
                windowInsetsController.hide(7)
                return view.onApplyWindowInsets(windowInsets)
            }
        }
    }
}
