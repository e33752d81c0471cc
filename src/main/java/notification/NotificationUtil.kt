/*
 * Builds and posts a notification from a NotificationModel, whose tap opens SplashActivity with
 * the model's fields as intent extras. The model id serves as both the PendingIntent request code
 * and the notification id. The model type, as a string, is the channel id. From O, a
 * high-importance channel named "general" is created for that type before the notification is
 * posted.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log

import com.evroria.R
import com.evroria.ui.SplashActivity

import app.flow.NotificationModel

import androidx.core.app.NotificationCompat

class NotificationUtil(private val context: Context) {
    private val tag = NotificationUtil::class.java.simpleName

    fun showNotification(notificationModel: NotificationModel) {
        val resultIntent = Intent(context, SplashActivity::class.java)
        // Below API 31 FLAG_ONE_SHOT is added so the PendingIntent fires only once. From 31 it
        // is immutable and updates the extras of an existing PendingIntent.
        var flags = PendingIntent.FLAG_IMMUTABLE
        resultIntent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        )

        // Extras are not part of PendingIntent matching, so models with the same id map to the
        // same PendingIntent, and the flags below decide what happens to its extras.
        resultIntent.putExtra("id", notificationModel.id)
        resultIntent.putExtra("type", notificationModel.type)
        resultIntent.putExtra("imageUrl", notificationModel.imageUrl)
        resultIntent.putExtra("userId", notificationModel.userId)
        resultIntent.putExtra("userName", notificationModel.userName)
        resultIntent.putExtra("screen", notificationModel.screen)

        if (Build.VERSION.SDK_INT < 31) {
            Log.d(tag, "flag state = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT ")
            flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
        } else if (Build.VERSION.SDK_INT >= 31) {
            Log.d(tag, "flag state =  PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT")
            flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            Log.d(tag, "flag state =  PendingIntent.FLAG_ONE_SHOT")
            flags = PendingIntent.FLAG_ONE_SHOT
        }

        // With a model id of 7, both this PendingIntent and the notification posted below use 7.
        val resultPendingIntent = PendingIntent.getActivity(
            context,
            notificationModel.id, resultIntent,
            flags
        )

        val channelId = notificationModel.type
        val alarmSound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The same string names the channel created further down, so the builder and the channel
        // stay paired per type.
        val mBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context, channelId.toString())
        mBuilder.setSmallIcon(R.mipmap.ic_launcher_foreground)
        mBuilder.setColor(context.resources.getColor(R.color.black))
        mBuilder.setContentText(notificationModel.message)
        mBuilder.setAutoCancel(true)
        mBuilder.setSound(alarmSound)

        mBuilder.setContentIntent(resultPendingIntent)
        val bigText = NotificationCompat.BigTextStyle()
        bigText.bigText(notificationModel.message)
        mBuilder.setStyle(bigText)
        // The action reuses the content PendingIntent with an empty label, so it launches the same
        // activity as tapping the notification.
        mBuilder.addAction(R.mipmap.ic_launcher_foreground, "", resultPendingIntent)
        // The title is set only when it is non-null and non-empty; otherwise only the message text
        // shows.
        if (!TextUtils.isEmpty(notificationModel.title)) {
            mBuilder.setContentTitle(notificationModel.title)
        }
        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from O. Creating a channel whose id already exists does not reset
        // the importance the user has set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel =
                NotificationChannel(channelId.toString(), "general", importance)
            mBuilder.setChannelId(channelId.toString())
            mNotificationManager.createNotificationChannel(notificationChannel)
        }
        // Posting with an id that is already shown replaces that notification.
        mNotificationManager.notify(notificationModel.id, mBuilder.build())
    }
}
