/*
 * Posts a reminder notification from a background job. It first registers two notification
 * channels. It then builds a tap intent that opens an https link on a domain taken from resources,
 * with a route to the hot-sale ranking carried in its extras. The notification is posted on the
 * first channel. Any exception ends the work as a failure, not a retry.
 */
package com.torlanix.base.work

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.torlanix.base.router.args.MainActivityArgs
import navigation.GlobalRoutes
import app.notification.NotificationFactory
import app.resources.StringIds as StringResources
import app.route.toHotSaleRankingRoute

@StabilityInferred(parameters = 0)
class HibernationRemindWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        return try {
            val channelId: String = "torlanix-notification"
            val channelName: String = applicationContext.getString(StringResources.channel_name)
            val notificationChannel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT
            )

            val emarsysChannelId = "emarsys-notification"
            val emarsysChannelName = applicationContext.getString(StringResources.emarsys_channel_name)
            val emarsysNotificationChannel = NotificationChannel(
                emarsysChannelId,
                emarsysChannelName,
                NotificationManager.IMPORTANCE_DEFAULT
            )

            // Creating a channel whose id already exists does not make a duplicate, so running
            // this on every reminder is harmless.
            val notificationManager = applicationContext.getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(notificationChannel)
            notificationManager.createNotificationChannel(emarsysNotificationChannel)

            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across runs and
            // refreshes its extras each time. FLAG_IMMUTABLE keeps the receiver from changing the
            // intent.
            val tapIntent = PendingIntent.getActivity(
                applicationContext,
                0,
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.Builder()
                        .scheme("https")
                        .authority(applicationContext.getString(StringResources.dynamic_link_domain))
                        .build()
                    // NEW_TASK is needed to start an activity from a non-activity context.
                    // CLEAR_TASK drops any existing task, so the app opens fresh on the target
                    // route.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtras(
                        MainActivityArgs(GlobalRoutes.toHotSaleRankingRoute()).toBundle()
                    )
                },
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            val notification = NotificationFactory.createNotificationBuilder(
                applicationContext,
                channelId
            )
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentTitle("${applicationContext.getString(StringResources.hibernation_reminder_title)}\uD83D\uDE0D")
                .setContentText(applicationContext.getString(StringResources.hibernation_reminder_message))
                .setContentIntent(tapIntent)
            // The fixed id 281 means each new reminder replaces the previous one instead of
            // stacking.
            NotificationManagerCompat.from(applicationContext)
                .notify(281, notification.build())

            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
