package com.torlanix.notify

import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.TorlaNixApplication
import com.torlanix.data.model.NotifyMessage
import com.torlanix.product.ProductPageActivity
import com.torlanix.standin.AppStart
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

/**
 * The notification inbox as its link opens it (a guest): its tabs (shop messages, the member's
 * own, the store announcement) are built from the stand-in server's messages and shop introduction, and
 * a message tapped opens what it targets (here a sale page).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class NotifyInboxTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Test
    fun inboxShowsTheMessagesAndTheAnnouncementAndAMessageOpensItsTarget() {
        val holder = AppStart.open(Uri.parse("torlanix://Message"), ContentFragmentHolderActivity::class.java)
        val inbox = holder.supportFragmentManager.fragments.filterIsInstance<NotifyTabFragment>().single()
        AppStart.await { inbox.tabLayout.tabCount.takeIf { it > 0 } }

        assertEquals(listOf("Messages", "Member only", "Store announcement"),
            (0 until inbox.tabLayout.tabCount).map { inbox.tabLayout.getTabTextView(it).text.toString() })
        fun titles(page: Int) = inbox.tabAdapter.pages[page].arguments
            .getParcelableArrayList<NotifyMessage>("com.torlanix.notify.bundle")!!.map { it.Title }
        assertEquals(listOf("Spring tea week", "Tea tasting Saturday"), titles(0))
        // member 1's order message is that member's own: a guest gets none
        assertEquals(listOf<String>(), titles(1))

        AppStart.tap(holder.window.decorView, "Spring tea week")
        val page = Robolectric.buildActivity(ProductPageActivity::class.java,
            AppStart.await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup().get()
        assertEquals(201, page.salePageId)

        inbox.viewPager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("The Da'an shop is closed on national holidays.",
            holder.findViewById<TextView>(appres.ViewIds.notify_announcement_view).text.toString())
    }
}
