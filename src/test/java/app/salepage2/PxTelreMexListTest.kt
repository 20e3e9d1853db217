package app.salepage2

import api.client.BffClientHolder
import app.config.AppConfig
import app.network2.RetrofitConfig
import app.salepage.list.TelreMexParams
import com.torlanix.category.SalePageOrderType
import com.torlanix.standin.ShopServer
import com.torlanix.standin.StandInServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The PX mall's sale-page list as PxTelreMexRepository loads it (the first page with the
 * category's settings, then the following pages) from the stand-in shop server.
 */
@RunWith(RobolectricTestRunner::class)
class PxTelreMexListTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Before
    fun setUp() {
        AppConfig.context = RuntimeEnvironment.getApplication()
        // The repository reaches the server through BffClientHolder's clients, so both are set to
        // the local CDN GraphQL endpoint.
        BffClientHolder.bffCdnClient = RetrofitConfig.createGraphQlBuilder(OkHttpClient.Builder().build())
            .serverUrl("https://localhost:${ShopServer.port()}/dordaren-cdn/graphql")
            .build()
        BffClientHolder.bffPersistedQueryCdnClient = BffClientHolder.bffCdnClient
    }

    @Test
    fun firstPageThenTheNextPagesInTheChosenOrder() = runBlocking {
        val repo = PxTelreMexRepository(1, RuntimeEnvironment.getApplication())
        val params = TelreMexParams(10, SalePageOrderType.l, false)

        // Offset 0 with size 2 returns the first two products in l order, while totalSize still
        // counts all three.
        val first = repo.getTelreMexInitial(0, 2, params)!!
        assertEquals(listOf("Paring knife", "Chef's knife 20 cm"), first.telreMexResponse!!.telreMex.map { it.title })
        assertEquals(3, first.telreMexResponse!!.totalSize)

        // Offset 2 with size 2 yields only the last product, since the total is three.
        assertEquals(listOf("Cast-iron pot"), repo.getTelreMexPaging(2, 2, params).map { it.title })
    }
}
