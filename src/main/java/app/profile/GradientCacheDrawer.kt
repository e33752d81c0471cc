package app.profile

import a2.u_2
import app.theme.AppColors
import com.evroria.ui.presentation.DrawContentLambda
import x1.e_2
import androidx.compose.ui.graphics.Brush

object GradientCacheDrawer : (e_2) -> Any {
    override fun invoke(scope: e_2): Any {
        // For example, if size.height is 300, the gradient below spans 100 to 300.
        val size = scope.size
        val colors = arrayOf(
            u_2.Transparent,
            u_2(AppColors.Palette07.toULong())
        )

        // Gradient runs from a third of the measured size to its full extent.
        val brush = Brush.verticalGradient(
            listOf(*colors),
            size.height / 3,
            size.height
        )
        // The brush and the constant 10 are passed to DrawContentLambda.
        return scope.onDrawWithContent(
            DrawContentLambda(
                brush,
                10
            )
        )
    }
}
