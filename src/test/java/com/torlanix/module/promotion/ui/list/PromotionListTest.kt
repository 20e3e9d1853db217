package com.torlanix.module.promotion.ui.list

import androidx.appcompat.app.AppCompatActivity
import api.ApiReturnCode
import api.client.WebApiClient
import app.config.AppConfig
import app.global.GlobalRef
import app.network2.RetrofitConfig
import com.torlanix.retrofit.apiservice.CdnServiceKt
import com.torlanix.standin.ShopServer
import com.torlanix.standin.StandInServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import promotion.PromotionListPageType
import retrofit2.Retrofit

/**
 * The promotion list as PromotionListFragment loads it: the loader the promotion component's
 * factory makes, asking the stand-in shop server for the newest promotions, and its other tabs' lists (ending soonest,
 * member offers).
 */
@RunWith(RobolectricTestRunner::class)
class PromotionListTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Test
    fun promotionListShowsTheShopsPromotions() = runBlocking {
        // The app's start (TorlaNixApplication) gives the config its context; the shop id comes from it.
        AppConfig.context = RuntimeEnvironment.getApplication()
        WebApiClient.webCdnService = RetrofitConfig.configureRetrofit(
            Retrofit.Builder().baseUrl("https://localhost:${ShopServer.port()}/"), OkHttpClient.Builder().build()
        ).build().create(CdnServiceKt::class.java)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        val loader = GlobalRef.promotionComponent.factory().provide(activity)
        val response = loader.fetchDiscounts("Newest", 0, 50, "All", "AndroidApp", null, PromotionListPageType.PromotionListPage)

        assertEquals(ApiReturnCode.API0001, ApiReturnCode.from(response.returnCode))
        assertEquals(listOf(301, 302, 303, 304), response.data.promotionList.map { it.promotionId })

        // The other tabs, as their fragments ask: ending soonest first; the member tiers' promotions (all, or a card's).
        val tab = { orderBy: String, typeDef: String, card: Int? ->
            runBlocking { loader.fetchDiscounts(orderBy, 0, 50, typeDef, "AndroidApp", card, PromotionListPageType.PromotionListPage) }.data.promotionList.map { it.promotionId }
        }
        assertEquals(listOf(304, 301, 302, 303), tab("ComingToEnd", "All", null))
        assertEquals(listOf(305), tab("Newest", "CrmMemberTierTotalPrice", null))
        assertEquals(listOf<Int>(), tab("Newest", "CrmMemberTierTotalPrice", 1))
    }
}
