package viewutil

import android.view.View
import app.util3.animateHide as utilAnimateHide
import app.util3.animateShow as utilAnimateShow

// viewutil.animateHide is app.util3.animateHide
fun View.animateHide(animate: Boolean = true) = utilAnimateHide(animate)

// viewutil.animateShow is app.util3.animateShow
fun View.animateShow(animate: Boolean = true) = utilAnimateShow(animate)
