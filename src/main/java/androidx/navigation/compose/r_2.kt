package androidx.navigation.compose

import androidx.camera.extensions.internal.sessionprocessor.d_2
import kotlin.jvm.internal.Lambda
import transitions.TransitionFactory

/**
 * Ignores its argument. Each call builds a new enter transition from the same spec, and the
 * instance is shared as the singleton k0.
 */
class r_2 : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        return TransitionFactory.enter(
            d_2.A(700, 0, null, 6),
            2
        )
    }

    companion object {
        @JvmField
        val k0 = r_2()
    }
}
