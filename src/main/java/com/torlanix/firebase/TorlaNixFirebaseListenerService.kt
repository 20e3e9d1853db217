/*
 * Turns incoming cloud-messaging pushes into system notifications and forwards refreshed push
 * tokens. onMessageReceived first registers two notification channels and lets either of two
 * third-party push SDKs claim the message. If neither claims it, the payload is copied into a
 * Bundle, and a tap intent that opens WelcomePageActivity is built. An optional image is then
 * loaded to choose between a big-picture and a big-text layout. After posting, it sets a
 * shared-preferences flag, posts an EventBus event and logs analytics, while onNewToken reports
 * the new token on an IO coroutine when the device can use it.
 */
package com.torlanix.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import app.res.StringResources

import com.emarsys.service.EmarsysFirebaseMessagingServiceUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.torlanix.MainActivity
import com.torlanix.WelcomePageActivity
import com.torlanix.thirdpartysdk.EmarsysSupport
import com.torlanix.thirdpartysdk.QuantumGraphSdk
import com.quantumgraph.sdk.QG

import app.resource2.AppContext

import de.greenrobot.event.EventBus

import java.io.IOException

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.launch

import app.theme.ScopeUtils

import app.resources.StringIds
import app.res2.DrawableRes2

import app.util2.NotifyMessageParser
import app.util2.CommonUtils2
import app.util2.CookieHelper

import analytics.AnalyticsTracker

import app.download.ImageLoader
import app.download.ErrorReporter

import app.notification.NotificationFactory

import app.order.NotifyTargetType

import firebase.ApplicationContextHolder
import firebase.FirebaseTokenUpdateContinuation

import app.text.SpannableStringBuilder2
import app.text.PlainText
import app.text.StyledText
import app.text.TextDecorator

class TorlaNixFirebaseListenerService : FirebaseMessagingService() {
    /**
     * Application-wide holder; in this class its context is used only to open the notify-message
     * preferences after a notification is posted.
     */
    @JvmField
    val appHolder: AppContext = AppContext.getInstance()

    /**
     * Adds the FR trace code, which may be null, and the fixed origin marker "FromGcm" to the
     * extras bundle; each intent branch calls it before the extras are copied onto the intent.
     */
    fun putWelcomeExtras(extras: Bundle, frShopcate: String?) {
        extras.putString("com.torlanix.welcomepageactivity.frcode", frShopcate)
        extras.putString(
            "com.torlanix.welcomepageactivity.fromwhere",
            "FromGcm"
        )
    }

    /**
     * Builds the text by wrapping layers in a fixed order: plain text, then the parsed colour when
     * color is non-empty, then the size when size is non-empty, then TextDecorator when bold is
     * non-empty. Any non-empty bold value adds the wrapper, whatever its content. For example,
     * color "#FF0000", size "", bold "1" gives PlainText wrapped by the colour layer and then
     * TextDecorator. A colour that Color.parseColor rejects or a size that is not an integer
     * throws, and a null message throws at the !! check.
     */
    fun buildStyledText(message: String?, color: String, size: String, bold: String): CharSequence {
        var styledText: StyledText = PlainText(message!!)
        if (color.isNotEmpty()) {
            styledText = SpannableStringBuilder2(styledText, Color.parseColor(color), 0)
        }
        if (size.isNotEmpty()) {
            styledText = SpannableStringBuilder2(
                styledText,
                size.toInt(),
                1
            )
        }
        if (bold.isNotEmpty()) {
            styledText = TextDecorator(styledText)
        }
        return styledText.build()
    }

    /**
     * Falls back to the app name when "t" is missing or empty, so the returned title is never
     * empty.
     */
    fun getTitle(data: Bundle): String? {
        return if ("" != data.getString("t", "")) {
            data.getString("t")
        } else {
            getString(StringIds.app_name)
        }
    }

    /**
     * Styles the message body with the "mc" colour, "ms" size and "mb" bold values; missing keys
     * default to "", which skips that layer.
     */
    fun buildMessageText(data: Bundle): CharSequence {
        val color = data.getString("mc", "")
        val bold = data.getString("mb", "")
        val size = data.getString("ms", "")
        val message = data.getString("message", "")
        return buildStyledText(message, color, size, bold)
    }

    /**
     * Same as the body text but with size forced to "", so the big-picture summary never gets the
     * size layer.
     */
    fun buildBigPictureSummary(data: Bundle): CharSequence {
        val color = data.getString("mc", "")
        val bold = data.getString("mb", "")
        val size = ""
        val message = data.getString("message", "")
        return buildStyledText(message, color, size, bold)
    }

    /**
     * Styles the title from getTitle with "tc" and "tb"; size is always skipped.
     */
    fun buildTickerText(data: Bundle): CharSequence {
        val color = data.getString("tc", "")
        val bold = data.getString("tb", "")
        val size = ""
        val message = getTitle(data)
        return buildStyledText(message, color, size, bold)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // Both channels are created on every message; creating a channel whose id already exists
        // is allowed by the platform, so repeated calls are harmless.
        val channelName = getString(StringResources.channel_name)
        val channel = NotificationChannel(
            "torlanix-notification",
            channelName,
            NotificationManager.IMPORTANCE_DEFAULT
        )

        val emarsysChannel = NotificationChannel(
            "emarsys-notification",
            getString(StringResources.emarsys_channel_name),
            NotificationManager.IMPORTANCE_DEFAULT
        )

        val notificationManager =
            this.getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(channel)
        notificationManager.createNotificationChannel(emarsysChannel)

        // Pushes handled by a third-party SDK are only tracked here
        if (QuantumGraphSdk.isSdkEnabled() && QG.getInstance(this).handleRemoteMessage(message)) {
            AnalyticsTracker.getInstance().logThirdPartyNotification("Appier")
            return
        } else if (EmarsysSupport.isEnabled() && EmarsysFirebaseMessagingServiceUtils.handleMessage(this, message)) {
            AnalyticsTracker.getInstance().logThirdPartyNotification("Emarsys")
            return
        }

        // Copies every data entry into a Bundle so the helpers above and NotifyMessageParser can
        // read it with getString defaults.
        val data = Bundle()
        for (name in message.data.keys) {
            data.putString(name, message.data[name] as String?)
        }

        var builder = NotificationFactory.createNotificationBuilder(
            this,
            "torlanix-notification"
        )

        // Plain placeholder body; both style branches below replace it with the styled text.
        builder.setContentText(data.getString("message", ""))

        // The same data is parsed twice: the target copy decides the PendingIntent flags, and the
        // source copy fills the extras and picks the intent.
        val notifyMessageTarget =
            NotifyMessageParser.parseNotifyMessage(data)
        val notifyMessageSource = NotifyMessageParser.parseNotifyMessage(
            data
        )

        // The parsed message goes in as a Parcelable and its Cbd as a Serializable, so the opened
        // activity receives them along with the raw message text.
        val extras = Bundle()
        extras.putString("com.torlanix.gcm.message.text", data.getString("message", "").toString())
        extras.putParcelable("com.torlanix.gcm.notify.message", notifyMessageSource)
        extras.putSerializable("com.torlanix.gcm.message.cbd", notifyMessageSource.Cbd)

        val intent: Intent

        var notifyType: String? = null
        val sourceTargetType = notifyMessageSource.TargetType
        if (sourceTargetType != null) {
            notifyType = sourceTargetType
        }

        // Every branch starts WelcomePageActivity with NEW_TASK | CLEAR_TASK, which clears the
        // existing back stack, and passes MainActivity as the redirect target.
        if (notifyType == null) {
            putWelcomeExtras(extras, notifyMessageSource.TraceFR)
            intent = Intent(this, WelcomePageActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra(
                "com.torlanix.redirect.activity",
                MainActivity::class.java
            )
            intent.putExtras(extras)
        } else if (notifyMessageSource.TargetType.equals(NotifyTargetType.MallHome.name) ||
            notifyMessageSource.TargetType.equals(
                NotifyTargetType.ShopHome.name
            )
        ) {
            putWelcomeExtras(extras, notifyMessageSource.TraceFR)
            intent = Intent(this, WelcomePageActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra(
                "com.torlanix.redirect.activity",
                MainActivity::class.java
            )
            intent.putExtras(extras)
        } else {
            putWelcomeExtras(extras, notifyMessageSource.TraceFR)
            intent = Intent(this, WelcomePageActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra(
                "com.torlanix.redirect.activity",
                MainActivity::class.java
            )
            intent.putExtras(extras)
        }

        var notificationIntent: PendingIntent? = null


        var targetType: String? = null
        val targetTargetType = notifyMessageTarget.TargetType
        if (targetTargetType != null) {
            targetType = targetTargetType
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means a newer push reuses the same PendingIntent
        // and replaces its extras. FLAG_IMMUTABLE sets the mutability that recent Android versions
        // require.
        if (targetType == null) {
            notificationIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else if (notifyMessageTarget.TargetType.equals(NotifyTargetType.SalePage.name)) {
            notificationIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else if (notifyMessageTarget.TargetType.equals(NotifyTargetType.MallHome.name) ||
            notifyMessageTarget.TargetType.equals(
                NotifyTargetType.ShopHome.name
            )
        ) {
            notificationIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            // Target types other than null, SalePage, MallHome and ShopHome add FLAG_ONE_SHOT, so
            // the pending intent can be sent only once.
            notificationIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        builder.setContentIntent(notificationIntent)

        // The image is fetched synchronously on the service's calling thread, and only IOException
        // is caught. If the fetch fails, largeIcon stays null and the big-text layout is used.
        var largeIcon: Bitmap? = null
        if ("" != data.getString("image_url", "")) {
            val loader = ImageLoader.getInstance(this)
            val imageUrl = data.getString("image_url", "")
            // Load synchronously; an empty url falls back to the placeholder resource
            try {
                largeIcon = if (imageUrl != null && "" != imageUrl) {
                    loader.createRequest(imageUrl, loader.placeholderRes).get()
                } else {
                    BitmapFactory.decodeResource(loader.context.resources, loader.placeholderRes)
                }
            } catch (e: IOException) {
                ErrorReporter.getInstance().report(
                    Exception("LoadImageSyncException , Url:$imageUrl,Exception:$e")
                )
                e.printStackTrace()
            }
        }

        // A loaded image selects BigPictureStyle with a summary that has no size styling;
        // otherwise BigTextStyle uses the fully styled body.
        if (largeIcon != null) {
            val style = NotificationCompat.BigPictureStyle()
            style.bigPicture(largeIcon)
            builder.setContentText(buildBigPictureSummary(data))
            style.setSummaryText(buildBigPictureSummary(data))
            builder.setStyle(style)
        } else {
            // Without an image, the launcher icon is still set as the large icon.
            largeIcon = BitmapFactory.decodeResource(
                resources,
                DrawableRes2.ic_launcher
            )
            val style = NotificationCompat.BigTextStyle()
            builder.setContentText(buildMessageText(data))
            style.bigText(buildMessageText(data))
            builder.setStyle(style)
        }
        builder.setLargeIcon(largeIcon)

        // Title and ticker share the same styled title built from "t", "tc" and "tb".
        builder.setContentTitle(buildTickerText(data))
        builder.setTicker(buildTickerText(data))
        builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)


        val notification = builder.build()
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The id is always 1, so each new push replaces the previous notification instead of
        // stacking.
        manager.notify(1, notification)

        // Records that a new notify message arrived; apply() writes the flag asynchronously.
        val notifyMessageEditor = appHolder.context.getSharedPreferences(
            "com.torlanix.notify.message",
            Context.MODE_PRIVATE
        ).edit()
        notifyMessageEditor
            .putBoolean("com.torlanix.notifymessage.has.new.notify.message", true)
            .apply()
        // Subscribers registered for String events on the default bus receive this marker after
        // the notification is posted.
        EventBus.getDefault().post("onReceiveGcmMessage")

        // A third parse of the same data supplies the target type code and Cbd for analytics.
        val notifyMessage = NotifyMessageParser.parseNotifyMessage(data)
        AnalyticsTracker.getInstance().logReceiveNotification(
            getTitle(data),
            notifyMessage.TargetTypeCode,
            data.getString("message", ""),
            notifyMessage.Cbd
        )

        // The receive event is always logged, but the display event only when notifications are
        // enabled for the app.
        val notificationManagerCompat = NotificationManagerCompat.from(
            applicationContext
        )
        if (notificationManagerCompat.areNotificationsEnabled()) {
            AnalyticsTracker.getInstance().logDisplayNotification(
                getTitle(data),
                notifyMessage.TargetTypeCode,
                data.getString("message", ""),
                notifyMessage.Cbd
            )
        }
    }

    /**
     * Forwards a refreshed token to the first SDK when it is enabled, then to the app's own
     * backend path.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)

        if (QuantumGraphSdk.isSdkEnabled()) {
            QG.logFcmId(this.applicationContext)
        }

        val holder = ApplicationContextHolder(this)
        // The token is reported only when Play services are available and an auth cookie is
        // present; otherwise it is dropped here.
        if (CommonUtils2.isPlayServicesAvailable(holder.context) &&
            CookieHelper.hasAuthCookie(holder.context)
        ) {
            // The constructor call runs inside a coroutine on the IO dispatcher, off the thread
            // that delivered the token.
            ScopeUtils.createScope(Dispatchers.IO).launch {
                FirebaseTokenUpdateContinuation(true, holder, token)
            }
        }
    }
}
