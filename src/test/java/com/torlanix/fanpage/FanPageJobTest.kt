package com.torlanix.fanpage

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.sidebar.FanPageSidebarItem
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.TorlaNixApplication
import com.torlanix.navigationpage.NavigationPageActivity
import com.torlanix.standin.ContentScreens
import com.torlanix.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sidebar2.SidebarAdapter

/**
 * Following the shop's Facebook fan page after the app's start: the side menu's fan page
 * row (native page) opens the page, which takes an app token and the page's posts from the Graph
 * API host of the app's settings (the stand-in server) and lists the posts; a photo post's picture
 * opens the photo large.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class FanPageJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Test
    fun sideMenuFanPageRowListsThePagesPosts() {
        val app = RuntimeEnvironment.getApplication()
        ContentScreens.launchApp(app)
        val menu = Robolectric.buildActivity(NavigationPageActivity::class.java, Intent(app, NavigationPageActivity::class.java)).setup().get()
        val items = menu.findViewById<RecyclerView>(R.id.sidebar_recycler_view)
        ContentScreens.waitFor { (items.adapter as SidebarAdapter).items.orEmpty().any { it is FanPageSidebarItem } }
        ContentScreens.row(items, (items.adapter as SidebarAdapter).items!!.first { it is FanPageSidebarItem }.sideBarTitle!!).performClick()

        val holder = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        val list = holder.findViewById<RecyclerView>(ViewIds.fanpage_recyclerview)
        ContentScreens.waitFor { list.adapter?.itemCount == 3 }
        assertEquals(3, list.adapter?.itemCount)
        ContentScreens.row(list, "New cast iron teapots are in the shop this week.")

        // a photo post's picture opens it large
        ContentScreens.row(list, "Our spring tea table.").findViewById<View>(R.id.fanpage_middle_container).performClick()
        val large = Robolectric.buildActivity(FanPageLargePicActivity::class.java, shadowOf(holder).nextStartedActivity).setup().get()
        val count = large.findViewById<TextView>(ViewIds.PageText)
        ContentScreens.waitFor { count.text.toString() == "1/1" }
        assertEquals("1/1", count.text.toString())
    }
}
