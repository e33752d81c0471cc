/*
 * Reads the bundled default_response raw resource and parses it into GetHomeScreenDataResponse. It
 * then hands that response, with the activity, to a HomeFlowCollector that collects the local data
 * store's flow, and the function stays suspended for as long as that collection runs.
 */
package app.activity.viewmodel

import com.google.gson.GsonBuilder
import com.evroria.R
import com.evroria.db.template_package.GetHomeScreenDataResponse
import com.evroria.ui.SplashActivity
import app.homescreen.HomeFlowCollector
import app.data.local.DataStoreInitializer
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

suspend fun SplashActivity.loadDefaultResponse() {
    val rawFilePath = R.raw.default_response
    var examplesListResponse: GetHomeScreenDataResponse?
    var jsonAllTemplates = ""

    try {
        val resourceReader: InputStream = resources.openRawResource(rawFilePath)
        val outputStream = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        // A failed read falls back to an empty result
        jsonAllTemplates = try {
            var read: Int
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
    val gson = GsonBuilder().create()
    // If the read failed, the text is empty and Gson returns null, so the collector may receive a
    // null response.
    examplesListResponse = gson.fromJson(
        jsonAllTemplates,
        GetHomeScreenDataResponse::class.java
    )
    // Collect the local data flow together with the default response
    (localDataSource as DataStoreInitializer).dataStore.data
        .collect(HomeFlowCollector(2, examplesListResponse, this))
}
