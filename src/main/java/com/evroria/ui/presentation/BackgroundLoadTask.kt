/*
 * Runs one of three background jobs, chosen by the constructor used: saving a bitmap through
 * ImageDialogs, the same save skipped for a null bitmap, or fetching JSON over HTTP and storing
 * one field in a shared reference. The private constructor keeps every argument in untyped fields,
 * so each run method casts them back to the types its constructor took.
 */
package com.evroria.ui.presentation

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.evroria.legacy.app.viewmodel.MainViewModel
import app.util3.ImageDialogs
import org.json.JSONObject
import security.PublicKeyFetcher
import streams.StreamUtils
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref

class BackgroundLoadTask private constructor(
    private val mode: Int,
    private val payload: Any?,
    private val key: String,
    private val context: Any?,
    private val model: Any?,
    private val images: Any?
) : Runnable {
    /**
     * Mode 1 takes a nullable bitmap and skips the save when it is null.
     */
    constructor(bitmap: Bitmap?, label: String, ctx: Context, model: MainViewModel, images: List<*>) : this(1, bitmap, label, ctx, model, images)
    /**
     * Mode 0 requires a non-null bitmap and always saves.
     */
    constructor(label: String, bitmap: Bitmap, ctx: Context, model: MainViewModel, images: List<*>) : this(0, bitmap, label, ctx, model, images)
    /**
     * The fields are reused for the fetch: key holds the JSON field name, context holds the result
     * reference, model holds the lock and images holds the condition.
     */
    constructor(url: URL, ref: Ref.ObjectRef<String?>, param: String, lock: ReentrantLock, condition: Condition) : this(2, url, param, ref, lock, condition)

    override fun run() {
        when (mode) {
            0 -> runImpl0()
            1 -> runImpl1()
            else -> runImpl2()
        }
    }

    private fun runImpl0() {
        // Only the size of the list reaches ImageDialogs, not its items.
        ImageDialogs.saveBitmapAndNotify(key, payload as Bitmap, context as Context, model as MainViewModel, (images as List<*>).size)
    }

    private fun runImpl1() {
        if (payload != null) {
            ImageDialogs.saveBitmapAndNotify(key, payload as Bitmap, context as Context, model as MainViewModel, (images as List<*>).size)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun runImpl2() {
        val connection = (payload as URL).openConnection() as HttpURLConnection
        val ref = context as Ref.ObjectRef<String?>
        val lock = model as ReentrantLock
        val condition = images as Condition
        try {
            try {
                val input = connection.inputStream
                val result = StreamUtils.readText(input.bufferedReader())
                connection.inputStream.close()
                val json = JSONObject(result)
                // optString gives an empty string when the field is missing, so a missing field
                // overwrites the reference with an empty string.
                ref.element = json.optString(key)
            } catch (e: Exception) {
                // On any failure the reference keeps its previous value.
                Log.d(PublicKeyFetcher::class.java.name, e.message ?: "Error getting public key")
            }
        } finally {
            connection.disconnect()
            // The waiting thread is signalled under the lock, and this also happens after a failed
            // fetch.
            lock.lock()
            try {
                condition.signal()
            } finally {
                lock.unlock()
            }
        }
    }
}
