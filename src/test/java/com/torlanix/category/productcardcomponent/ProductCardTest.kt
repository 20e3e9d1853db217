package com.torlanix.category.productcardcomponent

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.work.Configuration
import androidx.work.WorkManager
import app.config.AppConfig
import app.network2.ApiServiceInitializer
import app.prefs.CookieStore
import app.productcard.AddToCartState
import app.productcard.FavButtonViewModel
import app.productcard.MessageEvent
import app.productcard.ProductCardEntity
import app.productcard.ShowSkuEvent
import app.productcard.refreshFavButtonBlock
import app.res.StringResources
import app.res2.AppContextHolder
import app.settings.ShopLanguageSettings
import com.torlanix.standin.StandInServer
import org.junit.ClassRule
import pricing.PriceFormatHelper
import app.secureprefs.SecurePrefsFactory
import com.torlanix.category.ui.SmallProductCardComponentView
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

/**
 * A product card as the brand page and the lists show it (SmallProductCardComponentView, set up
 * with its product): its heart adds the product to the favourites on the stand-in shop server,
 * through the services the app sets up at start; then the rules its cart button runs: a sold-out
 * product, one with SKU choices and one the shop does not have; its quantity stepper, which puts the product in the
 * cart and is told the shop's per-order limit.
 */
@RunWith(RobolectricTestRunner::class)
class ProductCardTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    private val appFactory = SecurePrefsFactory.factory

    /** What TorlaNixApplication sets up before the first screen. */
    @Before
    fun startApp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder(app)
        AppConfig.context = app
        PriceFormatHelper.init(ShopLanguageSettings(app))
        // Robolectric has no Android key store: encrypted preferences are plain preferences here.
        SecurePrefsFactory.factory = { context, name, _ -> context.getSharedPreferences(name, Context.MODE_PRIVATE) }
        CookieStore.instance = null
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        ApiServiceInitializer.init(AppConfig, app)
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun restore() {
        SecurePrefsFactory.factory = appFactory
        CookieStore.instance = null
        RxAndroidPlugins.reset()
    }

    private fun product(id: Int, title: String, soldOut: Boolean = false) =
        ProductCardEntity(id, title, emptyList(), "", BigDecimal(320), BigDecimal(360), soldOut, false, true, true)

    /** Runs the main thread until the latest toast says [text] (the card's calls go to the network's threads). */
    private fun awaitToast(text: String) {
        for (i in 0 until 600) {
            if (ShadowToast.getTextOfLatestToast() == text) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cardHeartAddsItsProductToTheFavourites() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val card = SmallProductCardComponentView(activity)
        activity.setContentView(card)
        card.setup(product(202, "Tea mug"))
        shadowOf(Looper.getMainLooper()).idle()

        card.addToFavButton.performClick()

        awaitToast(activity.getString(StringResources.toast_favorite_add_success))
    }

    private fun addToCart(entity: ProductCardEntity): FavButtonViewModel {
        val vm = FavButtonViewModel()
        vm.state.value = entity
        runBlocking { refreshFavButtonBlock(vm, false) }
        shadowOf(Looper.getMainLooper()).idle()
        return vm
    }

    @Test
    fun soldOutProductOnlyTellsItIsSoldOut() {
        assertEquals(AddToCartState.SoldOut, addToCart(product(102, "Paring knife", soldOut = true)).messageEvent.value)
    }

    @Test
    fun productWithSeveralSkusOpensTheSkuChoice() {
        val vm = addToCart(product(201, "Glazed teapot"))

        assertNull(vm.messageEvent.value)
        assertEquals(201, (vm.refreshEvent.value as ShowSkuEvent).salePage.salePageId)
    }

    @Test
    fun productTheShopDoesNotHaveIsNotAvailable() {
        assertEquals(AddToCartState.NotAvailable, addToCart(product(999, "Gone")).messageEvent.value)
    }

    /** The card's stepper shows [qty]; the card then sends it to the cart. */
    private fun step(vm: FavButtonViewModel, qty: Int): MessageEvent? {
        vm.updateCartQty(202, qty)
        runBlocking { vm.setCartQty(202) }
        shadowOf(Looper.getMainLooper()).idle()
        return vm.itemEvent.value
    }

    @Test
    fun cardStepperPutsItsProductInTheCartUpToTheShopsLimit() {
        val vm = FavButtonViewModel().apply { state.value = product(202, "Tea mug") }
        // the first step (0 -> 1) puts the product in the cart
        assertEquals(MessageEvent.Empty, step(vm, 1))
        // Tea mug: at most 10 an order; the card shows the quantity the cart kept
        assertEquals(MessageEvent.Warning("At most 10 per order"), step(vm, 11))
        assertEquals(1, vm.getProduct()!!.productCartQtyWrapper.qty)
    }
}
