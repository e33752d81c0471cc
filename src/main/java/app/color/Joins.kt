package app.color

import androidx.core.graphics.ColorUtils

// ColorMath is androidx.core's ColorUtils: its per-thread XYZ buffer, compositeColors and setAlphaComponent
object ColorMath {
    val xyzBuffer: ThreadLocal<DoubleArray> = ThreadLocal()

    fun compositeColors(foreground: Int, background: Int): Int = ColorUtils.compositeColors(foreground, background)

    fun setAlphaComponent(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}
