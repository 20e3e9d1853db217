package gcm

import android.app.Application
import android.content.Context
import android.provider.Settings
import androidx.work.Configuration
import androidx.work.WorkManager
import app.config.AppConfig
import app.network2.ApiServiceInitializer
import app.res2.AppContextHolder
import app.res2.AppMigrationPrefs
import app.res2.MemberPreferences
import app.secureprefs.SecurePrefsFactory
import com.torlanix.standin.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The device's push registration as the launcher's register task runs it (GcmRegister on the
 * services the app sets up at start), against the stand-in shop server.
 */
@RunWith(RobolectricTestRunner::class)
class GcmRegisterTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    private val appFactory = SecurePrefsFactory.factory
    private val context: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContextHolder(RuntimeEnvironment.getApplication())
        AppConfig.context = context
        // Robolectric has no Android key store: encrypted preferences are plain preferences here.
        SecurePrefsFactory.factory = { c, name, _ -> c.getSharedPreferences(name, Context.MODE_PRIVATE) }
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        ApiServiceInitializer.init(AppConfig, context)
        // A device always has an ANDROID_ID; Robolectric's is unset.
        android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "device-a")
    }

    @After
    fun tearDown() {
        SecurePrefsFactory.factory = appFactory
    }

    @Test
    fun firstRegistrationKeepsTheTokenAndTheRegisterDate() {
        // A device always has an id; Robolectric's starts without one.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-a")
        // With no guid stored yet, an update registers the device first.
        runBlocking { GcmRegister(context).updateRegisterToken("token-1", "ad-1") }

        assertEquals("token-1", MemberPreferences().getString("com.torlanix.gcm.token"))
        assertNotEquals(null, AppMigrationPrefs.getInstance().prefs.getString("appRegisterDate", null))
    }

    @Test
    fun newTokenOfARegisteredDeviceReplacesTheKeptOne() {
        MemberPreferences().preferences!!.edit()
            .putString("com.torlanix.app.guid", "device-1")
            .putString("com.torlanix.gcm.token", "token-old")
            .commit()

        runBlocking { GcmRegister(context).updateRegisterToken("token-new", null) }

        assertEquals("token-new", MemberPreferences().getString("com.torlanix.gcm.token"))
    }
}
