package com.torlanix.notify

import android.os.Looper
import android.widget.TextView
import app.util2.Navigator
import com.torlanix.data.model.NotifyMessage
import com.torlanix.standin.ContentScreens
import com.torlanix.standin.SignedInApp
import com.torlanix.standin.StandInServer
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The notification inbox as the sidebar opens it: its tabs (shop messages, the member's own, the
 * store announcement) are built from the stand-in server's messages and shop introduction.
 */
@RunWith(RobolectricTestRunner::class)
class NotifyInboxTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @After
    fun tearDown() {
        RxAndroidPlugins.reset()
        RxJavaPlugins.reset()
    }

    @Test
    fun inboxShowsTheShopMessagesTheMembersOwnAndTheAnnouncement() {
        val app = RuntimeEnvironment.getApplication()
        SignedInApp.setUp(app, "0912000098", "black-tea-98")
        ContentScreens.startRouter(app)
        val holder = ContentScreens.open(Navigator.notifyTabRoute(NotifyMessageType.NormalMessage))
        val inbox = holder.supportFragmentManager.fragments.filterIsInstance<NotifyTabFragment>().single()
        ContentScreens.waitFor { inbox.tabLayout.tabCount > 0 }

        assertEquals(listOf("Messages", "Member only", "Store announcement"),
            (0 until inbox.tabLayout.tabCount).map { inbox.tabLayout.getTabTextView(it).text.toString() })
        fun titles(page: Int) = inbox.tabAdapter.pages[page].arguments
            .getParcelableArrayList<NotifyMessage>("com.torlanix.notify.bundle")!!.map { it.Title }
        assertEquals(listOf("Spring tea week"), titles(0))
        assertEquals(listOf("Your order has shipped"), titles(1))
        inbox.viewPager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("The Da'an shop is closed on national holidays.",
            holder.findViewById<TextView>(appres.ViewIds.notify_announcement_view).text.toString())
    }
}
