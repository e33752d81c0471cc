package render

import android.graphics.Bitmap

interface ImageRenderer {
    fun showBitmap(bitmap: Bitmap)

    /** The shown image with the editor's filter applied, or null when there is none. */
    fun render(): Bitmap?
}
