package app.network2

import android.content.Context
import app.config.AppConfig
import app.secureprefs.SecurePrefsFactory
import androidx.work.Configuration
import androidx.work.WorkManager
import com.apollographql.apollo.coroutines.await
import com.torlanix.graphql.api.backinstock.Android_getBackInStockCountQuery
import com.torlanix.retrofit.TorlaNixApiClient
import app.res2.AppContextHolder
import com.torlanix.standin.StandInServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking

/**
 * The REST services and the GraphQL caller the app sets up at start (ApiServiceInitializer, on the
 * hosts of the shop config) answer from the stand-in shop server through the app's own HTTP client.
 */
@RunWith(RobolectricTestRunner::class)
class ApiServiceInitializerTest {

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
    fun countryProfilesComeFromTheShopServer() {
        ApiServiceInitializer.init(AppConfig, RuntimeEnvironment.getApplication())

        val response = TorlaNixApiClient.webApiService.getCountryProfileList(AppConfig.shopId).blockingFirst()

        assertEquals("API0001", response.returnCode)
        assertEquals(listOf("TW", "HK"), response.data?.map { it.aliasCode })
    }

    @Test
    fun graphQlQueryGoesThroughTheDefaultCaller() = runBlocking {
        ApiServiceInitializer.init(AppConfig, RuntimeEnvironment.getApplication())

        val response = TorlaNixApiClient.defaultApiCaller.query(Android_getBackInStockCountQuery(1, "tw9002")).await()

        assertEquals(0, response.data?.backInStock?.totalSubscribedCount)
    }
}
