package app.banner

import com.evroria.ui.presentation.DrawContentLambda

import app.util3.BrushHelpers
import androidx.compose.ui.graphics.Color

/**
 * Same as GradientBackground except that DrawContentLambda gets kind 5 instead of 4.
 */
object AltGradientBackground : Function1<x1.e_2, Any?> {
    override fun invoke(drawScope: x1.e_2): Any? {
        val gradient = BrushHelpers.verticalGradient(
            listOf(a2.u_2(Color.Transparent), a2.u_2(app.theme.AppColors.gradientEnd)),
            z1.f_2.b(drawScope.d()) / 3,
            z1.f_2.b(drawScope.d())
        )

        return drawScope.a(DrawContentLambda(gradient, 5))
    }
}
