package app.banner

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import components.composeSheet

/** The welcome-pack card's thumbnail placeholder: the card's shimmer grey drawn under the thumbnail. */
object PlaceholderContent {
    val thumbnail: (DrawScope) -> Unit = { scope -> scope.drawRect(Color(AppColors.highlight.toULong())) }
}

/** The custom-pack card's button label (its full layout). */
object CustomPackButtonLabel : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        composer.composeSheet { Text("Create Now", color = Color.Black, fontSize = 12.sp) }
}

/** The custom-pack card's button label (its compact layout). */
object CompactPackButtonLabel : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        composer.composeSheet { Text("Create Now", color = Color.Black, fontSize = 10.sp) }
}

// CustomPackButtonLabel.INSTANCE and CompactPackButtonLabel.INSTANCE, as the lowered code reads them: the objects
val CustomPackButtonLabel.INSTANCE: CustomPackButtonLabel get() = this
val CompactPackButtonLabel.INSTANCE: CompactPackButtonLabel get() = this
