@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // LazySaveableStateHolder is internal to foundation

package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

// q0_2(registry, restored) is foundation's LazySaveableStateHolder(parentRegistry, restoredValues)
@Suppress("UNCHECKED_CAST")
fun q0_2(parentRegistry: SaveableStateRegistry?, restoredValues: Map<*, *>): SaveableStateHolder =
    LazySaveableStateHolder(parentRegistry, restoredValues as Map<String, List<Any?>>)

// l0_2 is foundation's LazyLayoutSemanticState
internal typealias l0_2 = LazyLayoutSemanticState

// LazyLayoutSemanticState.b(delta, continuation) is animateScrollBy(delta), called with an explicit continuation
internal fun LazyLayoutSemanticState.b(delta: Float, continuation: kotlin.coroutines.Continuation<*>): Any? =
    semanticStateMethod("animateScrollBy", Float::class.javaPrimitiveType!!).invoke(this, delta, continuation)

// LazyLayoutSemanticState.c(index, continuation) is scrollToItem(index), called with an explicit continuation
internal fun LazyLayoutSemanticState.c(index: Int, continuation: kotlin.coroutines.Continuation<*>): Any? =
    semanticStateMethod("scrollToItem", Int::class.javaPrimitiveType!!).invoke(this, index, continuation)

// The served interface's suspend method (internal to Kotlin callers), taken with its continuation parameter
private fun semanticStateMethod(name: String, argument: Class<*>): java.lang.reflect.Method =
    Class.forName("androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState")
        .getMethod(name, argument, kotlin.coroutines.Continuation::class.java)

// x_2 is foundation's LazyLayoutItemProvider
typealias x_2 = LazyLayoutItemProvider

// LazyLayoutItemProvider.a(index) is getKey(index)
fun LazyLayoutItemProvider.a(index: Int): Any = getKey(index)

// LazyLayoutItemProvider.c() is itemCount
fun LazyLayoutItemProvider.c(): Int = itemCount
