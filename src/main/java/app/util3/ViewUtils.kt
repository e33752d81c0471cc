package app.util3

import android.view.View

/** Shows or hides a view, fading it when animate is set (View.animateShow / animateHide). */
object ViewUtils {
    fun show(view: View, animate: Boolean) = view.animateShow(animate)

    fun hide(view: View, animate: Boolean) = view.animateHide(animate)
}
