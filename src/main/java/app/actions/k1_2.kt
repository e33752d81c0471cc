package app.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.evroria.legacy.app.viewmodel.MainViewModel
import components.composeSheet
import screenstate.PackViewState

/**
 * The welcome-pack card's state button label (kind 4, the only kind its caller uses): the state's label, dark on
 * the white VIEW_PACK button and white on the grey one otherwise.
 */
class k1_2(private val kind: Int, private val viewModel: MainViewModel, private val label: String) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val onWhite = viewModel.packViewState.value == PackViewState.VIEW_PACK
        composer.composeSheet { Text(label, color = if (onWhite) Color.Black else Color.White, fontSize = 10.sp) }
    }
}
