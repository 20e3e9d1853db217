package app.sidebar

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.R
import com.torlanix.TorlaNixApplication
import com.torlanix.navigationpage.NavigationPageActivity
import com.torlanix.standin.ContentScreens
import com.torlanix.standin.StandInServer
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

/**
 * The side menu's about rows after the app's start: the shop's LINE account (from the shop's
 * introduction the home page loads) shows the add-LINE row, whose tap opens the account's LINE
 * link, and the share-with-badge row opens the share sheet with the shop's link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class ShareAndLineSidebarJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Test
    fun addLineRowOpensTheShopsLineAccountAndShareRowTheShareSheet() {
        val app = RuntimeEnvironment.getApplication()
        ContentScreens.launchApp(app)
        val prefs = app.getSharedPreferences("com.torlanix.shared.preference", 0)
        ContentScreens.waitFor { prefs.getString("com.torlanix.shop.onlineCRMCode", null) != null }

        val page = Robolectric.buildActivity(NavigationPageActivity::class.java, Intent(app, NavigationPageActivity::class.java)).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.sidebar_recycler_view)
        // The rows move down as the shop's categories and links come in: the row is taken where its item is now.
        fun row(which: (SideBarItem) -> Boolean): View {
            var row: View? = null
            ContentScreens.waitFor {
                val index = (list.adapter as SidebarAdapter).items.orEmpty().indexOfFirst(which)
                if (index >= 0) list.scrollToPosition(index)
                row = list.findViewHolderForAdapterPosition(index)?.takeIf { index >= 0 }?.itemView
                row != null
            }
            return row!!
        }
        val line = row { it is AddLineSidebarItem }
        assertEquals(View.VISIBLE, line.visibility)
        line.performClick()
        assertEquals("http://line.naver.jp/ti/p/@harbourgoods", shadowOf(page).nextStartedActivity.dataString)

        row { it.navigateName == "ShareWithBadge" }.performClick()
        val share = shadowOf(page).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://"))
    }
}
