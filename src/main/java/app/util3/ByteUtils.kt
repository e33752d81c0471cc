/*
 * Byte-range helpers for okio code: a sentinel-to-size default, an unchecked element-wise
 * comparison and an offset/count bounds check.
 */
package app.util3

import okio.ByteString

// -1234567890 marks "no value given" and resolves to the full size.
fun ByteString.valueOrDefault(default: Int): Int =
    when (default) {
        -1234567890 -> size
        else -> default
    }

fun rangeEquals(
    segment: ByteArray,
    segmentPos: Int,
    bytes: ByteArray,
    bytesOffset: Int,
    bytesLimit: Int,
): Boolean {
    for (i in 0 until bytesLimit) {
        if (segment[i + segmentPos] != bytes[i + bytesOffset]) {
            return false
        }
    }
    return true
}

fun checkOffsetAndCount(
    size: Long,
    offset: Long,
    byteCount: Long,
) {
    // The OR of offset and byteCount is negative when either one is. Example: size 6, offset 2,
    // count 5 throws, because 6-2 < 5.
    if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}
