package welcomepage

import android.app.Application
import api.client.BffClientHolder
import app.config.AppConfig
import app.download.AsyncCollector
import app.network2.RetrofitConfig
import com.torlanix.standin.ShopServer
import com.torlanix.standin.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The launcher's start tasks: the queries it starts with get the shop's answers from the shop
 * server (the stand-in), and the task groups keep or rethrow a failing task as the launcher
 * relies on. The GraphQL client is set up as the application's service set-up does. The JDK's TLS
 * talks to the stand-in's JDK HTTPS server (with Robolectric's Conscrypt the reads time out).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartTasksTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Before
    fun setUp() {
        AppConfig.context = RuntimeEnvironment.getApplication()
        val client = RetrofitConfig.createGraphQlBuilder(OkHttpClient.Builder().build())
            .serverUrl("https://localhost:${ShopServer.port()}/dordaren/graphql")
            .build()
        BffClientHolder.bffClient = client
        BffClientHolder.bffPersistedQueryClient = client
    }

    @Test
    fun theShopIsOnlineAndItsSettingsAndContractComeFromTheServer() = runBlocking {
        // The launcher goes on only when the state is exactly "online".
        assertEquals("online", AppStateQueryFunction()().data?.appState?.webAPIStatus?.status)
        assertEquals("localhost:8443", AppSettingsQueryFunction()().data?.appState?.mobileAppSettings?.cdnDomain)
        assertEquals(true, WelcomePageQueryFunction()().data?.welcomePage?.shopContract?.isMemberModule)
    }

    @Test
    fun aFailingTaskIsKeptInItsResultAndTheOthersStillFinish() = runBlocking {
        val results = asyncSilently(Dispatchers.Default + SupervisorJob()) {
            { tasks: AsyncCollector<Any?> ->
                tasks.async { error("censor list down") }
                tasks.async { "zh-TW" }
            }
        }.awaitAll()
        assertTrue(results[0].isFailure)
        assertEquals("zh-TW", results[1].getOrNull())
    }

    @Test
    fun aFailingNonCriticalTaskFailsItsAwait() = runBlocking {
        val tasks = asyncNonCritical(Dispatchers.Default + SupervisorJob()) {
            { collector: AsyncCollector<Any?> ->
                collector.async { throw IllegalStateException("campaigns down") }
                collector.async { "ads" }
            }
        }
        assertEquals("campaigns down", runCatching { tasks.awaitAll() }.exceptionOrNull()?.message)
    }

    @Test
    fun aGroupWithNoJobOfItsOwnLetsTheCallersScopeEnd() = runBlocking {
        // As the launcher starts most groups: under the caller's job, whose scope waits for them.
        val results = withTimeout(10_000) {
            coroutineScope {
                asyncSilently(Dispatchers.Default) { { tasks: AsyncCollector<Any?> -> tasks.async { "zh-TW" } } }.awaitAll()
            }
        }
        assertEquals("zh-TW", results[0].getOrNull())
    }
}
