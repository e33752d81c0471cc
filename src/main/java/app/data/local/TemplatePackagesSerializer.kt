/*
 * Serializes the GetTemplatePackagesResponse protobuf for the template packages DataStore declared
 * in DataStores, using protobuf binary encoding.
 */
package app.data.local

import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import pb.RpcRecordPayment.GetTemplatePackagesResponse
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer

object TemplatePackagesSerializer : Serializer<GetTemplatePackagesResponse> {
    /**
     * DataStore returns this default instance when template_packages_data_store.pb does not exist
     * yet.
     */
    override val defaultValue: GetTemplatePackagesResponse = GetTemplatePackagesResponse.getDefaultInstance()

    override suspend fun writeTo(t: GetTemplatePackagesResponse, output: OutputStream) {
        // writeTo emits the binary encoding that readFrom parses back with parseFrom.
        t.writeTo(output)
    }

    override suspend fun readFrom(stream: InputStream): GetTemplatePackagesResponse {
        try {
            return GetTemplatePackagesResponse.parseFrom(stream)
        } catch (exception: InvalidProtocolBufferException) {
            // Parse failures are rethrown as CorruptionException instead of falling back to defaultValue.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }
}
