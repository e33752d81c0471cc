package com.google.android.gms.internal.ads

import api.v1.joker.ServiceGrpc
import com.evroria.legacy.common.ApplicationInstance
import io.grpc.ManagedChannel
import io.grpc.Metadata
import io.grpc.okhttp.OkHttpChannelBuilder
import io.grpc.stub.MetadataUtils
import pb.RecordPaymentApiGrpc

/**
 * App code the shrinker merged under this name (members called only). Q and R give the blocking
 * stubs of the two backend services, each sending the given headers on every call over a
 * TLS channel (plain text to 127.0.0.1 alone) to the host and port that ApplicationInstance.appUrls
 * names; one channel per address is kept for the process.
 */
object v81 {
    private val channels = HashMap<String, ManagedChannel>()

    private fun channel(host: String, port: String): ManagedChannel = synchronized(channels) {
        channels.getOrPut("$host:$port") {
            // TLS, but to this device itself (the stand-in's loopback address) in plain text
            OkHttpChannelBuilder.forAddress(host, port.toInt()).apply { if (host == "127.0.0.1") usePlaintext() }.build()
        }
    }

    /** The joker service (sign-in, templates) on the user host. */
    @JvmStatic
    fun Q(metadata: Metadata): ServiceGrpc.ServiceBlockingStub {
        val urls = ApplicationInstance.appUrls!!
        return ServiceGrpc.newBlockingStub(channel(urls.server_user_host, urls.server_user_port))
            .withInterceptors(MetadataUtils.newAttachHeadersInterceptor(metadata))
    }

    /** The RecordPayment API (session, packages, orders, payments) on the order host. */
    @JvmStatic
    fun R(metadata: Metadata): RecordPaymentApiGrpc.RecordPaymentApiBlockingStub {
        val urls = ApplicationInstance.appUrls!!
        return RecordPaymentApiGrpc.newBlockingStub(channel(urls.server_order_host, urls.server_order_port))
            .withInterceptors(MetadataUtils.newAttachHeadersInterceptor(metadata))
    }
}
