package app.binding

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

// BindingAdapter.painter(id, composer) is painterResource(id) with an explicit composer (shim mc.u_2.l)
object BindingAdapter {
    fun painter(id: Int, composer: Composer): Painter = mc.u_2.l(id, composer)
}
