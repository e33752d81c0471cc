/*
 * Receives push messages and token refreshes. A data payload is serialized to JSON, read key by
 * key with fallback values into a NotificationModel, and handed to PushNotificationCheck on a
 * coroutine. A notification payload only sets ApplicationInstance.imageGenerated, and a message
 * carrying both payloads goes through both blocks. Messages with the af-uinstall-tracking key
 * return before either block. A refreshed token is saved in ApplicationInstance.fcmToken and
 * passed to AppsFlyer.
 */
package com.evroria.legacy.app.framework.notification.firebase

import android.util.Log
import app.push.PushNotificationCheck
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.GsonBuilder
import com.evroria.legacy.common.ApplicationInstance
import app.flow.NotificationModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {
  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    if (remoteMessage.data.containsKey("af-uinstall-tracking")) {
      Log.d("MyFirebaseMsgService", "af-uinstall-tracking,  UnInstall message AppFlyer")
      return
    }
    Log.d("MyFirebaseMsgService", "From: " + remoteMessage.from)

    // Check if message contains a data payload.
    if (remoteMessage.data.isNotEmpty()) {
      Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.data)
      Log.v("sendInvite", "notification received")

      // Gson turns the string map into JSON so that JSONObject's opt calls can apply defaults.
      // optInt parses numeric strings and falls back, for example to 1001, when a key is absent or
      // not a number.
      val jsonStr = GsonBuilder().create().toJson(remoteMessage.data)

      if (remoteMessage.data.isNotEmpty()) {
        try {
          Log.d("MyFirebaseMsgService", "0")
          val jsonObject = JSONObject(jsonStr)

          val userId = jsonObject.optString("userId", "0").toString()
          val userName = jsonObject.optString("userName", "Sam").toString()

          val notificationId = jsonObject.optInt("id", 1001)

          val notifyType = jsonObject.optInt("type", 1001)

          val title = jsonObject.optString("title", "Title")

          val body = jsonObject.optString("message", "Sam").toString()

          val imageUrl = jsonObject.optString("imageUrl", "").toString()

          val message = jsonObject.optString("body", "fallback body").toString()

          val notifyScreen = jsonObject.optInt("screen", 1001)

          val model = NotificationModel(notificationId, notifyType, notifyScreen, title, body)

          model.userId = userId
          model.userName = userName
          model.imageUrl = imageUrl
          model.title = title
          // model.body takes the "body" key, or "fallback body" when that key is absent, while the
          // constructor above received the "message" key's value.
          model.body = message

          val `when` = System.currentTimeMillis()
          model.type = notifyType

          Log.d(
            "MyFirebaseMsgService",
            "type = " + notifyType + ", Screen = " + notifyScreen,
          )

          // When there is no type or screen key, both default to 1001, so neither branch runs.
          // Type 1 with screen 2 sets imageGenerated, while type 1 with screen 3 does not.
          if (notifyType == 1 && notifyScreen == 2) {
            ApplicationInstance.imageGenerated = true
          } else if (notifyType == 2) {
            Log.i("INTENT_SPLASH", "HELLO IN NOTIFICATION UTIL")
          }
          // GlobalScope is not tied to the service, so this method returns before the check
          // finishes.
          GlobalScope.launch {
            PushNotificationCheck(model)()
          }
        } catch (ex: Exception) {
          // A parse failure is only logged, and the notification-payload check below still runs.
          Log.v("MyFirebaseMsgService", "ex.message.toString()")
        }
      }
    }

    // Check if message contains a notification payload.
    if (remoteMessage.notification != null) {
      Log.d(
        "MyFirebaseMsgService",
        "Message Notification Body: " + remoteMessage.notification!!.body,
      )
      ApplicationInstance.imageGenerated = true
    }
  }

  override fun onNewToken(token: String) {
    Log.d("MyFirebaseMsgService", "FcmToken refresh")
    super.onNewToken(token)

    ApplicationInstance.fcmToken = token
    AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)

    Log.d("MyFirebaseMsgService", "sendRegistrationTokenToServer()")
  }
}
