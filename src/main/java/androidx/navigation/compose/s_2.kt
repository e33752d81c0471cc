package androidx.navigation.compose

import androidx.camera.extensions.internal.sessionprocessor.d_2
import kotlin.jvm.internal.Lambda
import transitions.TransitionFactory

/**
 * Ignores its argument. Each call builds a new exit transition from the same spec, and the
 * instance is shared as the singleton k0.
 */
class s_2 : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        return TransitionFactory.exit(
            d_2.A(700, 0, null, 6),
            2
        )
    }

    companion object {
        @JvmField
        val k0 = s_2()
    }
}
