package tk

import java.io.File
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

// tk.b0_2(file, mediaType) is OkHttp's file request body File.asRequestBody(mediaType)
fun b0_2(file: File, mediaType: MediaType?): RequestBody = file.asRequestBody(mediaType)

// tk.u_2 is OkHttp's MediaType
typealias u_2 = MediaType

// tk.z_2 is OkHttp's Request.Builder
typealias z_2 = Request.Builder
