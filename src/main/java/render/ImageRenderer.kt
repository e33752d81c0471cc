package render

import android.graphics.Bitmap

interface ImageRenderer {
    fun showBitmap(bitmap: Bitmap)
}
