package app.profile

import a2.u_2
import app.theme.AppColors
import app.util3.ComposeStyleKey
import com.evroria.ui.presentation.DrawContentLambda
import x1.e_2
import z1.f_2

object GradientCacheDrawer : (e_2) -> Any {
    override fun invoke(scope: e_2): Any {
        // For example, if f_2.b(size) is 300, the gradient below spans 100 to 300.
        val size = scope.d()
        val colors = arrayOf(
            u_2(u_2.k),
            u_2(AppColors.Palette07)
        )

        // Gradient runs from a third of the measured size to its full extent.
        val brush = ComposeStyleKey.linearGradient(
            listOf(*colors),
            f_2.b(size) / 3,
            f_2.b(size)
        )
        // The brush and the constant 10 are passed to DrawContentLambda.
        return scope.a(
            DrawContentLambda(
                brush,
                10
            )
        )
    }
}
