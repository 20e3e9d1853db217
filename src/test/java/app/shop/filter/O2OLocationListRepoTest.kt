package app.shop.filter

import api.client.WebApiClient
import app.config.AppConfig
import app.helpers.GeoLocation
import app.network2.RetrofitConfig
import com.torlanix.retrofit.apiservice.WebApiServiceKt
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
import retrofit2.Retrofit

/**
 * The store list (O2OLocationListFragment's repository) against the stand-in shop server: every
 * store of the shop comes back, nearest to the given position first.
 */
@RunWith(RobolectricTestRunner::class)
class O2OLocationListRepoTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Before
    fun setUp() {
        AppConfig.context = RuntimeEnvironment.getApplication()
        // The repository calls WebApiClient.webApiService, so that service is replaced by one
        // built with the app's Retrofit configuration on the local server's port.
        WebApiClient.webApiService = RetrofitConfig.configureRetrofit(
            Retrofit.Builder().baseUrl("https://localhost:${ShopServer.port()}/"), OkHttpClient.Builder().build()
        ).build().create(WebApiServiceKt::class.java)
    }

    @Test
    fun storeListHasTheNearestStoreFirst() = runBlocking {
        val repo = O2OLocationListRepo(AppConfig.getShopId())

        // A position near the first store puts it first. The second position reverses the order,
        // which shows that sorting follows the given coordinates.
        val nearXinyi = repo.getShopLocationList(GeoLocation(25.034, 121.566)).map { it.name }
        assertEquals(listOf("Harbour Goods Xinyi", "Harbour Goods Da'an"), nearXinyi)

        val nearDaan = repo.getShopLocationList(GeoLocation(25.025, 121.542)).map { it.name }
        assertEquals(listOf("Harbour Goods Da'an", "Harbour Goods Xinyi"), nearDaan)
    }
}
