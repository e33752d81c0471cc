package app.face

import android.graphics.Bitmap
import android.graphics.Color
import com.google.mlkit.vision.common.InputImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The face check on a picked photo: one face in a portrait, none in a plain picture. */
@RunWith(RobolectricTestRunner::class)
class FaceDetectTaskTest {
    /** A 320x480 blue picture, with a skin-toned oval in the box (100, 120)-(220, 280) when [face]. */
    private fun photo(face: Boolean): Bitmap {
        val pixels = IntArray(320 * 480) { i ->
            val dx = (i % 320 - 160) / 60.0
            val dy = (i / 320 - 200) / 80.0
            if (face && dx * dx + dy * dy <= 1.0) Color.rgb(224, 172, 140) else Color.rgb(40, 70, 160)
        }
        return Bitmap.createBitmap(pixels, 320, 480, Bitmap.Config.ARGB_8888)
    }

    private fun detect(bitmap: Bitmap) = runBlocking {
        withContext(Dispatchers.IO) { FaceDetectTask(InputImage.fromBitmap(bitmap, 0)).detect() }
    }

    @Test
    fun findsTheFaceInAPortraitAndNoneInAPlainPicture() {
        val faces = detect(photo(face = true))
        assertEquals(1, faces.size)
        val box = faces[0].boundingBox
        assertTrue("$box", box.left in 90..110 && box.top in 110..130 && box.right in 210..230 && box.bottom in 270..290)
        assertEquals(0, detect(photo(face = false)).size)
    }
}
