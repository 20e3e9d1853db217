package com.torlanix.px.telremex

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.TorlaNixApplication
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.router.PXTelreMexUrlDeterminer
import com.torlanix.standin.AppStart
import com.torlanix.standin.ShopServer
import com.torlanix.standin.StandInServer
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 15: the PX mall list, opened by the route a PX shop's `/salepagecategory/10` link resolves
 * to, shows the kitchen category's sale pages as product cards.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class PxTelreMexJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Test
    fun categoryPageShowsItsProductCards() {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PXTelreMexUrlDeterminer.buildRouteMeta("https://localhost:${ShopServer.port()}/salepagecategory/10", caller)!!.navigate(caller)
        val page = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        AppStart.await {
            AppStart.find(page.window.decorView, ProductCardComponentView::class.java) { it.titleView.text.toString() == "Cast-iron pot" }
                ?: null.also { page.findViewById<RecyclerView>(R.id.recyclerview)?.scrollBy(0, 200) }
        }
    }
}
