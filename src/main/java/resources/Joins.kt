package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

// resources.ResourceLoader.painter is painterResource (mc.u_2 shim)
object ResourceLoader {
    fun painter(id: Int, composer: Composer): Painter = mc.u_2.l(id, composer)
}

// resources.Painters.painter is painterResource (mc.u_2 shim)
object Painters {
    fun painter(id: Int, composer: Composer): Painter = mc.u_2.l(id, composer)
}
