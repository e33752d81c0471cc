package app.subscription3

import a2.u_2
import app.theme.AppColors
import com.evroria.ui.presentation.DrawContentLambda
import app.util3.w9_2
import x1.e_2
import z1.f_2

object ShimmerGradientWideLambda : Function1<e_2, Any> {

    override fun invoke(scope: e_2): Any {
        val colorStops = listOf(
            u_2.k,
            AppColors.Palette07
        )
        // The gradient starts at f_2.b(scope.d()) / 1.1; e.g. 330 gives a span of 300 to 330.
        val horizontalGradient = w9_2.o(
            colorStops,
            f_2.b(scope.d()) / 1.1f,
            f_2.b(scope.d())
        )

        return scope.a(DrawContentLambda(horizontalGradient, 13))
    }
}
