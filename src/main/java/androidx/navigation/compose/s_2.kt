/*
 * Singleton function that ignores its argument and returns a fade-out lasting 700 milliseconds,
 * built with tween.
 */
package androidx.navigation.compose

import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import kotlin.jvm.internal.Lambda

class s_2 : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        return fadeOut(
            tween(700)
        )
    }

    companion object {
        @JvmField
        val k0 = s_2()
    }
}
