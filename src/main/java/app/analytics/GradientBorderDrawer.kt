package app.analytics

import a2.u_2
import app.util3.ComposeStyleKey
import com.evroria.ui.presentation.DrawContentLambda
import kotlin.jvm.functions.Function1
import app.theme.AppColors
import x1.e_2
import z1.f_2

object GradientBorderDrawer : Function1<e_2, Any?> {

    override fun invoke(drawScope: e_2): Any? {
        val colors = listOf(u_2(u_2.k), u_2(AppColors.Palette07))
        val borderWidth = f_2.b(drawScope.d()) / 3
        val radius = f_2.b(drawScope.d())
        val brush = ComposeStyleKey.gradient(colors, borderWidth, radius)
        // Same as GradientCacheDrawer except for the 9 passed here.
        return drawScope.a(DrawContentLambda(brush, 9))
    }
}
