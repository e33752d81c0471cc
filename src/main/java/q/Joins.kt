package q

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

// q.c2_2: steps of the lowered layout code (remembered interaction source, composite key hash, group ends)
object c2_2 {
    // Closes four levels in order: endNode for a node (true), else endReplaceableGroup
    fun A(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        if (first) composer.endNode() else composer.endReplaceableGroup()
        if (second) composer.endNode() else composer.endReplaceableGroup()
        if (third) composer.endNode() else composer.endReplaceableGroup()
        if (fourth) composer.endNode() else composer.endReplaceableGroup()
    }

    // remember { MutableInteractionSource() }'s insert step: makes the source and stores it in the slot
    fun t(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    // Stores the composite key hash and applies it to the node
    @Suppress("UNCHECKED_CAST")
    fun u(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }
}
