/*
 * A WorkManager job that rebuilds a NotificationModel from its input data, shows it through
 * NotificationUtil and returns success.
 */
package com.evroria.legacy.app.framework.notification.local

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.evroria.legacy.common.ApplicationInstance
import app.flow.NotificationModel
import notification.NotificationUtil

class ReminderWorker(
  context: Context,
  param: WorkerParameters,
) : Worker(context, param) {

  override fun doWork(): Result {
    // A missing id or type becomes 0, but a non-numeric value throws. The screen value must be
    // stored as an Int or it becomes 1001. A missing title or message becomes the text "null".
    val id = Integer.parseInt(inputData.getString("id") ?: "0")
    val title = inputData.getString("title").toString()
    val message = inputData.getString("message").toString()
    val type = Integer.parseInt(inputData.getString("type") ?: "0")
    val screen = inputData.keyValueMap["screen"] as? Int ?: 1001

    val model = NotificationModel(id, type, screen, title, message)
    model.imageUrl = inputData.getString("imageUrl").toString()

    val appContext = ApplicationInstance.instance
    NotificationUtil(appContext).showNotification(model)
    return Result.success()
  }
}
