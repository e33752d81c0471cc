package images

/** One image of a grid, by its address (the package details' grid of an order's creations). */
data class ImageItem(val url: String)
