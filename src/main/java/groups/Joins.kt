package groups

import androidx.compose.runtime.Composer
import app.support.A
import app.support.o
import app.support.v

// groups.ComposeGroups.updateCompositeKeyHash(hash, composer, value, setter): the lowered layout's key-hash step,
// remember the hash and apply setter (ComposeUiNode.SetCompositeKeyHash) with value to the node
object ComposeGroups {
    @Suppress("UNCHECKED_CAST")
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }

    // boxMeasurePolicy(composer, key, alignment, propagate, composer, key2): a lowered Box's start, its replaceable
    // group under key, the remembered measure policy (v0.q_2.c), then the layout's group under key2
    fun boxMeasurePolicy(
        composer: Composer, key: Int, alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean,
        layoutComposer: Composer, layoutKey: Int,
    ): androidx.compose.ui.layout.MeasurePolicy {
        composer.startReplaceableGroup(key)
        val policy = v0.q_2.c(alignment, propagateMinConstraints, composer)
        layoutComposer.startReplaceableGroup(layoutKey)
        return policy
    }

    // invokeMaterializer(changed, materializer, updater, composer, key) is SharedHelpers.v (the node's materializer run,
    // then the content's group under key)
    fun invokeMaterializer(
        changed: Int, materializer: Function3<Any?, Composer, Int, Unit>, updater: androidx.compose.runtime.SkippableUpdater<Any?>,
        composer: Composer, key: Int,
    ) = app.support.SharedHelpers.v(changed, materializer, updater, composer, key)

    // skippableUpdater(composer, name, parent) is SharedHelpers.o
    fun skippableUpdater(composer: Composer, name: String, parent: Composer): androidx.compose.runtime.SkippableUpdater<Any?> =
        app.support.SharedHelpers.o(composer, name, parent)

    // endGroups(composer, a, b, c, d) is SharedHelpers.A (four ends: a group, the node, two groups)
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        app.support.SharedHelpers.A(composer, first, second, third, fourth)
}
