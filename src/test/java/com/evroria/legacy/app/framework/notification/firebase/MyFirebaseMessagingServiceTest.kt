/*
 * Calls the messaging service's callbacks directly. onNewToken must leave the token in
 * ApplicationInstance. A data message must post a notification whose id, channel and texts come
 * from the message's fields. The same id pushed again must replace that notification, and a tap
 * then carries the second push's fields.
 */
package com.evroria.legacy.app.framework.notification.firebase

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.evroria.legacy.common.ApplicationInstance
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The registered messaging service: a new token is kept where the login reads it; a data push is shown with its body. */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    /**
     * setupService creates the service, so its callbacks can be called as plain methods.
     */
    private val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)

    @Test
    fun newTokenIsKeptForTheLogin() {
        service.onNewToken("token-1")
        assertEquals("token-1", ApplicationInstance.fcmToken)
    }

    @Test
    fun dataPushIsShownAsANotification() {
        val data = Bundle().apply {
            // Every value is a string, id and type included; id 7 and type 3 come back as the
            // notification id and channel.
            putString("id", "7"); putString("type", "3"); putString("title", "Pack ready"); putString("message", "Sam's pack"); putString("body", "Open it")
        }
        service.onMessageReceived(RemoteMessage(data))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Polled against a 5 s deadline instead of checked once, so a notification posted later
        // still counts.
        val deadline = System.currentTimeMillis() + 5000
        while (shadowOf(manager).allNotifications.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // Looked up by 7, the message's id field.
        val shown = shadowOf(manager).getNotification(7)
        assertEquals("Pack ready", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // The shown text is the body field, not message.
        assertEquals("Open it", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The channel id is the type field as given.
        assertEquals("3", shown.channelId)

        // The same id pushed again for another user: a tap on it opens the app with the second push's fields.
        service.onMessageReceived(RemoteMessage(Bundle(data).apply { putString("type", "2"); putString("userName", "Alex"); putString("imageUrl", "https://cdn.test/alex.png") }))
        // Waits up to 5 s past the first deadline until notification 7 carries type 2, so the
        // second push replaced it under the same id.
        while (shadowOf(manager).getNotification(7).channelId != "2" && System.currentTimeMillis() < deadline + 5000) Thread.sleep(20)
        // Sending the content intent starts the activity it wraps, which Robolectric records on
        // the application.
        shadowOf(manager).getNotification(7).contentIntent.send()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // type is read as an int extra with -1 as default, so 2 shows the string field reached the
        // intent as an int.
        assertEquals(2, opened.getIntExtra("type", -1))
        assertEquals("Alex", opened.getStringExtra("userName"))
        assertEquals("https://cdn.test/alex.png", opened.getStringExtra("imageUrl"))
    }
}
