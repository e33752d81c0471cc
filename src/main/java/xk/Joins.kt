package xk

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

// xk.h_2(client, request, forWebSocket) is the client's call for the request, client.newCall(request)
fun h_2(client: OkHttpClient, request: Request, forWebSocket: Boolean): Call = client.newCall(request)
