/*
 * Serializes the GetHomeScreenDataResponse protobuf for the home screen DataStore declared in
 * DataStores, using protobuf binary encoding.
 */
package app.data.local

import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import pb.RpcRecordPayment.GetHomeScreenDataResponse
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer

object HomeScreenDataSerializer : Serializer<GetHomeScreenDataResponse> {
    /**
     * DataStore returns this default instance when home_data_store.pb does not exist yet.
     */
    override val defaultValue: GetHomeScreenDataResponse = GetHomeScreenDataResponse.getDefaultInstance()

    override suspend fun writeTo(t: GetHomeScreenDataResponse, output: OutputStream) {
        // writeTo emits the message's binary encoding, and readFrom parses the same form back with
        // parseFrom.
        t.writeTo(output)
    }

    override suspend fun readFrom(stream: InputStream): GetHomeScreenDataResponse {
        try {
            return GetHomeScreenDataResponse.parseFrom(stream)
        } catch (exception: InvalidProtocolBufferException) {
            // Parse failures are rethrown as CorruptionException instead of falling back to defaultValue.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }
}
