/*
 * Resolves the endpoint configuration at splash time from up to three sources in turn: a POST to a
 * fixed URL run on the IO dispatcher, a string stored under SERVER_ENDPOINTS_PROD in the
 * splash_pref preferences, and the bundled app_urls_prod raw resource. The chosen text is parsed
 * into AppUrls. On success it is published and passed to appDataSourceImp; on a parse failure it
 * goes to UrlFallbackTask.
 */
package app.activity.viewmodel

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.evroria.R
import com.evroria.legacy.app.utility.AppUrls
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.SplashActivity
import app.support.UrlFallbackTask
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SplashActivity.loadAppUrls(gson: Gson) {
    // Evaluates to null after a MalformedURLException or IOException, to an empty string for any
    // status other than 200 or 201, and to the full body otherwise.
    val response = withContext(Dispatchers.IO) {
        var urlConnection: HttpURLConnection? = null
        val stringBuilder = StringBuilder()

        try {
            val urlStringToConnect = "https://controller.example/"
            val url =  URL(urlStringToConnect)
            urlConnection = url.openConnection() as HttpURLConnection
            urlConnection.requestMethod = "POST"
            urlConnection.setRequestProperty("Content-type","Application/JSON")
            urlConnection.useCaches = false
            urlConnection.allowUserInteraction = false
            // With 1000 ms for both connect and read, an unreachable server drops through to the
            // local sources quickly.
            urlConnection.connectTimeout = 1000
            urlConnection.readTimeout = 1000
            urlConnection.connect()
            val status = urlConnection.responseCode

            if (status == HttpURLConnection.HTTP_OK || status == HttpURLConnection.HTTP_CREATED) {
                val bufferedReader =
                    BufferedReader(InputStreamReader(urlConnection.inputStream))
                stringBuilder.append(bufferedReader.readText())
                bufferedReader.close()
                stringBuilder.toString()
            } else {
                stringBuilder.toString()
            }

        } catch (error: MalformedURLException) {
            error.printStackTrace()
            Log.d("URLGet", "error1 = $error")
            null
        } catch (error: IOException) {
            error.printStackTrace()
            Log.d("URLGet", "error 2 = $error")
            null
        } finally {
            // disconnect runs on every path, and its own exception is only printed, so it cannot
            // replace the value already chosen.
            try {
                urlConnection?.disconnect()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    var json = response
    if(json.isNullOrEmpty()){
        Log.d("URLGet", "json is null from cdn loading local")
        val sharedPref = appDataSourceImp.context.getSharedPreferences("splash_pref", Context.MODE_PRIVATE)
        appDataSourceImp.splashPreferences = sharedPref
        // A missing key gives the empty default, which sends control to the raw resource.
        var serverEndPoints = appDataSourceImp.splashPreferences.getString("SERVER_ENDPOINTS_PROD","") ?: ""
        val rawFilePath = R.raw.app_urls_prod
        if (serverEndPoints.isEmpty()) {
            try {
                val resourceReader: InputStream = resources.openRawResource(rawFilePath)
                val outputStream = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
                // A failed read falls back to an empty result
                serverEndPoints = try {
                    var read: Int
                    // Copies in 1024-byte chunks until read returns -1; toString() then decodes
                    // the bytes with the platform default charset.
                    while (resourceReader.read(buffer).also { read = it } != -1) {
                        outputStream.write(buffer, 0, read)
                    }
                    outputStream.close()
                    resourceReader.close()
                    outputStream.toString()
                } catch (exception: IOException) {
                    ""
                }
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
        json = serverEndPoints
    }
    Log.d("URLGet", "json = $json")
    try {
        // Gson returns null for empty input, which is turned into a JsonSyntaxException so it
        // takes the same path as malformed text.
        val appUrls = gson.fromJson( json , AppUrls::class.java)
            ?: throw JsonSyntaxException("No endpoints in text")
        // These steps run only after a successful parse, so setServerEndpoints never receives text
        // that failed to parse.
        splashDoneLive.value = appUrls.service_healthy
        ApplicationInstance.setAppUrls(appUrls)
        appDataSourceImp.setServerEndpoints(json.toString())
        Log.d("URLGet", "appUrls = $appUrls")
        loginLiveData.value = true
    } catch (exception: JsonSyntaxException) {
        // json is non-null here, so the failing text, even an empty one, is posted to the UI
        // thread inside UrlFallbackTask.
        json?.let {
            runOnUiThread(
                UrlFallbackTask(this, gson, it)
            )
        }
    }
}
