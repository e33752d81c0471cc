package com.evroria.ui.presentation

import android.app.DownloadManager
import android.net.Uri
import java.io.File
import java.net.URL
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager

/**
 * The device's download service for tests: Robolectric's DownloadManager only records the requests
 * the app enqueues; this carries out each one still pending as the system's service would, fetching
 * its address into its destination file and marking it successful. [hosts] is the device's host
 * setting: an address starting with a key is fetched from the value instead (the app's model
 * address, pointed at the backend stand-in's HTTP endpoint).
 */
object TestDownloads {
    fun complete(hosts: Map<String, String>) {
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java))
        for (id in 0L until manager.requestCount.toLong()) {
            val request = Shadow.extract<ShadowDownloadManager.ShadowRequest>(manager.getRequest(id) ?: continue)
            if (request.status == DownloadManager.STATUS_SUCCESSFUL) continue
            val address = request.uri.toString()
            val origin = hosts.keys.firstOrNull { address.startsWith(it) }
            val from = if (origin == null) address else hosts.getValue(origin) + address.removePrefix(origin)
            val bytes = URL(from).readBytes()
            File(Uri.parse(request.destination.toString()).path!!).writeBytes(bytes)
            request.totalSize = bytes.size.toLong()
            request.bytesSoFar = bytes.size.toLong()
            request.status = DownloadManager.STATUS_SUCCESSFUL
        }
    }
}
