/*
 * Shows one of three screens from a single holder: the constructors store the view model, three
 * callbacks and three untyped arguments, and renderContent picks the screen by kind and casts
 * those arguments to the types that screen takes. The arguments must therefore match kind, because
 * a value of the wrong type fails its cast when the content is composed.
 */
package app.pelvevo

import androidx.compose.runtime.Composable
import app.ui.home.MutableStateSlot
import app.util3.CartScreen
import app.util3.homeScreen
import app.util3.showAddUserSheet
import com.evroria.legacy.app.viewmodel.MainViewModel
import y1.n_2

/**
 * Re-invokes one of the pack screens with its captured arguments; [kind] selects the screen.
 */
class PackScreenContent(
    private val onCreate: () -> Unit,
    private val onSkip: () -> Unit,
    private val onOpen: () -> Unit,
    private val viewModel: MainViewModel,
    private val extraCallback: Function<*>,
    private val extraArgument: Any,
    private val trailingArgument: Any,
    private val kind: Int
) {

    /**
     * Builds the home-screen holder with kind 1. secondHandler is stored as extraCallback and
     * firstHandler as extraArgument, and renderContent swaps them back when it calls homeScreen.
     */
    constructor(
        viewModel: MainViewModel,
        onCreate: () -> Unit,
        onSkip: () -> Unit,
        onOpen: () -> Unit,
        firstHandler: Function1<*, *>,
        secondHandler: Function1<*, *>,
        state: MutableStateSlot
    ) : this(onCreate, onSkip, onOpen, viewModel, secondHandler, firstHandler, state, 1)

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun renderContent() {
        // Kind 0 is the cart, 1 is the home screen, and every other value is the add-user sheet.
        when (kind) {
            0 -> CartScreen(
                onCreate,
                onSkip,
                onOpen,
                viewModel,
                extraCallback as () -> Unit,
                extraArgument as (Any?) -> Unit,
                trailingArgument as () -> Unit
            )

            1 -> homeScreen(
                viewModel,
                onCreate,
                onSkip,
                onOpen,
                extraArgument as (Any?) -> Unit,
                extraCallback as (Any?) -> Unit,
                trailingArgument as MutableStateSlot
            )

            else -> showAddUserSheet(
                onCreate,
                onSkip,
                onOpen,
                viewModel,
                extraCallback as () -> Unit,
                extraArgument as n_2,
                trailingArgument as () -> Unit
            )
        }
    }
}
