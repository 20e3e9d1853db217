package shoppingprice

import android.view.View
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.TorlaNixApplication
import com.torlanix.module.shoppingcart.ui.CartJobBase
import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity
import com.torlanix.module.shoppingcart.ui.melnolor.MelnoLorOrderInfoPopup
import com.torlanix.px.telremex.PxTelreMexMainFragment
import com.torlanix.router.PXTelreMexUrlDeterminer
import com.torlanix.standin.ShopServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Jobs 40 and 41: a signed-in member with items in the cart opens the PX sale page list; its price hint bar shows the
 * cart's total and leads into the cart, or, once the member has a last order, into the quick order popup.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class ShoppingPriceHintJobTest : CartJobBase() {

    /** The PX list as a /salepagecategory link opens it, once its price hint bar shows. */
    private fun priceHint(): ShoppingPriceHintView {
        PXTelreMexUrlDeterminer.buildRouteMeta("https://localhost:${ShopServer.port()}/salepagecategory/10", main)!!.navigate(main)
        val page = started(ContentFragmentHolderActivity::class.java)
        val hint = { page.supportFragmentManager.fragments.filterIsInstance<PxTelreMexMainFragment>().firstOrNull()?.priceHint }
        // the bar fades in: the clock runs on
        waitFor({ "page shows ${texts(page.window.decorView)}" }) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); hint()?.isShown == true }
        return hint()!!
    }

    @Test
    fun hintBarShowsTheCartTotalAndOpensTheCart() {
        signInAndAdd("0912000002", "kettle-7", Triple(202, 2021, 2))
        val hint = priceHint()
        assertEquals(listOf("Go to cart", "640"), texts(hint).filter { it.isNotBlank() })
        find(hint, "Go to cart")!!.let { generateSequence(it) { v -> v.parent as? View }.first(View::hasOnClickListeners).performClick() }
        started(ShoppingCartActivity::class.java)
    }

    @Test
    fun memberWithALastOrderGetsTheQuickOrderPopup() {
        signInAndAdd("0912000001", "tea-time-42", Triple(202, 2021, 1))
        val hint = priceHint()
        find(hint, "Quick checkout")!!.let { generateSequence(it) { v -> v.parent as? View }.first(View::hasOnClickListeners).performClick() }
        waitFor({ "no quick order popup" }) { hint.activity.supportFragmentManager.findFragmentByTag("MelnoLorOrderInfoPopup") is MelnoLorOrderInfoPopup }
    }
}
