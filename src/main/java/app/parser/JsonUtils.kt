package app.parser

import android.graphics.PointF
import com.airbnb.lottie.parser.PointFParser
import com.airbnb.lottie.parser.moshi.JsonReader

object JsonUtils {
    // Lottie keeps its JsonUtils.jsonToPoint package-private; its public PointFParser hands an
    // array or object start to it.
    fun jsonToPoint(reader: JsonReader, scale: Float): PointF = PointFParser.INSTANCE.parse(reader, scale)
}
