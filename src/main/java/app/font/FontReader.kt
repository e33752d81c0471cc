package app.font

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Reads big-endian OpenType fields from a font buffer (the emoji library's buffer reader, which it
 * keeps private): skip moves the position on, readUnsignedInt reads four bytes as unsigned.
 */
class FontReader(@JvmField val data: ByteBuffer) {
    init {
        data.order(ByteOrder.BIG_ENDIAN)
    }

    fun skip(count: Int) {
        data.position(data.position() + count)
    }

    fun readUnsignedInt(): Long = data.int.toLong() and 0xffffffffL
}
