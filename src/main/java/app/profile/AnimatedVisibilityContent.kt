/*
 * Wraps a fixed set of captured values as a three-argument function. When it is invoked, it passes
 * them to v81.t together with the composer. The scope and the incoming changed value are not
 * forwarded.
 */
package app.profile

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.ads.v81
import com.google.android.gms.internal.ads.t
import com.evroria.legacy.app.viewmodel.MainViewModel
import z0.h0_2

/**
 * Content block of an AnimatedVisibility, forwarding the captured arguments.
 */
class AnimatedVisibilityContent(
    private val store: h0_2,
    private val items: List<Any>,
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit,
    private val onTextChange: (String) -> Unit,
    private val onSelect: (Any) -> Unit,
    private val onRetry: (Any) -> Unit,
    private val viewModel: MainViewModel,
    private val flags: Int
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        // Remaps the captured change bits to the callee's parameter layout.
        val shifted = flags shr 3
        val shiftedMore = flags shr 9
        // The last argument always has bits 0x1000040 set, and the rest come from flags. For
        // example, flags 0x40 gives shifted 0x8 and shiftedMore 0, which fall outside their masks.
        // Then flags shl 9 is 0x8000, which lies inside 0xe000, so the result is 0x1008040.
        v81.t(
            store,
            items,
            primaryAction,
            secondaryAction,
            onTextChange,
            onSelect,
            onRetry,
            viewModel,
            composer,
            (shifted and 0x1c00) or ((shifted and 0x380) or 0x1000040) or ((flags shl 9) and 0xe000) or
                (0x70000 and shiftedMore) or (shiftedMore and 0x380000)
        )
    }
}
