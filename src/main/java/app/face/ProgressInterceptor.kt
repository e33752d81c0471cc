package app.face

import okhttp3.Interceptor
import okhttp3.Response

/** Sends each request's body through ProgressRequestBody, so the listener's uploader sees the bytes written. */
class ProgressInterceptor(val listener: FragmentBindingBase) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(request.newBuilder().method(request.method, ProgressRequestBody(request.body, listener)).build())
    }
}
