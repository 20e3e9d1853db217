/*
 * Follows a push message from delivery to its target screen: the messaging service is fed a
 * RemoteMessage, the posted notification is read back from the shadowed NotificationManager, and
 * its content intent is replayed through the welcome page and MainActivity, each screen built from
 * the intent the one before it started.
 */
package com.torlanix.firebase

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.torlanix.MainActivity
import com.torlanix.TorlaNixApplication
import com.torlanix.WelcomePageActivity
import com.torlanix.product.ProductPageActivity
import com.torlanix.standin.AppStart
import com.torlanix.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A push message delivered to the app's messaging service shows a notification; tapping
 * it starts the app (welcome page, MainActivity), which opens the message's target: here sale
 * page 201.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class PushNotificationJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Test
    fun tappedNotificationOpensTheMessagesTarget() {
        val app = RuntimeEnvironment.getApplication()
        val data = Bundle().apply {
            putString("o", "salepage")
            putString("c", "201")
            putString("t", "Spring tea week")
            putString("message", "10% off all teapots until the end of the month.")
        }
        Robolectric.buildService(TorlaNixFirebaseListenerService::class.java).create().get().onMessageReceived(RemoteMessage(data))

        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(1)
        assertEquals("Spring tea week", notification.extras.getCharSequence("android.title").toString())
        // The pending intent's saved intent is the one a tap would send, so building the welcome
        // page from it stands in for tapping the notification.
        Robolectric.buildActivity(WelcomePageActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup()
        Robolectric.buildActivity(MainActivity::class.java, AppStart.await { shadowOf(app).nextStartedActivity }).setup()
        val target = AppStart.await { shadowOf(app).nextStartedActivity }
        // Only the resolved class is checked here; building the activity below shows the id string
        // was read as sale page 201.
        assertEquals(ProductPageActivity::class.java.name, target.component?.className)
        assertEquals(201, Robolectric.buildActivity(ProductPageActivity::class.java, target).setup().get().salePageId)
    }
}
