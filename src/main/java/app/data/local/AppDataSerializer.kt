package app.data.local

import com.google.protobuf.InvalidProtocolBufferException
import com.evroria.proto.AppData
import java.io.FileInputStream
import r4.k_2
import r4.p_2

object AppDataSerializer : k_2<AppData> {
    override val defaultValue: AppData = AppData.getDefaultInstance()

    override fun a(t: AppData, output: p_2) {
        t.writeTo(output)
    }

    /**
     * A malformed file is rethrown wrapped by r4.a, so defaultValue is not returned for corrupt
     * data.
     */
    override fun b(stream: FileInputStream): AppData {
        try {
            return AppData.parseFrom(stream)
        } catch (exception: InvalidProtocolBufferException) {
            throw r4.a(exception)
        }
    }
}
