package app.salepage.list

import api.client.BffClientHolder
import app.config.AppConfig
import app.network2.RetrofitConfig
import category.filter.FilterItemState
import com.torlanix.category.SalePageOrderType
import com.torlanix.standin.ShopServer
import com.torlanix.standin.StandInServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A category's sale page list as the list screen loads it (TelreMexRepo on the CDN GraphQL client
 * of the stand-in shop server): its products in the chosen order, narrowed by the price bounds
 * typed in the filter.
 */
@RunWith(RobolectricTestRunner::class)
class TelreMexListTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Before
    fun setUp() {
        AppConfig.context = RuntimeEnvironment.getApplication()
        // The repository takes its GraphQL clients from BffClientHolder, so both the CDN client
        // and the persisted-query client point at the local server's port before each test.
        BffClientHolder.bffCdnClient = RetrofitConfig.createGraphQlBuilder(OkHttpClient.Builder().build())
            .serverUrl("https://localhost:${ShopServer.port()}/dordaren-cdn/graphql")
            .build()
        BffClientHolder.bffPersistedQueryCdnClient = BffClientHolder.bffCdnClient
    }

    /**
     * Blocks on the first emission of the repository's flow and keeps only the titles. The filter
     * defaults to a fresh FilterItemState.
     */
    private fun titles(categoryId: Int, sort: SalePageOrderType, filter: FilterItemState = FilterItemState()) = runBlocking {
        TelreMexRepo().loadMoreTelreMex(1, categoryId, 0, TelreMexParams(categoryId, sort, false, filter))
            .first().map { it.title }
    }

    @Test
    fun categoryListShowsItsProductsInTheChosenOrder() {
        // h puts the pot first and l puts the paring knife first, so the two types give reverse
        // orders of the same three products.
        assertEquals(listOf("Cast-iron pot", "Chef's knife 20 cm", "Paring knife"), titles(10, SalePageOrderType.h))
        assertEquals(listOf("Paring knife", "Chef's knife 20 cm", "Cast-iron pot"), titles(10, SalePageOrderType.l))
    }

    @Test
    fun priceBoundsTypedInTheFilterNarrowTheList() {
        // The bounds are trimmed before use: " 400 " still works as a minimum. With a maximum of
        // 1500, the pot drops out and two of the three products remain.
        assertEquals(
            listOf("Paring knife", "Chef's knife 20 cm"),
            titles(10, SalePageOrderType.l, FilterItemState(minPrice = " 400 ", maxPrice = "1500")),
        )
        // Text that is no number sets no bound.
        assertEquals(3, titles(10, SalePageOrderType.l, FilterItemState(minPrice = "abc")).size)
    }

    @Test
    fun orderTypeIsFoundByItsServerNameInAnyCase() {
        // The lookup ignores case. A name that matches no type gives null rather than a default.
        assertEquals(SalePageOrderType.h, SalePageOrderType.getByOrderType("pricehightolow"))
        assertNull(SalePageOrderType.getByOrderType("Cheapest"))
    }
}
