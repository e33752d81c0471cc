package app.data.local

import com.google.protobuf.InvalidProtocolBufferException
import java.io.FileInputStream
import pb.RpcRecordPayment.GetTemplatePackagesResponse
import r4.k_2
import r4.p_2

/**
 * Protobuf serializer for the cached template packages response; an empty store yields the default
 * instance.
 */
object TemplatePackagesSerializer : k_2<GetTemplatePackagesResponse> {
    override val defaultValue: GetTemplatePackagesResponse = GetTemplatePackagesResponse.getDefaultInstance()

    override fun a(t: GetTemplatePackagesResponse, output: p_2) {
        t.writeTo(output)
    }

    override fun b(stream: FileInputStream): GetTemplatePackagesResponse {
        try {
            return GetTemplatePackagesResponse.parseFrom(stream)
        } catch (exception: InvalidProtocolBufferException) {
            // Parse failures are rethrown through r4.a instead of falling back to defaultValue.
            throw r4.a(exception)
        }
    }
}
