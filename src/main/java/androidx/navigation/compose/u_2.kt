/*
 * Singleton function that ignores its argument and returns a fade-in lasting 700 milliseconds,
 * built the same way as r_2.
 */
package androidx.navigation.compose

import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.tween
import kotlin.jvm.internal.Lambda

class u_2 : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        return fadeIn(
            tween(700)
        )
    }

    companion object {
        @JvmField
        val k0 = u_2()
    }
}
