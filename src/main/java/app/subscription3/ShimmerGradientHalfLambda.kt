package app.subscription3

import a2.u_2
import app.theme.AppColors
import com.evroria.ui.presentation.DrawContentLambda
import app.util3.w9_2
import x1.e_2
import z1.f_2

object ShimmerGradientHalfLambda : Function1<e_2, Any> {

    override fun invoke(scope: e_2): Any {
        val colorStops = listOf(
            u_2.k,
            AppColors.Palette07
        )
        // The gradient starts at two thirds of f_2.b(scope.d()); e.g. 300 gives a span of 200 to
        // 300.
        val horizontalGradient = w9_2.o(
            colorStops,
            f_2.b(scope.d()) / 1.5f,
            f_2.b(scope.d())
        )

        return scope.a(DrawContentLambda(horizontalGradient, 12))
    }
}
