package app.util3

import java.io.File
import java.io.IOException

/** File helpers of the model download (the temp download is copied to its final name). */
object FileUtils {
    /** Copies [source] over [target]; false when the copy fails. The caller deletes the source. */
    fun copyFile(source: File, target: File): Boolean = try {
        source.copyTo(target, overwrite = true)
        true
    } catch (e: IOException) {
        false
    }
}
