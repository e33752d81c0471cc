package k1

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// k1.d_2 is the runtime's Applier
typealias d_2 = Applier<*>

// k1.a0_2.a is the lowered code's composition-trace marker, read and dropped (no trace runs)
object a0_2 {
    val a: Any? get() = null
}

// k1.j_2 is Compose's Composer
typealias j_2 = Composer

// k1.u1_2 is the runtime's CompositionLocalMap
typealias u1_2 = CompositionLocalMap

// k1.z_2 is ComposerImpl, reached through Compose's Composer
typealias z_2 = Composer

// State.a() is its value
fun <T> State<T>.a(): T = value

// Composer.a_3 is its applier
val Composer.a_3: Applier<*> get() = applier

// MutableState.b(v) sets its value
fun <T> MutableState<T>.b(value: T) {
    this.value = value
}

// Composer.d(Int) is changed(Int)
fun Composer.d(value: Int): Boolean = changed(value)

// Composer.d0() is skipToGroupEnd
fun Composer.d0() = skipToGroupEnd()

// Composer.f(value) is changed(Any?)
fun Composer.f(value: Any?): Boolean = changed(value)

// Composer.H() is skipping
fun Composer.H(): Boolean = skipping

// Composer.i0(key) is startReplaceableGroup
fun Composer.i0(key: Int) = startReplaceableGroup(key)

// Composer.K() is rememberedValue
fun Composer.K(): Any? = rememberedValue()

// Composer.l0() is startReusableNode
fun Composer.l0() = startReusableNode()

// Composer.M is inserting
val Composer.M: Boolean get() = inserting

// Composer.n(factory) is createNode
fun <T> Composer.n(factory: () -> T) = createNode(factory)

// Composer.o() is currentCompositionLocalMap
fun Composer.o(): CompositionLocalMap = currentCompositionLocalMap

// Composer.u(isNode) is ComposerImpl.end(isNode): endNode for a node, else endReplaceableGroup
fun Composer.u(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

// Composer.y0() is useNode
fun Composer.y0() = useNode()

// Composer.w0(value) is updateRememberedValue
fun Composer.w0(value: Any?) = updateRememberedValue(value)

// Composer.l(local) is consume
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun <T> Composer.l(key: CompositionLocal<T>): T = consume(key)
