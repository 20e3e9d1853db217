package com.torlanix.product

import api.client.BffClientHolder
import app.config.AppConfig
import app.network2.RetrofitConfig
import com.apollographql.apollo.api.Error
import com.torlanix.standin.ShopServer
import com.torlanix.standin.StandInServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The product page's data, loaded as ProductPageActivity loads it (SalePageRepo.fetchSalePage with
 * the shop id and the sale page id of its route) from the stand-in shop server.
 */
@RunWith(RobolectricTestRunner::class)
class SalePageRepoTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    private fun useStandInGraphQl() {
        // Sets AppConfig's context to the Robolectric application before any AppConfig call below.
        AppConfig.context = RuntimeEnvironment.getApplication()
        val client = OkHttpClient.Builder().build()
        val url = "https://localhost:${ShopServer.port()}/dordaren/graphql"
        BffClientHolder.bffClient = RetrofitConfig.createGraphQlBuilder(client).serverUrl(url).build()
        BffClientHolder.bffCdnClient = BffClientHolder.bffClient
        BffClientHolder.bffPersistedQueryClient = BffClientHolder.bffClient
        BffClientHolder.bffPersistedQueryCdnClient = BffClientHolder.bffClient
    }

    @Test
    fun productPageShowsTitlePriceAndStock() = runBlocking {
        useStandInGraphQl()
        // The first argument takes the shop id slot, here AppConfig.getMaxCount(); "103" is the
        // sale page id.
        val page = SalePageRepo().fetchSalePage(AppConfig.getMaxCount(), "103")
        val data = page.salePageV2Info.data
        assertEquals("Cast-iron pot", data.title)
        // BigDecimal equals also compares scale, so 3200.00 and 3200 are not equal; compareTo
        // gives 0 for both.
        assertEquals(0, data.price.compareTo(3200.toBigDecimal()))
        assertEquals(0, data.suggestPrice.compareTo(3900.toBigDecimal()))
        assertEquals(listOf("Red", "Blue"), data.skuPropertySetList.map { it.PropertyNameSet })
        assertTrue(page.stockQty > 0)
    }

    @Test
    fun aSalePageTheShopDoesNotHaveFailsWithTheMainInfoMessage() = runBlocking {
        useStandInGraphQl()
        // runCatching catches what fetchSalePage throws, so a fetch that succeeds gives a null
        // error and fails the assertion.
        val error = runCatching { SalePageRepo().fetchSalePage(AppConfig.getMaxCount(), "abc") }.exceptionOrNull()
        assertEquals(SalePageRepo().buildErrorMessage("01"), error?.message)
    }

    @Test
    fun errorCodesBecomeSalePageMessages() {
        val repo = SalePageRepo()
        // Builds one GraphQL Error with no locations. A non-null code goes into its third-argument
        // map under "code", and a null code leaves that map empty.
        fun messageFor(code: String?, message: String = "failed") = repo.toSalePageException(
            repo, listOf(Error(message, emptyList(), if (code == null) emptyMap() else mapOf("code" to code)))
        ).message
        assertEquals(repo.buildErrorMessage("05"), messageFor("SALEPAGE_MAIN_NOT_ON_SALE"))
        // FETCH_API_ERROR is told apart by message: with "upstream timeout" it gives "03", and
        // with the default "failed" it gives "04".
        assertEquals(repo.buildErrorMessage("03"), messageFor("FETCH_API_ERROR", "upstream timeout"))
        assertEquals(repo.buildErrorMessage("04"), messageFor("FETCH_API_ERROR"))
        // A code with no mapping of its own falls back to "99".
        assertEquals(repo.buildErrorMessage("99"), messageFor("SOME_NEW_CODE"))
        // With no code at all, the message is the bare "99", not buildErrorMessage("99").
        assertEquals("99", messageFor(null))
    }
}
