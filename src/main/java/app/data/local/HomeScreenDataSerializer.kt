package app.data.local

import com.google.protobuf.InvalidProtocolBufferException
import java.io.FileInputStream
import pb.RpcRecordPayment.GetHomeScreenDataResponse
import r4.k_2
import r4.p_2

/**
 * Protobuf serializer for the cached home screen response; an empty store yields the default
 * instance.
 */
object HomeScreenDataSerializer : k_2<GetHomeScreenDataResponse> {
    override val defaultValue: GetHomeScreenDataResponse = GetHomeScreenDataResponse.getDefaultInstance()

    override fun a(t: GetHomeScreenDataResponse, output: p_2) {
        t.writeTo(output)
    }

    override fun b(stream: FileInputStream): GetHomeScreenDataResponse {
        try {
            return GetHomeScreenDataResponse.parseFrom(stream)
        } catch (exception: InvalidProtocolBufferException) {
            // Parse failures are rethrown through r4.a instead of falling back to defaultValue.
            throw r4.a(exception)
        }
    }
}
