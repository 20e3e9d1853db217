package com.torlanix.module.hotsale

import android.content.Context
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import app.config.AppConfig
import app.network2.ApiServiceInitializer
import app.res2.AppContextHolder
import app.resources.ViewIds
import app.secureprefs.SecurePrefsFactory
import com.torlanix.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ranking.RankingAdapter

/**
 * The hot-sale ranking screen as hot-sale links open it (HotSaleRankingActivity), filled by the
 * app's GraphQL caller from the stand-in shop server: the shop's products, best sellers first.
 */
@RunWith(RobolectricTestRunner::class)
class HotSaleRankingTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    private val appFactory = SecurePrefsFactory.factory

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        AppContextHolder(context)
        AppConfig.context = context
        // Robolectric has no Android key store: encrypted preferences are plain preferences here.
        SecurePrefsFactory.factory = { c, name, _ -> c.getSharedPreferences(name, Context.MODE_PRIVATE) }
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        ApiServiceInitializer.init(AppConfig, context)
    }

    @After
    fun tearDown() {
        SecurePrefsFactory.factory = appFactory
    }

    @Test
    fun rankingListsTheShopsBestSellersFirst() {
        val screen = Robolectric.buildActivity(HotSaleRankingActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(ViewIds.hot_sale_ranking_recyclerview)
        val adapter = list.adapter as RankingAdapter
        val deadline = System.currentTimeMillis() + 20_000
        while (adapter.currentList.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(
            listOf("Tea mug", "Glazed teapot", "Chef's knife 20 cm", "Paring knife", "Cast-iron pot"),
            adapter.currentList.map { it.title },
        )
    }
}
