/*
 * Wraps three composable screens behind a single render call. Each public constructor stores a
 * fixed variant number together with arguments typed for one screen. render later switches on that
 * number and casts the stored values back to those types. The arguments are passed on in the order
 * each screen expects.
 */
package app.pelvevo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.util3.GenerateImagesButton
import app.util3.SubscriptionScreen
import com.google.android.gms.internal.ads.s
import com.google.android.gms.internal.ads.v81
import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * The primary constructor is private, so variant, content and callback can only be paired by the
 * three public constructors below, and that pairing is what keeps the casts in render from
 * failing.
 */
class ComposeContentLambda private constructor(
    private val variant: Int,
    private val content: Any?,
    private val enabled: Boolean,
    private val viewModel: MainViewModel,
    private val onClick: () -> Unit,
    private val callback: Any?,
    private val flags: Int,
) {
    // variant 2: (navController, enabled, viewModel, onClick, activateDeal, flags)
    constructor(
        content: f5.z_2,
        enabled: Boolean,
        viewModel: MainViewModel,
        onClick: () -> Unit,
        callback: () -> Unit,
        flags: Int,
    ) : this(2, content, enabled, viewModel, onClick, callback, flags)

    // variant 0: (modifier, onInfoClick, viewModel, showAnimation, onClick, flags)
    constructor(
        content: Modifier,
        callback: (Any?) -> Unit,
        viewModel: MainViewModel,
        enabled: Boolean,
        onClick: () -> Unit,
        flags: Int,
    ) : this(0, content, enabled, viewModel, onClick, callback, flags)

    // variant 1: (enabled, viewModel, content, onClick, callback, flags)
    constructor(
        enabled: Boolean,
        viewModel: MainViewModel,
        content: y1.n_2,
        onClick: () -> Unit,
        callback: () -> Unit,
        flags: Int,
    ) : this(1, content, enabled, viewModel, onClick, callback, flags)

    @Composable
    fun render() {
        // Only 0 and 1 are matched by value, and the constructors produce no variant besides 0, 1
        // and 2, so the else branch serves variant 2.
        when (variant) {
            // The stored Boolean is passed as showAnimation here, while the other two branches
            // pass it as enabled.
            0 -> GenerateImagesButton(
                modifier = content as Modifier,
                onInfoClick = callback as (Any?) -> Unit,
                viewModel = viewModel,
                showAnimation = enabled,
                onClick = onClick,
            )
            // Arguments go positionally in the same order variant 1's constructor received them,
            // with content and callback cast back to their constructor types.
            1 -> v81.s(
                enabled,
                viewModel,
                content as y1.n_2,
                onClick,
                callback as () -> Unit,
            )
            else -> SubscriptionScreen(
                navController = content as f5.z_2,
                enabled = enabled,
                viewModel = viewModel,
                onClick = onClick,
                activateDeal = callback as () -> Unit,
            )
        }
    }
}
