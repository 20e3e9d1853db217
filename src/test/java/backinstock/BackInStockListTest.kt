package backinstock

import android.os.Looper
import api.client.BffClientHolder
import app.backinstock.BackInStockRepo
import app.config.AppConfig
import app.network2.RetrofitConfig
import app.res2.AppContextHolder
import com.apollographql.apollo.api.Input
import com.torlanix.graphql.api.type.AppPushNotificationInput
import com.torlanix.graphql.api.type.NotificationInput
import com.torlanix.standin.ShopServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The back-in-stock tab of the favourites page against the stand-in shop server: an alert the
 * member subscribes through the app's repository is listed by the tab's view model.
 */
@RunWith(RobolectricTestRunner::class)
class BackInStockListTest {

    companion object {
        private lateinit var server: ShopServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ShopServer.start(ShopServer.port(), File("stubs/server"))
            server.trustInThisJvm()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppConfig.context = app
        AppContextHolder(app)
        BffClientHolder.bffClient = RetrofitConfig.createGraphQlBuilder(OkHttpClient.Builder().build())
            .serverUrl("https://localhost:${ShopServer.port()}/dordaren/graphql")
            .build()
        BffClientHolder.bffPersistedQueryClient = BffClientHolder.bffClient
        // The signed-in member, as the login stores it.
        app.getSharedPreferences("com.torlanix.shared.preference", 0).edit()
            .putString("com.login.member.member.code", "tw9001").commit()
    }

    @Test
    fun subscribedAlertIsListed() {
        val push = NotificationInput(Input.fromNullable(AppPushNotificationInput(Input.fromNullable(emptyList()))))
        val message = runBlocking { BackInStockRepo().subscribeBackInStock("tw9001", "201", "2012", "tw9001", push) }
        assertEquals("Success", message)

        val viewModel = BackInStockViewModel()
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.backInStockList.value == null && viewModel.status.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val list = viewModel.backInStockList.value!!
        assertEquals(listOf("Glazed teapot / Celadon"), list.backInStockList!!.map { it.saleProductTitle + " / " + it.saleProductSkuName })
    }
}
