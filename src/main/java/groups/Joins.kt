package groups

import androidx.compose.runtime.Composer

// groups.ComposeGroups.updateCompositeKeyHash(hash, composer, value, setter): the lowered layout's key-hash step,
// remember the hash and apply setter (ComposeUiNode.SetCompositeKeyHash) with value to the node
object ComposeGroups {
    @Suppress("UNCHECKED_CAST")
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }
}
