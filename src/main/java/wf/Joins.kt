package wf

import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage

// wf.a.a(bitmap) is ML Kit's InputImage.fromBitmap(bitmap, 0)
object a {
    fun a(bitmap: Bitmap): InputImage = InputImage.fromBitmap(bitmap, 0)
}
