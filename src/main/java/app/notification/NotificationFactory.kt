/*
 * Builds a notification builder for the given channel, timestamped now, with default vibration and
 * lights, a 0 ms delay then 300 ms vibration, a green light 300 ms on and 1000 ms off, auto-cancel
 * on tap and the app's small icon. Callers add content and call build themselves.
 */
package app.notification

import android.app.Notification
import android.content.Context
import android.graphics.Color
import androidx.core.app.NotificationCompat
import app.res2.DrawableIds
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object NotificationFactory {

    @JvmStatic
    @JvmOverloads
    fun createNotificationBuilder(context: Context, channelId: String): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(context, channelId)
            .setWhen(System.currentTimeMillis())
            .setDefaults(Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)
            .setVibrate(longArrayOf(0, 300))
            .setLights(Color.GREEN, 300, 1000)
            .setAutoCancel(true)
        
        builder.setSmallIcon(DrawableIds.ic_notification)
        
        return builder
    }

}
