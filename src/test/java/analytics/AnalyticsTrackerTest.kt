package analytics

import android.content.Context
import app.config.AppConfig
import app.secureprefs.SecurePrefsFactory
import androidx.work.Configuration
import androidx.work.WorkManager
import app.network2.ApiServiceInitializer
import app.res2.AppContextHolder
import com.torlanix.standin.StandInServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * An event the app logs (here: an item added to the wish list) reaches the shop's tracking
 * server as one hit, through the tracker and the track service the app sets up at start.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    private val appFactory = SecurePrefsFactory.factory

    /** What the app sets first at start (TorlaNixApplication). */
    @Before
    fun appContext() {
        AppContextHolder(RuntimeEnvironment.getApplication())
        AppConfig.context = RuntimeEnvironment.getApplication()
        // Robolectric has no Android key store: encrypted preferences are plain preferences here.
        SecurePrefsFactory.factory = { context, name, _ -> context.getSharedPreferences(name, Context.MODE_PRIVATE) }
        // The app's Application hands WorkManager its configuration; the test application does not.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
        }
    }

    @After
    fun restoreFactory() {
        SecurePrefsFactory.factory = appFactory
    }

    @Test
    fun wishListEventIsSentToTheTrackServer() {
        val app = RuntimeEnvironment.getApplication()
        ApiServiceInitializer.init(AppConfig, app)
        AnalyticsTracker.instance.init(app)

        AnalyticsTracker.instance.logAddToWishlist("102", "Oolong Tea", 120.0, "grid", null, null, "evt-1")

        var hit: Map<String, Any>? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (hit == null && System.currentTimeMillis() < deadline) {
            hit = shop.server.trackedEvents().firstOrNull { it["evtn"] == "add_to_wishlist" }
            if (hit == null) Thread.sleep(50)
        }
        assertNotNull(hit)
        assertEquals("evt-1", hit!!["evtid"])
        assertEquals("android", hit["ch"])
        // No member is logged in, so the hit carries no member code.
        assertFalse(hit.containsKey("uid"))
    }
}
