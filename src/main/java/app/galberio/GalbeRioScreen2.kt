/*
 * Stores a fixed set of navigation, callback, view model and bit values, and passes them into
 * v81.a each time it is invoked as a (Composer, Int) -> Unit function.
 */
package app.galberio

import androidx.compose.runtime.Composer
import androidx.navigation.NavController

import com.google.android.gms.internal.ads.v81
import com.google.android.gms.internal.ads.a
import com.evroria.legacy.app.viewmodel.MainViewModel

class GalbeRioScreen2(
    val state: NavController,
    val firstCallback: () -> Unit,
    val secondCallback: () -> Unit,
    val firstHandler: (Any?) -> Unit,
    val secondHandler: (Any?) -> Unit,
    val thirdCallback: () -> Unit,
    val fourthCallback: () -> Unit,
    val fifthCallback: () -> Unit,
    val sixthCallback: () -> Unit,
    val viewModel: MainViewModel,
    val seventhCallback: () -> Unit,
    val changedBits: Int,
    val defaultBits: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed argument is ignored. changedBits is passed with its lowest bit forced
     * on, so 0 becomes 1, 6 becomes 7 and 7 stays 7. defaultBits passes through as stored.
     */
    override fun invoke(composer: Composer, changed: Int) {
        v81.a(
            state,
            firstCallback,
            secondCallback,
            firstHandler,
            secondHandler,
            thirdCallback,
            fourthCallback,
            fifthCallback,
            sixthCallback,
            viewModel,
            seventhCallback,
            composer,
            this.changedBits or 1,
            defaultBits
        )
    }
}
