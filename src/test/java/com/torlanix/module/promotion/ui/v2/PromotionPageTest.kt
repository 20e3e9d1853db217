package com.torlanix.module.promotion.ui.v2

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.work.Configuration
import androidx.work.WorkManager
import app.config.AppConfig
import app.network2.ApiServiceInitializer
import app.res2.AppContextHolder
import app.resources.ViewIds
import app.routing.RouterConfig
import app.secureprefs.SecurePrefsFactory
import app.settings.ShopLanguageSettings
import com.torlanix.event.BasketSkuEvent
import com.torlanix.standin.StandInServer
import de.greenrobot.event.EventBus
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import navigation.BlogNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pricing.PriceFormatHelper
import promoteitem.SalePageItem
import route.NyRouterEngine
import java.math.BigDecimal

/**
 * A promotion page opened as the app opens it (BlogNavigator.openPromotion starts PromoteActivity),
 * against the stand-in shop server: "Two teapots, 10% off" (302) is a quantity discount, so the v2
 * promotion page shows its sale pages; a SKU picked for the basket from a tapped sale page (the
 * event the SKU dialog posts) lands in the page's basket.
 */
@RunWith(RobolectricTestRunner::class)
class PromotionPageTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    private val appFactory = SecurePrefsFactory.factory

    @Before
    fun setUp() {
        AppContextHolder(RuntimeEnvironment.getApplication())
        AppConfig.context = RuntimeEnvironment.getApplication()
        // Robolectric has no Android key store: encrypted preferences are plain preferences here.
        SecurePrefsFactory.factory = { context, name, _ -> context.getSharedPreferences(name, Context.MODE_PRIVATE) }
        // As the app's start (TorlaNixApplication) does: prices are formatted for the shop.
        PriceFormatHelper.init(ShopLanguageSettings(RuntimeEnvironment.getApplication()))
        if (!WorkManager.isInitialized()) WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
        // The requests subscribe on io and observe on the main thread: both run in place here.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        ApiServiceInitializer.init(AppConfig, RuntimeEnvironment.getApplication())
        // The app's start registers its base routes (the product page a tapped sale page opens).
        NyRouterEngine.init(RuntimeEnvironment.getApplication(), listOf(RouterConfig()))
    }

    @After
    fun tearDown() {
        SecurePrefsFactory.factory = appFactory
        RxAndroidPlugins.reset()
        RxJavaPlugins.reset()
    }

    private fun openPromotionPage(promotionId: Int): PromoteActivity {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        BlogNavigator.openPromotion(from, promotionId, false)
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(PromoteActivity::class.java, intent).setup().get()
    }

    @Test
    fun quantityPromotionShowsItsSalePagesAndTakesAPickIntoTheBasket() {
        val activity = openPromotionPage(302)
        val page = activity.supportFragmentManager.findFragmentById(ViewIds.content_frame) as PromoteDetailFragment

        val salePages = page.items.filterIsInstance<SalePageItem>()
        assertEquals(listOf(201L, 202L), salePages.map { it.salePage.salePageId })
        assertEquals(View.GONE, page.basketLayout.visibility)

        // Tapping the teapot marks it as the sale page the basket pick is for (and opens its product page).
        val teapotRow = page.items.indexOf(salePages[0])
        page.recyclerView.measure(0, 0)
        page.recyclerView.layout(0, 0, 1080, 4000)
        page.recyclerView.findViewHolderForAdapterPosition(teapotRow)!!.itemView.performClick()
        EventBus.getDefault().post(BasketSkuEvent(2011, 2, "White", BigDecimal(890), "Glazed teapot"))

        assertTrue(salePages[0].inBasket)
        assertEquals(View.VISIBLE, page.basketLayout.visibility)
        assertEquals(setOf(201L), page.basketLayout.basketMap)
        assertEquals(2, page.basketLayout.salePages.single().qty)
    }
}
