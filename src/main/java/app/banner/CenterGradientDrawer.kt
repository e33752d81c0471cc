package app.banner

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.evroria.ui.presentation.DrawContentLambda
import app.theme.AppColors

// Vertical fade from transparent into the palette color, starting a third of the way down.
internal val centerGradientDrawer: CacheDrawScope.() -> DrawResult = {
    val brush =
        Brush.verticalGradient(
            listOf(Color.Transparent, Color(AppColors.Palette07.toULong())),
            size.height / 3,
            size.height,
        )
    onDrawWithContent(DrawContentLambda(brush, 3))
}
