package app.banner

import com.evroria.ui.presentation.DrawContentLambda

import app.util3.BrushHelpers
import androidx.compose.ui.graphics.Color

/**
 * Vertical gradient from Color.Transparent to gradientEnd, drawn through DrawContentLambda kind 4.
 */
object GradientBackground : Function1<x1.e_2, Any?> {
    override fun invoke(drawScope: x1.e_2): Any? {
        // Starts at a third of z1.f_2.b(drawScope.d()) and ends at its full value. For example,
        // 300 gives a gradient from 100 to 300.
        val gradient = BrushHelpers.verticalGradient(
            listOf(a2.u_2(Color.Transparent), a2.u_2(app.theme.AppColors.gradientEnd)),
            z1.f_2.b(drawScope.d()) / 3,
            z1.f_2.b(drawScope.d())
        )

        return drawScope.a(DrawContentLambda(gradient, 4))
    }
}
