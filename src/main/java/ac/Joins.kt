package ac

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

// ac.j_2.j(text) is OkHttp's String.toMediaType()
object j_2 {
    fun j(text: String): MediaType = text.toMediaType()
}
