package com.torlanix.module.hotsale

import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import com.torlanix.TorlaNixApplication
import com.torlanix.standin.AppStart
import com.torlanix.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ranking.RankingAdapter
import com.torlanix.product.ProductPageActivity
import com.torlanix.base.router.args.ProductPageActivityArgs

/**
 * The hot-sale ranking as the `/hotsaleranking` link opens it (HotSaleRankingActivity),
 * filled from the stand-in shop server: the shop's products that can be bought, best sellers
 * first (the sold-out paring knife is not ranked; the ranking's cards show no stock).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class HotSaleRankingTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Test
    fun rankingListsTheShopsBestSellersFirst() {
        val screen = AppStart.open("/hotsaleranking", HotSaleRankingActivity::class.java)
        val adapter = screen.findViewById<RecyclerView>(ViewIds.hot_sale_ranking_recyclerview).adapter as RankingAdapter
        assertEquals(
            listOf("Tea mug", "Glazed teapot", "Chef's knife 20 cm", "Cast-iron pot"),
            AppStart.await { adapter.currentList.map { it.title }.takeIf { it.isNotEmpty() } },
        )
    }

    @Test
    fun aRankedCardOpensItsProductPage() {
        val screen = AppStart.open("/hotsaleranking", HotSaleRankingActivity::class.java)
        AppStart.tap(screen.window.decorView, "Chef's knife 20 cm")
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(ProductPageActivity::class.java.name, opened.component?.className)
        assertEquals(101, ProductPageActivityArgs.fromBundle(opened.extras!!).pid)
    }
}
