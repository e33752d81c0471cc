package com.evroria.ui.presentation

/**
 * Every drawType draws cachedImage the same way, except 12, which passes 0 and 126 as the last two
 * arguments instead of 24 and 62.
 */
class DrawContentLambda(
    cachedImage: a2.e0_2,
    private val drawType: Int
) : (c2.e_2) -> Unit {
    /**
     * The constructor accepts a2.e0_2, but the value is kept as a2.p_2.
     */
    private val cachedImage: a2.p_2 = cachedImage

    override operator fun invoke(
        drawScope: c2.e_2
    ) {
        when (drawType) {
            // Types 0, 1 and 4 to 7 catch any Exception while drawing, then repeat the cast and
            // drawScope.a() without the image. If the cast itself failed, the catch fails again
            // and the exception escapes.
            0 -> try {
                // Unchecked cast: a drawScope that is not p2.g0_2 throws ClassCastException.
                drawScope as p2.g0_2
                drawScope.a()
                c2.g.s(drawScope, cachedImage, 0L, 0L, 0.0f, null, 24, 62)
            } catch (e: Exception) {
                drawScope as p2.g0_2
                drawScope.a()
            }

            1 -> try {
                drawScope as p2.g0_2
                drawScope.a()
                c2.g.s(drawScope, cachedImage, 0L, 0L, 0.0f, null, 24, 62)
            } catch (e: Exception) {
                drawScope as p2.g0_2
                drawScope.a()
            }

            // Types 2, 3 and 8 upward have no catch, so any failure goes to the caller.
            2 -> {
                drawScope as p2.g0_2
                drawScope.a()
                c2.g.s(drawScope, cachedImage, 0L, 0L, 0.0f, null, 24, 62)
            }

            3 -> {
                drawScope as p2.g0_2
                drawScope.a()
                c2.g.s(drawScope, cachedImage, 0L, 0L, 0.0f, null, 24, 62)
            }

            4 -> try {
                drawScope as p2.g0_2
                drawScope.a()
                c2.g.s(drawScope, cachedImage, 0L, 0L, 0.0f, null, 24, 62)
            } catch (e: Exception) {
                drawScope as p2.g0_2
                drawScope.a()
            }

            5 -> try {
                drawScope as p2.g0_2
                drawScope.a()
                c2.g.s(drawScope, cachedImage, 0L, 0L, 0.0f, null, 24, 62)
            } catch (e: Exception) {
                drawScope as p2.g0_2
                drawScope.a()
            }

            6 -> try {
                drawScope as p2.g0_2
                drawScope.a()
                c2.g.s(drawScope, cachedImage, 0L, 0L, 0.0f, null, 24, 62)
            } catch (e: Exception) {
                drawScope as p2.g0_2
                drawScope.a()
            }

            7 -> try {
                drawScope as p2.g0_2
                drawScope.a()
                c2.g.s(drawScope, cachedImage, 0L, 0L, 0.0f, null, 24, 62)
            } catch (e: Exception) {
                drawScope as p2.g0_2
                drawScope.a()
            }

            8 -> {
                drawScope as p2.g0_2
                drawScope.a()
                c2.g.s(drawScope, cachedImage, 0L, 0L, 0.0f, null, 24, 62)
            }

            9 -> {
                drawScope as p2.g0_2
                drawScope.a()
                c2.g.s(drawScope, cachedImage, 0L, 0L, 0.0f, null, 24, 62)
            }

            10 -> {
                drawScope as p2.g0_2
                drawScope.a()
                c2.g.s(drawScope, cachedImage, 0L, 0L, 0.0f, null, 24, 62)
            }

            11 -> {
                drawScope as p2.g0_2
                drawScope.a()
                c2.g.s(drawScope, cachedImage, 0L, 0L, 0.0f, null, 24, 62)
            }

            12 -> {
                drawScope as p2.g0_2
                drawScope.a()
                // Only type 12 uses 0 and 126 here.
                c2.g.s(drawScope, cachedImage, 0L, 0L, 0.0f, null, 0, 126)
            }

            13 -> {
                drawScope as p2.g0_2
                drawScope.a()
                c2.g.s(drawScope, cachedImage, 0L, 0L, 0.0f, null, 24, 62)
            }

            14 -> {
                drawScope as p2.g0_2
                drawScope.a()
                c2.g.s(drawScope, cachedImage, 0L, 0L, 0.0f, null, 24, 62)
            }

            else -> {
                // Any other drawType, including negative values, draws like the default types.
                drawScope as p2.g0_2
                drawScope.a()
                c2.g.s(drawScope, cachedImage, 0L, 0L, 0.0f, null, 24, 62)
            }
        }
    }
}
