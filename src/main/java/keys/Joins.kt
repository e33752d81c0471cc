package keys

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

// keys.CompositeKeys: currentHash is Composer.compoundKeyHash, invalidApplier the runtime's invalidApplier()
// (a node emitted into an applier that is not the UI's)
object CompositeKeys {
    @OptIn(InternalComposeApi::class)
    fun currentHash(composer: Composer): Int = composer.compoundKeyHash
    fun invalidApplier() {
        throw IllegalStateException("Invalid applier")
    }
}
