package com.google.firebase.messaging

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.util.Log
import android.view.Surface
/* Used only by the library code commented out below:
import androidx.camera.core.impl.e0_2
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.w1_2
import com.google.android.gms.internal.ads.tk0
*/
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.remote_config.AndroidConfig
import com.evroria.ui.SplashActivity
import com.evroria.ui.presentation.MainActivity
import app.photopicker.DialogType
/*
import kotlinx.coroutines.Deferred
import app.ads.q4_2
import app.util3.j1_2
import app.util3.v9_2
import app.support.o0_2
*/
import app.upload.BottomSheetFragment as BottomSheetFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.GsonBuilder
/*
import u8.j0_2
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
*/

/**
 * k0 selects which callback behaviour runs; l0 and m0 are that behaviour's captured arguments,
 * cast per branch, so a mismatched pair fails with ClassCastException.
 */
class g(@JvmField val k0: Int, @JvmField val l0: Any?, @JvmField val m0: Any?) :
    OnCompleteListener<Boolean> /* and, for the library code below: k3.j_2, f4.f_2, d9.h_2, ma.b_2, bf.a, vc.b_2 */ {

    /*
     * Library code the shrinker merged into this class: remote config's realtime stream and fetch
     * handler (not served), CameraX, datatransport, Facebook codeless and FCM lambdas. The served
     * libraries run their own copies and nothing in the app calls these; they reach the
     * libraries' private members, so they can't be compiled here.

    // Opens the realtime config stream; when it ends, either schedules a retry or reports the failure.
    private fun c(): vc.t_2 {
        val client = l0 as lf.n_2
        val connectionTask = m0 as vc.i_2
        var connection: HttpURLConnection? = null
        var responseCode: Int? = null
        try {
            // A failed connection task is rethrown as IOException so it takes the same
            // logged-and-retry path as a network error.
            if (!connectionTask.n()) {
                throw IOException(connectionTask.i())
            }
            // client.b stays true only while a connection is being attempted; the finally block
            // always clears it.
            synchronized(client) {
                client.b = true
            }
            connection = connectionTask.j() as HttpURLConnection
            responseCode = connection.responseCode
            if (responseCode == 200) {
                synchronized(client) {
                    // client.c is reset to 8 only after a 200 response.
                    client.c = 8
                }
                client.o.d(0, lf.l_2.f)
                client.j(connection).c()
            }
        } catch (e: IOException) {
            Log.d(
                "FirebaseRemoteConfig",
                "Exception connecting to real-time RC backend. Retrying the connection...",
                e
            )
        } finally {
            lf.n_2.b(connection)
            synchronized(client) {
                client.b = false
            }
            // A null responseCode means no HTTP status was read, which is always treated as
            // retryable; otherwise lf.n_2.d decides by status.
            val retryable = responseCode == null || lf.n_2.d(responseCode)
            if (retryable) {
                client.k(Date(System.currentTimeMillis()))
            }
            // Reaching here means responseCode is non-null and not retryable, so connection was
            // assigned and the !! calls cannot fail.
            if (!retryable && responseCode != 200) {
                val message = String.format(
                    "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                    responseCode
                )
                // For 403 the server's error body becomes the reported message instead of the
                // generic text.
                val errorMessage = if (responseCode == 403) lf.n_2.f(connection!!.errorStream) else message
                kf.g(responseCode!!, errorMessage, 0)
                client.g()
            } else {
                // Reached both for a 200 stream that ended and for a retryable failure.
                client.h()
            }
        }
        // Always returns a completed task with a null result.
        return j1_2.o(null)
    }

    override fun a(file: File) {
        val slave = l0 as e9.e_2
        // g and f are set before h runs so the runnable sees both.
        slave.g = m0 as e9.b_2
        slave.f = file
        val runnable = slave.h
        runnable?.run()
    }

    fun b() {
        val settings = l0 as n9.y_2?
        val appId = m0 as String
        // If the check fails, nothing runs; every throwable below is passed to s9.a.a rather than
        // propagated.
        if (s9.a.b(y8.d_2::class.java)) {
            return
        }
        try {
            var enabled = false
            // A null settings object disables codeless setup.
            val codelessEnabled = settings != null && settings.h
            if (!s9.a.b(j0_2::class.java)) {
                try {
                    // If this throws, enabled stays false and setup is skipped.
                    j0_2.a_3.d()
                    enabled = j0_2.g.a()
                } catch (e: Throwable) {
                    s9.a.a(j0_2::class.java, e)
                }
            }
            if (codelessEnabled && enabled) {
                val manager = y8.d_2.a_3
                if (!s9.a.b(manager)) {
                    try {
                        // The flag is set before scheduling, so the executor work is queued only
                        // while it is still false.
                        if (!y8.d_2.h) {
                            y8.d_2.h = true
                            u8.q_2.c().execute(com.airbnb.lottie.l_2(appId, 8))
                        }
                    } catch (e: Throwable) {
                        s9.a.a(manager, e)
                    }
                }
            }
        } catch (e: Throwable) {
            s9.a.a(y8.d_2::class.java, e)
        }
    }

    override fun d(event: bf.c_2) {
        val first = l0 as bf.a
        val second = m0 as bf.a
        // first always receives the event before second.
        first.d(event)
        second.d(event)
    }

    override fun e(): Any? {
        when (k0) {
            12 -> {
                val scheduler = l0 as ka.i_2
                val ids = m0 as Iterable<*>
                val store = scheduler.c as la.j_2
                // An empty id collection is skipped, so no DELETE is compiled for it.
                if (ids.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + la.j_2.j(ids)
                    store.a().compileStatement(sql).execute()
                }
                return null
            }

            else -> {
                val scheduler = l0 as ka.i_2
                val counts = m0 as Map<*, *>
                for (entry in counts.entries) {
                    // Each value must be an Int and each key a String; every entry is recorded
                    // with the INVALID_PAYLOD reason.
                    val count = (entry.value as Int).toLong()
                    val reason = ia.c_2.INVALID_PAYLOD
                    val key = entry.key as String
                    val store = scheduler.i as la.j_2
                    store.c(ka.h_2(key, count, reason))
                }
                return null
            }
        }
    }

    override fun l(completer: k3.i_2): Any? {
        when (k0) {
            0 -> {
                val capture = l0 as o0_2
                val request = m0 as e0_2
                request.b(q.l_2(capture, completer))
                // The returned string only labels the completer; completion happens in the request
                // callback.
                return "submitStillCapture"
            }

            2 -> {
                val cameraX = l0 as w.w_2
                val context = m0 as Context
                val executor = cameraX.d
                // The timestamp is taken before the work is queued on the executor.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                executor.execute(r.h_2(cameraX, context, executor, completer, elapsedRealtime, 1))
                return "CameraX initInternal"
            }

            3 -> {
                val surfaceRequest = l0 as w.j1_2
                @Suppress("UNCHECKED_CAST")
                val completerRef = m0 as AtomicReference<Any?>
                // The completer is only stored here; whoever reads completerRef completes it
                // later.
                completerRef.set(completer)
                return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")"
            }

            4 -> {
                val processor = l0 as i6.u_2
                val request = m0 as tk0
                (processor.l0 as Executor).execute(q.h_2(processor, request, completer, 5))
                return "InternalImageProcessor#process " + request.hashCode()
            }

            5 -> {
                val provider = l0 as androidx.camera.lifecycle.c_2
                val cameraX = m0 as w.w_2
                // Future chaining and listener registration both run under provider.a_3.
                synchronized(provider.a_3) {
                    val future = a0.e_2.a(provider.c).c(y_2(cameraX, 2), v9_2.r())
                    val callback = i6.u_2(provider, completer, cameraX, 10)
                    val executor = v9_2.r()
                    future.addListener(a0.b_2(future, callback), executor)
                    return "ProcessCameraProvider-initializeCameraX"
                }
            }

            6 -> {
                val textureView = l0 as j0.y_2
                val surface = m0 as Surface
                nc.w_2.a("TextureViewImpl", "Surface set on Preview.")
                textureView.h.a(surface, v9_2.r(), j0.t_2(completer, 1))
                return "provideSurface[request=" + textureView.h + " surface=" + surface + "]"
            }

            else -> {
                val deferred = l0 as Deferred<*>
                // The completer is settled from the deferred's completion handler; m0 serves as
                // the label.
                deferred.invokeOnCompletion(h5.a(0, completer, deferred))
                return m0
            }
        }
    }

    override fun m(task: vc.i_2): Any? {
        when (k0) {
            15 -> {
                val context = l0 as Context
                val intent = m0 as Intent
                // Only a 402 result with q4_2.c() true is retried through i_2.a; task.j() must be
                // an Int or the cast throws.
                return if (q4_2.c() && (task.j() as Int) == 402) {
                    i_2.a(context, intent).f(k.a(15), oe.a(1))
                } else {
                    task
                }
            }

            16 -> {
                val deduplicator = l0 as p_2
                val key = m0 as String
                synchronized(deduplicator) {
                    // The key is removed under the deduplicator's lock whatever the task's
                    // outcome; the task passes through unchanged.
                    deduplicator.b.remove(key)
                    return task
                }
            }

            17 -> {
                val fetchHandler = l0 as lf.i_2
                val customHeaders = m0 as Map<*, *>
                return fetchHandler.b(0L, task, customHeaders)
            }

            18 -> {
                val fetchHandler = l0 as lf.i_2
                val fetchTime = m0 as Date
                // Status codes: -1 on success, 2 when the failure is kf.f_2, 1 for other failures;
                // the fetch time is written only on success.
                if (task.n()) {
                    val metadata = fetchHandler.g
                    synchronized(metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", fetchTime.time).apply()
                    }
                } else {
                    val e = task.i()
                    // A failed task without an exception leaves the stored status untouched.
                    if (e != null) {
                        val throttled = e is kf.f_2
                        val metadata = fetchHandler.g
                        if (throttled) {
                            synchronized(metadata.b) {
                                metadata.a.edit().putInt("last_fetch_status", 2).apply()
                            }
                        } else {
                            synchronized(metadata.b) {
                                metadata.a.edit().putInt("last_fetch_status", 1).apply()
                            }
                        }
                    }
                }
                return task
            }

            else -> return c()
        }
    }

    override fun onCancel() {
        val animator = l0 as Animator
        val operation = m0 as w1_2
        // end() rather than cancel() moves the animator to its final state.
        animator.end()
        // Level 2 is Log.VERBOSE.
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animator from operation $operation has been canceled.")
        }
    }

    */

    override fun onComplete(task: Task<Boolean>) {
        when (k0) {
            /* FCM's own lambda (see above):
            0 -> {
                (l0 as h_2).a(m0 as Intent)
                return
            }
            */

            1 -> {
                val remoteConfig = l0 as FirebaseRemoteConfig
                val activity = m0 as SplashActivity
                if (task.isSuccessful) {
                    Log.v("remoteConfig =", (task.result as Boolean?).toString())
                    val json = remoteConfig.b()
                    // An empty JSON string skips parsing and leaves androidConfig unchanged.
                    if (json.length > 0) {
                        val parsed = GsonBuilder().create().fromJson(json, AndroidConfig::class.java) as AndroidConfig?
                        activity.androidConfig = parsed
                        Log.i("HALLOWEEN", parsed.toString())
                        val config = activity.androidConfig
                        // If parsing yields null, the ad ids, preferences and dialogs are all
                        // skipped.
                        if (config != null) {
                            Log.i("HALLOWEEN", config.isHalloween.toString())
                            ApplicationInstance.ad_unit_ids = activity.androidConfig!!.add_units
                            val dataSource = activity.appDataSourceImp
                            val halloween = activity.androidConfig!!.isHalloween
                            val sharedPreferences =
                                dataSource.context.getSharedPreferences("splash_pref", Context.MODE_PRIVATE)
                            dataSource.splashPreferences = sharedPreferences
                            Log.d("AppDataSourceImp", "setAppdata AppData Splash = ")
                            // Persists the isHalloween flag under "splash_data" in the
                            // "splash_pref" file.
                            dataSource.splashPreferences.edit().putBoolean("splash_data", halloween).apply()
                            if (activity.androidConfig!!.server_down.is_server_down) {
                                // The splash video is paused before either blocking dialog is
                                // shown.
                                if (activity.isVideoPlaying) {
                                    activity.binding.videoView.pause()
                                }
                                val supportFragmentManager = activity.supportFragmentManager
                                val dialog = BottomSheetFactory.newInstance(DialogType.SERVER_DOWN)
                                dialog.isCancelable = false
                                dialog.show(supportFragmentManager, "BottomSheetFragment")
                            } else {
                                if (!activity.androidConfig!!.force_update.is_force_update) {
                                    return
                                }
                                // A forced update is shown only when the required version is above
                                // 122; e.g. 122 returns, 123 shows the dialog.
                                if (activity.androidConfig!!.force_update.force_update_version <= 122) {
                                    return
                                }
                                val forceUpdate = activity.androidConfig?.force_update ?: return
                                if (activity.isVideoPlaying) {
                                    activity.binding.videoView.pause()
                                }
                                val updateUrl = forceUpdate.force_update_playstore_url
                                val supportFragmentManager = activity.supportFragmentManager
                                val dialogType = DialogType.FORCE_UPDATE_APP
                                dialogType.data = updateUrl
                                val dialog = BottomSheetFactory.newInstance(dialogType)
                                dialog.isCancelable = false
                                dialog.show(supportFragmentManager, "BottomSheetFragment")
                            }
                            // Set only when one of the two dialogs was shown; the early returns
                            // skip it.
                            activity.isDialogShown = true
                        }
                    }
                } else {
                    Log.v("remoteConfig fetch task.isSuccessful =", task.isSuccessful.toString())
                }
                return
            }

            else -> {
                val remoteConfig = l0 as FirebaseRemoteConfig
                val activity = m0 as MainActivity
                if (task.isSuccessful) {
                    Log.v("remoteConfig =", (task.result as Boolean?).toString())
                    val json = remoteConfig.b()
                    // Unlike the splash branch, a parsed null is still assigned to the view model.
                    if (json.length > 0) {
                        val config = GsonBuilder().create().fromJson(json, AndroidConfig::class.java) as AndroidConfig?
                        activity.viewModel.remoteConfig = config
                        Log.i("remoteConfig", config.toString())
                    }
                } else {
                    Log.v("remoteConfig fetch task.isSuccessful =", task.isSuccessful.toString())
                }
                return
            }
        }
    }
}
