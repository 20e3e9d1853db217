package com.torlanix.shopinformation

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.TorlaNixApplication
import com.torlanix.brivanor.MemberZoneApp
import com.torlanix.navigationpage.NavigationPageActivity
import com.torlanix.standin.AppStart
import com.torlanix.standin.StandInServer
import com.torlanix.web.WebViewWithControlsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sidebar2.SidebarAdapter
import zentera.LiveChatInterface

/**
 * A signed-in member taps the side menu's "Live chat" link, which opens the shop's web
 * chat (the webChatApi page, the customer service center) in the in-app browser with the chat's
 * bridge: a link that nothing opens leaves the chat open, and closing the chat closes its screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class LiveChatJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Test
    fun sideMenuLinkOpensTheShopsWebChat() {
        val app = RuntimeEnvironment.getApplication()
        MemberZoneApp.signedInMain("0912000001", "tea-time-42")
        val menu = Robolectric.buildActivity(NavigationPageActivity::class.java, Intent(app, NavigationPageActivity::class.java)).setup().get()
        val list = menu.findViewById<RecyclerView>(R.id.sidebar_recycler_view)
        val index = AppStart.await { (list.adapter as SidebarAdapter).items.orEmpty().indexOfFirst { it.sideBarTitle == "Live chat" }.takeIf { it >= 0 } }
        list.scrollToPosition(index)
        AppStart.await { list.findViewHolderForAdapterPosition(index) }.itemView.performClick()

        val chat = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, AppStart.await { shadowOf(app).nextStartedActivity }).setup().get()
        val web = shadowOf(chat.supportFragmentManager.fragments.filterIsInstance<WebViewWithControlsFragment>().single().webView)
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.contains("/Question/CustomerServiceCenter"))
        val bridge = web.getJavascriptInterface("LiveChat") as LiveChatInterface
        // A chat link that no app here opens (the device would throw) leaves the chat open.
        shadowOf(app).checkActivities(true)
        bridge.linkClicked("line://ti/p/@torlanix")
        assertEquals(false, chat.isFinishing)
        bridge.closeLiveChat()
        assertEquals(true, chat.isFinishing)
    }
}
