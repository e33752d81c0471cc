package app.push

import android.util.Log
import app.ads.SessionPrefs
import app.flow.NotificationModel
import notification.NotificationUtil
import com.evroria.legacy.common.ApplicationInstance

class PushNotificationCheck(private val service: NotificationModel) {

     operator fun invoke() {
        // With no prefs loaded this is false; prefs without the key give true. The notification
        // below is shown unless loaded prefs hold false.
        val optIn = SessionPrefs.prefs?.optBoolean("push_notification", true) ?: false
        Log.d(TAG, "4 ${optIn}")
        if (SessionPrefs.prefs != null && !optIn) return
        val notificationUtil: NotificationUtil = NotificationUtil(ApplicationInstance.getInstance())
        notificationUtil.showNotification(service)
    }

    companion object {
        const val TAG: String = "MyFirebaseMsgService"
    }
}
