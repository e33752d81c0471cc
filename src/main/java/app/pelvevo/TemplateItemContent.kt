/*
 * Renders one of two kinds of template-list content. The scoped kind, built from a coroutine scope
 * and an x0.m0 value, draws shimmer placeholders or a list footer depending on the view model's
 * page load state. The other kind hands its stored values to CollapsingLayoutContent. As with
 * ComposeContentLambda, a private constructor pairs each kind with its payload and controller
 * types, and the render functions cast them back.
 */
package app.pelvevo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.util3.CollapsingLayoutContent
import app.util3.LazyListFooter
import coil.compose.AsyncImage
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.ui.presentation.animatedShimmerBrush
import kotlinx.coroutines.CoroutineScope

/**
 * For kind 0, payload and controller hold a CoroutineScope and an x0.m0; for kind 1 they hold an
 * r0.s2_2 and a () -> Unit. The casts below rely on that pairing.
 */
class TemplateItemContent private constructor(
    private val kind: Int,
    private val viewModel: MainViewModel,
    private val payload: Any?,
    private val controller: Any?,
    private val index: Int,
) {

    // variant 0: (viewModel, scope, listState, flags)
    constructor(
        viewModel: MainViewModel,
        scope: CoroutineScope,
        controller: x0.m0,
        index: Int,
    ) : this(0, viewModel, scope, controller, index)

    // variant 1: (state, viewModel, onClick, flags)
    constructor(
        payload: r0.s2_2,
        viewModel: MainViewModel,
        controller: () -> Unit,
        index: Int,
    ) : this(1, viewModel, payload, controller, index)

    @Composable
    fun render() {
        // Any kind other than 0 goes to renderCollapsing, which only kind 1 can reach through the
        // constructors.
        when (kind) {
            0 -> renderScoped()
            else -> renderCollapsing()
        }
    }

    @Composable
    private fun renderScoped() {
        // Branches are keyed by the ordinal of the current page load state
        when (viewModel.currentPageLoadState().ordinal) {
            // Ordinals 1 and 2 both show a 189 dp box clipped to rounded corners with an animated
            // shimmer background; 1 places it in a full-width Row and 2 in a Column.
            1 -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = v0.h_2.a,
                    verticalAlignment = y8.c_2.L0,
                ) {
                    AsyncImage(
                        model = "",
                        contentDescription = "Selectable Image",
                        modifier = Modifier.height(189.dp).fillMaxSize()
                            .clip(RoundedCornerShape(6))
                            .background(animatedShimmerBrush(400f)),
                        onSuccess = NoOpLambda,
                        contentScale = y8.c_2.t0,
                    )
                }
            }
            2 -> {
                Column(
                    modifier = Modifier.fillMaxWidth(1f),
                    verticalArrangement = v0.h_2.e,
                    horizontalAlignment = y8.c_2.P0,
                ) {
                    AsyncImage(
                        model = "",
                        contentDescription = "Selectable Image",
                        modifier = Modifier.height(189.dp).fillMaxSize()
                            .clip(RoundedCornerShape(6))
                            .background(animatedShimmerBrush(400f)),
                        onSuccess = ResultIgnorerLambda,
                        contentScale = y8.c_2.t0,
                    )
                }
            }
            // Ordinal 4 shows the footer, and ordinals 0, 3 or above 4 render nothing. This cast
            // matches because only the kind 0 constructor puts a CoroutineScope in payload.
            4 -> {
                LazyListFooter(payload as CoroutineScope, controller as x0.m0)
            }
            else -> Unit
        }
    }

    @Composable
    private fun renderCollapsing() {
        // Payload and controller reach CollapsingLayoutContent exactly as the kind 1 constructor
        // stored them.
        CollapsingLayoutContent(payload as r0.s2_2, viewModel, controller as () -> Unit)
    }
}
