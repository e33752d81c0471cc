package app.parser

import com.airbnb.lottie.parser.moshi.JsonReader
import java.io.IOException

/** Reads one value from Lottie's JSON reader, scaling lengths by scale (Lottie's ValueParser). */
interface JsonValueParser {
    @Throws(IOException::class)
    fun parse(reader: JsonReader, scale: Float): Any
}
