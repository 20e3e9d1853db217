package com.torlanix.px.telremex

import android.widget.TextView
import com.torlanix.TorlaNixApplication
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.standin.AppStart
import com.torlanix.standin.ContentScreens
import com.torlanix.standin.PxShop
import com.torlanix.standin.StandInServer
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 15: a PX shop's app starts on its mall list: the service picker in the action bar names the
 * first of the shop's services and the list shows the sale pages as product cards.
 */
@RunWith(PxShop::class)
@Config(application = TorlaNixApplication::class)
class PxTelreMexJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Test
    fun mainPageShowsTheServiceAndItsProductCards() {
        val main = ContentScreens.launchApp(RuntimeEnvironment.getApplication())
        AppStart.await { AppStart.text(main.window.decorView, "Home delivery") as TextView? }
        AppStart.await { AppStart.find(main.window.decorView, ProductCardComponentView::class.java) { it.titleView.text.toString() == "Chef's knife 20 cm" } }
    }
}
