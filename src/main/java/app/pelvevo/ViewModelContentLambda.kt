/*
 * Packs a MainViewModel and two callbacks into an arity-two Compose function whose behaviour
 * depends on an integer mode fixed at construction. The three constructors differ only in
 * parameter order: the first fixes mode 0, the third fixes mode 3, and the second takes the mode
 * explicitly. Invoking the object runs render.
 */
package app.pelvevo

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.ads.v81
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.jvm.internal.Lambda
import screens.MainPanel
import screens.ModelScreen
import com.google.android.gms.internal.ads.*

/**
 * Composable lambda shared by several call sites: mode 0 renders the main panel,
 * the other modes re-invoke their owning composable when it is restarted.
 */
class ViewModelContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    private val mode: Int
    val viewModel: MainViewModel
    val onAction: (Any) -> Unit
    val onBack: () -> Unit
    val changedBits: Int

    constructor(viewModel: MainViewModel, onAction: (Any) -> Unit, onBack: () -> Unit, changedBits: Int) : super(2) {
        this.mode = 0
        this.viewModel = viewModel
        this.onAction = onAction
        this.onBack = onBack
        this.changedBits = changedBits
    }

    constructor(onBack: () -> Unit, onAction: (Any) -> Unit, viewModel: MainViewModel, changedBits: Int, mode: Int) : super(2) {
        this.mode = mode
        this.onBack = onBack
        this.onAction = onAction
        this.viewModel = viewModel
        this.changedBits = changedBits
    }

    constructor(onAction: (Any) -> Unit, onBack: () -> Unit, viewModel: MainViewModel, changedBits: Int) : super(2) {
        this.mode = 3
        this.onAction = onAction
        this.onBack = onBack
        this.viewModel = viewModel
        this.changedBits = changedBits
    }

    fun render(composer: Composer, changed: Int) {
        // Any mode other than 0, 1 or 2, including the 3 set by the third constructor, takes the
        // last branch.
        when (mode) {
            0 -> {
                // Returns early only when the caller's changed value, masked with 0xb, equals 2
                // and the composer is skipping. The stored changedBits play no part in this check.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Four entries give false; five or more give true.
                val limitReached = viewModel.entries.value.size >= 5
                // The flags are rebuilt from the stored changedBits. For 0 they are 0x206, and
                // with bit 16 set the first shift adds 0x10, giving 0x216.
                MainPanel.Content(
                    Modifier,
                    onAction,
                    viewModel,
                    limitReached,
                    onBack,
                    composer,
                    ((changedBits shr 12) and 0x70) or 0x206 or ((changedBits shr 6) and 0xe000)
                )
            }
            // Modes 1 and 2 make the same call, passing changedBits with its lowest bit set and
            // ignoring the changed argument given to render.
            1 -> ModelScreen.Content(changedBits or 1, composer, viewModel, onBack, onAction)
            2 -> ModelScreen.Content(changedBits or 1, composer, viewModel, onBack, onAction)
            else -> v81.l(changedBits or 1, composer, viewModel, onBack, onAction)
        }
    }

    // Satisfies Function2, so the object can be passed wherever a (Composer, Int) -> Unit is
    // expected.
    override operator fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }
}
