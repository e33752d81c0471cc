/*
 * Checks that a ReminderWorker run through WorkManager posts a notification whose id, title and
 * text come from its input Data. The startup provider is forced into existence first so that
 * WorkManager is initialised. The test then enqueues one request and polls the shadow
 * NotificationManager, advancing the main looper, for up to 10 seconds before reading the
 * notification back.
 */
package com.evroria.legacy.app.framework.notification.local

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A reminder enqueued through the app's WorkManager (initialised by the manifest's startup provider) is posted. */
@RunWith(RobolectricTestRunner::class)
class ReminderWorkerTest {
    @Test
    fun reminderThroughWorkManagerPostsItsNotification() {
        val app = RuntimeEnvironment.getApplication()
        // Android creates the manifest's providers as the process starts; Robolectric only on first use.
        app.contentResolver.acquireContentProviderClient("com.evroria.androidx-startup")!!.close()
        // The "id" value must match the 12 looked up below, since the posted notification is read
        // back by that id.
        val input = Data.Builder().putString("id", "12").putString("type", "4")
            .putString("title", "Your pack waits").putString("message", "Come back and finish it").build()
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.Builder(ReminderWorker::class.java).setInputData(input).build())
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A wall-clock deadline is used because the worker runs on WorkManager's background
        // threads, which idling the looper alone does not drive.
        val deadline = System.currentTimeMillis() + 10000
        while (shadowOf(manager).allNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
            // Each round advances the main looper's clock by 10 ms so its queued and delayed work
            // runs, then sleeps so background threads can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        // The loop may also end on the deadline, so if nothing was posted under id 12 the reads
        // below fail the test.
        val shown = shadowOf(manager).getNotification(12)
        assertEquals("Your pack waits", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Come back and finish it", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
