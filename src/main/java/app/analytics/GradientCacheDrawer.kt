package app.analytics

import a2.u_2
import app.util3.ComposeStyleKey
import com.evroria.ui.presentation.DrawContentLambda
import kotlin.jvm.functions.Function1
import app.theme.AppColors
import x1.e_2
import z1.f_2

object GradientCacheDrawer : Function1<e_2, Any?> {

    override fun invoke(drawScope: e_2): Any? {
        val colors = listOf(u_2(u_2.k), u_2(AppColors.Palette07))
        // One third of the same value used as radius: 90 gives a border width of 30.
        val borderWidth = f_2.b(drawScope.d()) / 3
        val radius = f_2.b(drawScope.d())
        val brush = ComposeStyleKey.gradient(colors, borderWidth, radius)
        // Same as GradientBorderDrawer except for the 8 passed here.
        return drawScope.a(DrawContentLambda(brush, 8))
    }
}
