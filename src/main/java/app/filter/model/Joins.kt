package app.filter.model
// app.filter.model.Composer is Compose runtime's Composer

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

typealias Composer = androidx.compose.runtime.Composer

// ComposeLocals is the runtime's invocation group key, read by lowered code and not used further
object ComposeLocals {
    const val invocationKey: Int = 200
}

// app.filter.model.Composer2 is Compose runtime's Composer
typealias Composer2 = androidx.compose.runtime.Composer

// app.filter.model.ComposerImpl is Compose runtime's Composer (only Composer's members are used)
typealias ComposerImpl = androidx.compose.runtime.Composer

// Composer.canSkip() is Composer.skipping
fun androidx.compose.runtime.Composer.canSkip(): Boolean = skipping

// Composer.currentLocalMap() is Composer.currentCompositionLocalMap
fun androidx.compose.runtime.Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

// Composer.end(isNode) is endNode() for a node, else endReplaceableGroup() (the runtime's end(isNode))
fun androidx.compose.runtime.Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceableGroup()
}

// Composer.nextSlot() is Composer.rememberedValue()
fun androidx.compose.runtime.Composer.nextSlot(): Any? = rememberedValue()

// Composer.updateValue(value) is Composer.updateRememberedValue(value)
fun androidx.compose.runtime.Composer.updateValue(value: Any?) = updateRememberedValue(value)

// ScopeUpdateScope.block = restart lambda is ScopeUpdateScope.updateScope(lambda); it is written, never read
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.block: Any
    get() = throw UnsupportedOperationException("block is write-only")
    set(value) = updateScope(value as (androidx.compose.runtime.Composer, Int) -> Unit)

// app.filter.model.j_2 is androidx.compose.runtime.Composer
typealias j_2 = androidx.compose.runtime.Composer

// app.filter.model.m1_2 is androidx.compose.runtime.MutableState
typealias m1_2<T0> = androidx.compose.runtime.MutableState<T0>

// app.filter.model.s2_2 is androidx.compose.runtime.SkippableUpdater
// app.filter.model.o1_2 is the type of the lowered code's composition-trace marker (k1.a0_2.a), read and dropped
typealias o1_2 = Any?

typealias s2_2<T0> = androidx.compose.runtime.SkippableUpdater<T0>

// s2_2(composer) is the layout node's SkippableUpdater over that composer, the lowered layouts' materializer argument
fun s2_2(composer: androidx.compose.runtime.Composer): androidx.compose.runtime.SkippableUpdater<Any?> =
    androidx.compose.runtime.SkippableUpdater(composer)

// app.filter.model.u1_2 is androidx.compose.runtime.CompositionLocalMap
typealias u1_2 = androidx.compose.runtime.CompositionLocalMap

// app.filter.model.z_2 is androidx.compose.runtime.Composer
typealias z_2 = androidx.compose.runtime.Composer

typealias StateHolder = androidx.compose.runtime.saveable.SaveableStateHolder

// ValueHolder.set(value) writes it through MutableValue.setValue (the holders that can be written)
fun ValueHolder.set(value: Any?) = (this as MutableValue).setValue(value)

// app.filter.model.ComposeKeys.marker: the trace marker the lowered groups read (none here, as runtime.TraceKeys)
object ComposeKeys {
    val marker: Any? get() = null
}

// app.filter.model.DefaultComposer is Compose runtime's Composer
typealias DefaultComposer = androidx.compose.runtime.Composer

// Composer.isSkipping() is Composer.skipping
fun androidx.compose.runtime.Composer.isSkipping(): Boolean = skipping

// ComposeLocals.DEFAULT is the same invocation group key, read by lowered code and not used further
val ComposeLocals.DEFAULT: Int get() = ComposeLocals.invocationKey
