package com.torlanix.px.telremex

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.torlanix.TorlaNixApplication
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.px.telremex.data.ServicePageWrapper
import com.torlanix.standin.AppStart
import com.torlanix.standin.ContentScreens
import com.torlanix.standin.PxShop
import com.torlanix.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import product.sale.ServiceType
import java.time.Duration

/**
 * A PX shop's app starts on its mall list: the service picker in the action bar names the
 * first of the shop's services and the list shows the sale pages as product cards: the whole
 * shop's, no category chip marked, until a chip is tapped: then that category's, its chip marked.
 */
@RunWith(PxShop::class)
@Config(application = TorlaNixApplication::class, qualifiers = "h900dp")
class PxTelreMexJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Test
    fun mainPageShowsTheServiceAndItsProductCards() {
        val main = ContentScreens.launchApp(RuntimeEnvironment.getApplication())
        AppStart.await { AppStart.text(main.window.decorView, "Home delivery") as TextView? }
        val card = { title: String -> AppStart.find(main.window.decorView, ProductCardComponentView::class.java) { it.titleView.text.toString() == title } }
        AppStart.await { card("Chef's knife 20 cm") }
        AppStart.await { card("Glazed teapot") }
        fun mall(fm: FragmentManager): PxTelreMexMainFragment? = fm.fragments.firstNotNullOfOrNull { it as? PxTelreMexMainFragment ?: mall(it.childFragmentManager) }
        val marked = { mall(main.supportFragmentManager)!!.viewModel.categoryList.value.filter { it.isSelected }.map { it.categoryName } }
        assertEquals(listOf<String>(), AppStart.await { marked().takeIf { mall(main.supportFragmentManager)!!.viewModel.categoryList.value.isNotEmpty() } })
        AppStart.tap(main.window.decorView, "Kitchen")
        AppStart.await { card("Cast-iron pot")?.takeIf { card("Glazed teapot") == null } }
        assertEquals(listOf("Kitchen"), marked())
    }

    /** The shop's services change (here to store pickup alone): the pager's page is the new service's. */
    @Test
    fun newServiceListGetsItsOwnPages() {
        val main = ContentScreens.launchApp(RuntimeEnvironment.getApplication())
        fun mall(fm: FragmentManager): PxTelreMexMainFragment? = fm.fragments.firstNotNullOfOrNull { it as? PxTelreMexMainFragment ?: mall(it.childFragmentManager) }
        val pages = { mall(main.supportFragmentManager)?.childFragmentManager?.fragments.orEmpty().filterIsInstance<PxTelreMexFragment>()
            .map { it.requireArguments().getParcelable<ServicePageWrapper>(PxTelreMexFragment.PAGE_KEY)!!.name } }
        AppStart.await { pages().takeIf { it.isNotEmpty() } }
        mall(main.supportFragmentManager)!!.viewModel.servicePages.value = listOf(ServicePageWrapper("Store pickup", ServiceType.RetailStore))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("Store pickup"), pages())
    }
}
