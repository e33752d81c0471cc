/*
 * Writes a nullable collection into a Parcel as a count followed by each item, and reads it back
 * into a fresh collection, with subclasses supplying item encoding and collection creation. The
 * companion decodes the second dot-separated segment of a token from URL-safe Base64 and maps the
 * resulting JSON to a LoggedInUser.
 */
package app.ads

import android.os.Parcel
import android.util.Base64
import android.util.Log
import android.view.View
import app.timing.TimeSpan
import com.evroria.legacy.common.utils.LoggedInUser
import org.parceler.j0_2
import java.util.concurrent.TimeUnit

abstract class ParcelableCollectionCodec: j0_2 {

    override fun d(input: Any?, parcel: Parcel) {
        val collection = input as Collection<*>?
        if (collection == null) {
            // -1 marks a null collection, which keeps it distinct from an empty one written as 0.
            parcel.writeInt(-1)
        } else {
            parcel.writeInt(collection.size)
            for (item in collection) {
                writeItem(item, parcel)
            }
        }
    }

    abstract fun writeItem(item: Any?, parcel: Parcel)

    fun readCollection(parcel: Parcel): Any? {
        var output: MutableCollection<Any?>? = null
        val size = parcel.readInt()

        // -1 yields null; any other count reads exactly that many items, so readItem must consume
        // items in the order writeItem wrote them.
        if (size != -1) {
            output = createCollection()
            for (i in 0 until size) {
                output.add(readItem(parcel))
            }
        }

        return output
    }

    abstract fun readItem(parcel: Parcel): Any?

    abstract fun createCollection(): MutableCollection<Any?>

    abstract fun forUnit(unit: TimeUnit): TimeSpan

    abstract fun findView(id: Int): View

    abstract fun isReady(): Boolean


    companion object {
        /**
         * Empty input returns null without parsing; an exception during splitting, Base64 decoding
         * or JSON mapping also returns null.
         */
        fun decodeLoggedInUser(JWTEncoded: String): LoggedInUser? {
            var user: LoggedInUser? =null
            try {
                if(JWTEncoded.isNotEmpty()) {
                    // A token with no second segment throws an index error here, which the catch
                    // turns into null.
                    val split: Array<String> = JWTEncoded.split("\\.".toRegex()).toTypedArray()
                    Log.d("JWT_DECODED", "Header: " + split[0].isNotEmpty())
                    Log.d("JWT_DECODED", "Body: " + split[1].isNotEmpty())
                    user = com.google.gson.j_2().b(
                        LoggedInUser::class.java,
                        decodeBase64Segment(split[1])
                    ) as LoggedInUser?
                }
            } catch (e: Exception) {
                return null;
            }
            return user
        }

        fun decodeBase64Segment(str: String): String {
            // URL_SAFE decoding expects '-' and '_' in place of '+' and '/'; malformed input
            // throws IllegalArgumentException.
            val data: ByteArray = Base64.decode(str, Base64.URL_SAFE)
            return String(data, Charsets.UTF_8)
        }
    }
}
