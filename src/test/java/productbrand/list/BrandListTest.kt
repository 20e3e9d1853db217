package productbrand.list

import api.client.BffClientHolder
import app.config.AppConfig
import app.network2.RetrofitConfig
import brand.list.BrandListItem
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
import java.util.concurrent.TimeUnit

/**
 * The brand overview as BrandListFragment loads it (the brand list view model's repository against
 * the stand-in shop server): each index letter, then its brands.
 */
@RunWith(RobolectricTestRunner::class)
class BrandListTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Before
    fun setUp() {
        AppConfig.context = RuntimeEnvironment.getApplication()
        // The first TLS handshake with the in-JVM server can be slow on a busy machine.
        BffClientHolder.bffCdnClient = RetrofitConfig.createGraphQlBuilder(OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).build())
            .serverUrl("https://localhost:${ShopServer.port()}/dordaren-cdn/graphql")
            .build()
        BffClientHolder.bffPersistedQueryCdnClient = BffClientHolder.bffCdnClient
    }

    @Test
    fun brandListShowsEachBrandUnderItsLetter() = runBlocking {
        val rows = BrandListViewModel().repo.fetchBrandList().toItemList().map {
            when (it) {
                is BrandListItem.HeaderItem -> it.index
                is BrandListItem.BrandItem -> it.brand.displayName + "/" + it.brand.brandId
            }
        }
        assertEquals(listOf("H", "Harbour/harbour", "K", "Kiln & Co/kiln"), rows)
    }
}
