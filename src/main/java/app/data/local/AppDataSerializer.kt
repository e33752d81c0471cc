/*
 * Serializes the AppData protobuf message for a Jetpack DataStore, writing its binary encoding and
 * parsing it back on read.
 */
package app.data.local

import com.google.protobuf.InvalidProtocolBufferException
import com.evroria.proto.AppData
import java.io.InputStream
import java.io.OutputStream
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer

object AppDataSerializer : Serializer<AppData> {
    /**
     * DataStore hands out this empty default instance when the app_data_store.pb file does not
     * exist yet.
     */
    override val defaultValue: AppData = AppData.getDefaultInstance()

    override suspend fun writeTo(t: AppData, output: OutputStream) {
        // The bytes written here are what AppData.parseFrom reads back in readFrom.
        t.writeTo(output)
    }

    /**
     * A malformed file is rethrown as CorruptionException, so defaultValue is not returned for corrupt
     * data.
     */
    override suspend fun readFrom(stream: InputStream): AppData {
        try {
            return AppData.parseFrom(stream)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }
}
