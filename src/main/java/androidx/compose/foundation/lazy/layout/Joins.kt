@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // LazySaveableStateHolder is internal to foundation

package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

// h0_2 is foundation's LazyLayoutPrefetchState
typealias h0_2 = LazyLayoutPrefetchState

// l_2 is foundation's LazyLayoutBeyondBoundsInfo.Interval
internal typealias l_2 = LazyLayoutBeyondBoundsInfo.Interval

// p_2 is foundation's LazyLayoutBeyondBoundsModifierLocal
internal typealias p_2 = LazyLayoutBeyondBoundsModifierLocal

// LazyLayoutBeyondBoundsModifierLocal.p(interval, direction) is its private hasMoreContent(interval, direction)
internal fun LazyLayoutBeyondBoundsModifierLocal.p(interval: LazyLayoutBeyondBoundsInfo.Interval, direction: Int): Boolean =
    LazyLayoutBeyondBoundsModifierLocal::class.java
        .getDeclaredMethod("hasMoreContent-FR3nfPY", LazyLayoutBeyondBoundsInfo.Interval::class.java, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .invoke(this, interval, direction) as Boolean

// q0_2 is the lazy layouts' saveable state holder, seen as runtime-saveable's SaveableStateHolder
typealias q0_2 = SaveableStateHolder

// SaveableStateHolder.e(key, content, composer, changed) is SaveableStateProvider(key, content) with an explicit composer
fun SaveableStateHolder.e(key: Any?, content: Function2<*, *, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
    shims.SaveableStateCalls.saveableStateProvider(this, key, content, composer, changed)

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

// v_2 is foundation's LazyLayoutItemContentFactory
internal typealias v_2 = LazyLayoutItemContentFactory

// x_2 is foundation's LazyLayoutItemProvider
typealias x_2 = LazyLayoutItemProvider

// LazyLayoutItemProvider.a(index) is getKey(index)
fun LazyLayoutItemProvider.a(index: Int): Any = getKey(index)

// LazyLayoutItemProvider.c() is itemCount
fun LazyLayoutItemProvider.c(): Int = itemCount
