package r1

import androidx.compose.runtime.Composer

// r1.d_2 is the type of modifierMaterializerOf's content (SkippableUpdater, Composer, changed)
typealias d_2 = Function3<Any?, Composer, Int, Unit>

// r1.d_2.d(p1, p2, composer, changed) is the runtime's ComposableLambda invoked with two arguments and an explicit composer
@Suppress("UNCHECKED_CAST")
fun d_2.d(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? =
    (this as Function4<Any?, Any?, Composer, Int, Any?>).invoke(p1, p2, composer, changed)
