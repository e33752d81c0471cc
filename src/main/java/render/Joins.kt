package render

import android.graphics.Bitmap

// ImageRenderer.setImage(bitmap) shows the bitmap (showBitmap); a null bitmap leaves the shown one
fun ImageRenderer.setImage(bitmap: Bitmap?) {
    if (bitmap != null) showBitmap(bitmap)
}
