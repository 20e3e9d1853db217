package com.torlanix.productbrand.category

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.torlanix.TorlaNixApplication
import com.torlanix.base.router.args.ProductPageActivityArgs
import com.torlanix.product.ProductPageActivity
import com.torlanix.standin.AppStart
import com.torlanix.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import res.R

/**
 * The brand link `/v2/Brand/kiln` opens BrandTelreMexActivity (a Compose screen) with the
 * brand's products, newest first; the sort menu's sheet sorts them by price, high to low, the filter
 * menu's sheet keeps those of a tag (the brand's only), and a tap on a product opens its page. A filter sheet
 * open while the page is recreated closes, and the filter menu opens a new one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class, qualifiers = "h900dp")
class BrandPageTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    /** The Compose root laid out as a drawn window lays it out, and the product titles it shows, top to bottom. */
    private fun titles(page: BrandTelreMexActivity): List<String> {
        (AppStart.find(page.window.decorView, View::class.java) { it is ViewRootForTest } as ViewRootForTest).measureAndLayoutForTest()
        val cards = mutableListOf<TextView>()
        AppStart.find(page.window.decorView, TextView::class.java) { it.id == R.id.product_card_title && !cards.add(it) }
        return cards.map { it to IntArray(2).also(it::getLocationInWindow) }.sortedWith(compareBy({ it.second[1] }, { it.second[0] })).map { it.first.text.toString() }
    }

    /** Taps the menu (sort, filter) of the page that shows [text], through its Compose click action. */
    private fun tapMenu(page: BrandTelreMexActivity, text: Int) {
        val root = AppStart.find(page.window.decorView, View::class.java) { it is ViewRootForTest } as ViewRootForTest
        root.semanticsOwner.getAllSemanticsNodes(true)
            .first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == page.getString(text) } == true }
            .let { n -> generateSequence(n) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action } }()
    }

    @Test
    fun brandLinkShowsItsProductsSortsThemAndOpensOne() {
        val page = AppStart.open("/v2/Brand/kiln", BrandTelreMexActivity::class.java)
        AppStart.await { titles(page).takeIf { it.size == 3 } }
        assertEquals(listOf("Tea mug", "Glazed teapot", "Cast-iron pot"), titles(page))

        tapMenu(page, R.string.search_order_n)
        val sheet = AppStart.await { page.supportFragmentManager.findFragmentByTag("order")?.view }
        AppStart.tap(sheet, page.getString(R.string.search_order_h))
        AppStart.await { titles(page).takeIf { it == listOf("Cast-iron pot", "Glazed teapot", "Tea mug") } }
        AppStart.await { Unit.takeIf { page.supportFragmentManager.findFragmentByTag("order") == null } }

        tapMenu(page, R.string.search_filter)
        val filter = AppStart.await { page.supportFragmentManager.findFragmentByTag("filter")?.view }
        AppStart.tap(filter, "kitchen")
        // The sheet's rows take the tap through the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        filter.findViewById<View>(R.id.product_filter_confirm_button).performClick()
        AppStart.await { titles(page).takeIf { it == listOf("Cast-iron pot") } }

        AppStart.tap(page.window.decorView, "Cast-iron pot")
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ProductPageActivity::class.java.name, next.component!!.className)
        assertEquals(103, ProductPageActivityArgs.fromBundle(next.extras!!).pid)
    }

    @Test
    fun filterSheetOpenWhileThePageIsRecreatedClosesAndOpensAgain() {
        val link = AppStart.open("/v2/Brand/kiln", BrandTelreMexActivity::class.java)
        val page = Robolectric.buildActivity(BrandTelreMexActivity::class.java, link.intent).setup()
        AppStart.await { titles(page.get()).takeIf { it.size == 3 } }
        tapMenu(page.get(), R.string.search_filter)
        AppStart.await { page.get().supportFragmentManager.findFragmentByTag("filter")?.view }

        // Rotation: the fragment manager makes the sheet again through its no-argument constructor.
        page.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(page.get().supportFragmentManager.findFragmentByTag("filter"))
        AppStart.await { titles(page.get()).takeIf { it.size == 3 } }
        tapMenu(page.get(), R.string.search_filter)
        AppStart.await { page.get().supportFragmentManager.findFragmentByTag("filter")?.view }
    }
}
