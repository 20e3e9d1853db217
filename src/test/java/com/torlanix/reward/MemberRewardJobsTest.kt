package com.torlanix.reward

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import android.content.DialogInterface
import android.widget.ListView
import android.widget.TextView
import android.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import app.config.AppConfig
import appres.IdRes2
import app.res2.IdManager
import app.resources.ViewIds
import app.settings2.NotifyPrefs
import com.torlanix.R
import com.torlanix.TorlaNixApplication
import com.torlanix.brivanor.MemberZoneApp
import com.torlanix.navigationpage.NavigationPageActivity
import com.torlanix.settings.referee.LocationRefereeListFragment
import com.torlanix.standin.StandInServer
import dialoglisteners.LoginPasswordConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import recaptcha.RecaptchaClient
import route.NyRouter
import java.time.Duration
import sidebar2.SidebarAdapter

/**
 * A signed-in member's reward screens as the app opens them (shop links, the sidebar), loaded from
 * the stand-in shop server: loyalty points, the invite code and naming the store
 * that referred the member from the side menu's referee row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class MemberRewardJobsTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var caller: AppCompatActivity

    @Before
    fun signIn() {
        runBlocking { LoginPasswordConfig(1, "886", 1, "0912000001", RecaptchaClient()).login("tea-time-42", null) }
        // As the login screen keeps it from the member's VIP data (BrivaNorStore.updateVipData).
        IdManager().setMemberId(9001)
        caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    /** Builds the screen the last navigation started. */
    private fun started(): Activity {
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun openLink(path: String): Activity {
        NyRouter.getInstance().findRouteMeta("https://${AppConfig.getShopDomain()}$path").navigate(caller)
        return started()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // The looper's clock moves on too, so the screens are laid out as they load.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun Activity.text(id: Int): String = findViewById<TextView>(id)?.text?.toString().orEmpty()

    @Test
    fun loyaltyPointLinkShowsTheBalanceAndWhenItExpires() {
        val screen = openLink("/loyaltypoint/index")
        waitFor { screen.text(ViewIds.total_member_loyalty_point).isNotEmpty() }

        assertEquals("320", screen.text(ViewIds.total_member_loyalty_point))
        assertTrue(screen.text(ViewIds.earliest_expire_date), screen.text(ViewIds.earliest_expire_date).contains("2027"))
        // The records: the points of the member's order.
        val records = screen.findViewById<RecyclerView>(ViewIds.rv_pull_to_refresh)
        records.measure(0, 0)
        records.layout(0, 0, 1080, 1920)
        assertEquals("TG260101000001", records.getChildAt(0).findViewById<TextView>(R.id.member_loyalty_point_transaction_info).text)
        // The screen's menu opens the shop's point rules.
        shadowOf(screen).clickMenuItem(IdRes2.action_member_level_desc)
        val rules = MemberZoneApp.webPage(started() as FragmentActivity)
        assertTrue(rules, rules.contains("Every NT$100 of a delivered order earns 1 point"))
    }

    @Test
    fun inviteFriendsLinkShowsTheMembersInviteCode() {
        val screen = openLink("/myaccount/invitingfriends")
        waitFor { screen.text(ViewIds.invite_code_block_code_text).isNotEmpty() }

        assertEquals("TEATW9001", screen.text(ViewIds.invite_code_block_code_text))
        // The detail shows the amounts in bold, not their HTML tags.
        screen.findViewById<TextView>(ViewIds.invite_code_go_to_detail_button).performClick()
        val detail = started()
        waitFor { detail.text(ViewIds.invite_code_detail_desc).isNotEmpty() }
        val desc = detail.findViewById<TextView>(ViewIds.invite_code_detail_desc).text as Spanned
        assertEquals("Share your code; when a friend's first order reaches NT$500 you get 50 points.", desc.toString())
        val bold = desc.getSpans(0, desc.length, StyleSpan::class.java).single()
        assertEquals("500", desc.substring(desc.getSpanStart(bold), desc.getSpanEnd(bold)))
    }

    @Test
    fun memberNamesTheStoreThatReferredThem() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The side menu's referee row (shown once the shop's remote config switches it on).
        val menu = Robolectric.buildActivity(NavigationPageActivity::class.java).setup().get()
            .findViewById<RecyclerView>(R.id.sidebar_recycler_view)
        val row = { (menu.adapter as SidebarAdapter).items.orEmpty().indexOfFirst { it.navigateName == LocationRefereeListFragment::class.java.name } }
        // The menu's rows move as its parts load, so the row is looked up again until it is tapped.
        waitFor {
            menu.scrollToPosition(row().coerceAtLeast(0))
            menu.findViewHolderForAdapterPosition(row())?.itemView?.performClick() == true
        }
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val screen = started()
        val list = screen.findViewById<ListView>(android.R.id.list)
        waitFor { (list.adapter?.count ?: 0) > 1 }
        list.performItemClick(list, 1, 1)
        // The shop shows its employees (the referee's employee column): the member picks one and confirms.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val employees = started().findViewById<ListView>(android.R.id.list)
        waitFor { (employees.adapter?.count ?: 0) > 0 }
        employees.performItemClick(employees, 0, 0)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val saved = { key: String -> NotifyPrefs(app).prefs.getString(key, null) }
        waitFor { saved("newrefereeStore") != null }

        assertEquals("Harbour Goods Da'an", saved("newrefereeStore"))
        assertEquals("Chen Ya-ting", saved("newrefereeName"))
    }
}
