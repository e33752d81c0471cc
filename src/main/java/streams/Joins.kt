package streams

import java.io.Reader

// streams.StreamUtils.readText is Kotlin's Reader.readText
object StreamUtils {
    fun readText(reader: Reader): String = reader.readText()
}
