package gallery

import androidx.compose.ui.unit.Dp

/**
 * One column of the subscription gallery: two drawables stacked, each with its height and width
 * (the two heights of a column add up to the same total).
 */
data class ImagePair(
    val topImage: Int,
    val bottomImage: Int,
    val topHeight: Dp,
    val topWidth: Dp,
    val bottomHeight: Dp,
    val bottomWidth: Dp,
)
