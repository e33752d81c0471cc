/*
 * Finds a system emoji font content provider and builds a font-request emoji config from its
 * package signatures. It also reads the platform EmojiConsistency set by reflection, loads URIs
 * into image views through Glide, and parses the emoji metadata table out of a mapped font file.
 * createDefaultEmojiConfig drives the first path: createFontRequestEmojiCompatConfig picks a
 * signature helper by API level and asks getEmojiInfo for the provider, and any missing piece
 * yields null. readEmojiMetadata walks the font's table directory to the metadata table, then a
 * data map entry inside it, and hands the positioned buffer to MetadataTable.
 */
package app.ads

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.s_2
import app.util3.Checks
import androidx.emoji2.text.c_2
import androidx.emoji2.text.d_2
import androidx.emoji2.text.FontRequestEmojiCompatConfig as m_2
import app.emoji.MetadataTable
import app.font.FontReader
import com.bumptech.glide.Glide
import app.cache.CacheStrategy
import app.image.ImageTransformation
import java.io.IOException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Collections

object AppUtils {
    /**
     * Returns null when no system provider exists or its package cannot be resolved, so callers
     * must handle having no emoji config.
     */
    fun createDefaultEmojiConfig(context: Context): m_2? {
        val reducer = createFontRequestEmojiCompatConfig(context) ?: return null
        return m_2(context, reducer)
    }

    private fun createFontRequestEmojiCompatConfig(context: Context): s_2? {
        // API 28 and above uses d_2 and older levels use c_2; only getSigningSignatures is called
        // on either.
        val reducer =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) d_2() else c_2()
        val pm = context.packageManager
        Checks.checkNotNull(pm, "Package manager required to locate emoji font provider")
        // Hard-coded to use the first available emoji system app
        val resolveInfo: ProviderInfo? = getEmojiInfo(pm)

        // Stays null when no system provider is found, so signatures are never queried in that
        // case.
        var request: s_2? = null
        if (resolveInfo != null) {
            request = try {
                reducer.getSigningSignatures(
                    pm, resolveInfo.packageName
                ).let { signatures ->
                    val signatureValues = ArrayList<ByteArray>()
                    // All signatures go into one list that is wrapped as a single certificate set;
                    // for example, two signatures give one outer entry holding two byte arrays.
                    for (i in signatures.indices) {
                        signatureValues.add(signatures[i].toByteArray())
                    }
                    s_2(
                        resolveInfo.authority, resolveInfo.packageName,
                        "emojicompat-emoji-font", Collections.singletonList<List<ByteArray>>(signatureValues)
                    )
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // A package that cannot be found during the signature lookup is logged here, and
                // null is returned instead of throwing.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                null
            }
        }
        return request
    }

    private fun getEmojiInfo(pm: PackageManager): ProviderInfo? {
        val emojiIntent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
        // Only search for system applications
        val providerInfos =
            pm.queryIntentContentProviders(emojiIntent, 0)
        var resolveInfo: ProviderInfo? = null
        // Only the first provider whose application has FLAG_SYSTEM set is taken; non-system
        // providers are skipped, and an empty query result gives null.
        for (providerInfo in providerInfos) {
            val info: ProviderInfo? = providerInfo.providerInfo
            val isSystemApp = (info != null && info.applicationInfo != null
                    && (info.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 1)
            if (isSystemApp) {
                resolveInfo = info
                break
            }
        }
        return resolveInfo
    }

    /**
     * Reflection lets this compile on any API level; a missing class or method, a null result, a
     * failed cast or any non-IntArray element all produce an empty set.
     */
    fun getEmojiConsistencySet(): Set<Any?> {
        return try {
            var emojiConsistencySet: Any?
            val emojiConsistencyClazz = Class.forName("android.text.EmojiConsistency")
            val methodGetEmojiConsistencySet: Method =
                emojiConsistencyClazz.getMethod("getEmojiConsistencySet")
            val resultObj = methodGetEmojiConsistencySet.invoke(null)
            if (resultObj == null) {
                emptySet()
            } else {
                // The cast does not check element types, so isEmojiConsistencySetValid inspects
                // each element afterwards.
                emojiConsistencySet = resultObj as Set<Any?>
                if (isEmojiConsistencySetValid(emojiConsistencySet)) {
                    emojiConsistencySet
                } else {
                    emptySet()
                }
            }
        } catch (throwable: Throwable) {
            // Any exceptions should be silently ignored here.
            emptySet()
        }
    }

    /**
     * Load the uri in to an application ImageView
     */
    fun loadUriIntoView(image: AppCompatImageView, uri: Uri?) {
        Log.v("checkUrl", "" + uri)
        // A null URI, or one with no path, is ignored and the view is left unchanged.
        if (uri != null && uri.path != null) {
            Glide.with(image.context).asDrawable().load(uri as Any)
                .transform(ImageTransformation())
                .dontAnimate()
                .skipMemoryCache(false)
                .diskCacheStrategy(CacheStrategy.AUTOMATIC)
                .into(image)
        }
    }

    /**
     * Checks that every entry of the set is an int array.
     */
    private fun isEmojiConsistencySetValid(set: Set<Any?>?): Boolean {
        if (set == null) {
            return false
        }
        for (item in set) {
            // One null or non-IntArray element rejects the whole set, while an empty set passes.
            if (item == null || item !is IntArray) {
                return false
            }
        }
        return true
    }

    /**
     * Reads the emoji metadata table from the font file.
     */
    @Throws(IOException::class)
    fun readEmojiMetadata(byteBuffer: MappedByteBuffer): MetadataTable {
        // Duplicate so the position of the given buffer is left untouched.
        val originalBuffer: ByteBuffer = byteBuffer.duplicate()
        val buffer = FontReader(
            originalBuffer
        )

        // Skips the first 4 header bytes to reach the 16-bit table count.
        buffer.skip(4)
        // The short is read signed and masked to 0..65535; more than 100 tables is treated as
        // unreadable.
        val numTables: Int = 0xffff and (buffer.data as ByteBuffer).short.toInt()
        if (numTables > 100) {
            throw IOException("Cannot read metadata.")
        }
        // Skips the remaining 6 header bytes, so the reader sits at the first table record.
        buffer.skip(6)
        var metaTableOffset = -1L
        // Each record is 16 bytes: tag (4), skipped (4), unsigned offset (4) and skipped (4). The
        // loop stops at the first matching tag.
        for (i in 0 until numTables) {
            val tag: Int = (buffer.data as ByteBuffer).int
            buffer.skip(4)
            val offset = buffer.readUnsignedInt()
            buffer.skip(4)
            // tag of the metadata table
            if (1835365473 == tag) {
                metaTableOffset = offset
                break
            }
        }
        if (metaTableOffset == -1L) {
            throw IOException("Cannot read metadata.")
        }
        // Moves from the current position to the table's absolute offset; for example, at position
        // 60 with offset 400, it skips 340 bytes.
        buffer.skip((metaTableOffset - (buffer.data as ByteBuffer).position()).toInt())
        // Skips 12 bytes of the metadata table header to reach the data map count.
        buffer.skip(12)
        val dataMapCount = buffer.readUnsignedInt()
        // Each entry is a tag, an offset and a size of 4 bytes each; the first entry carrying
        // either accepted tag wins.
        for (i in 0 until dataMapCount) {
            val tag: Int = (buffer.data as ByteBuffer).int
            val offset = buffer.readUnsignedInt()
            val dataSize = buffer.readUnsignedInt()
            if (1164798569 == tag || 1701669481 == tag) {
                // The entry offset is relative to the metadata table; for example, a table at 400
                // with entry offset 16 gives position 416.
                originalBuffer.position((offset + metaTableOffset).toInt())
                val table = MetadataTable()
                originalBuffer.order(ByteOrder.LITTLE_ENDIAN)
                // Read little-endian, the int at the current position is the root offset, which is
                // added to that position to locate the table.
                val rootOffset = originalBuffer.getInt(originalBuffer.position())
                val tablePosition = originalBuffer.position() + rootOffset
                table.__init(tablePosition, originalBuffer)
                return table
            }
        }
        // Reached when no entry carries an accepted tag, including when the count is zero.
        throw IOException("Cannot read metadata.")
    }
}
