package com.torlanix.reward

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.prefs.CookieStore
import app.resources.ViewIds
import app.util2.Navigator
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.TorlaNixApplication
import com.torlanix.brivanor.MemberZoneApp
import com.torlanix.reward.mypoint.RewardMyPointFragment
import com.torlanix.standin.AppStart
import com.torlanix.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The reward point jobs of a member signed in on the login screen: the reward point list as the
 * sidebar opens it (Navigator.rewardPointListRoute) shows the shop's activities; an activity's link
 * shows the member's stamps and its gifts, and a gift the stamps reach goes on to the
 * store's exchange screen (the location wizard).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class RewardPointJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    /** Each test signs in anew: the app's cookie store is a singleton that outlives a test's application. */
    @After
    fun signOut() {
        CookieStore.instance = null
    }

    @Test
    fun signedInMemberSeesTheRewardPointActivities() {
        val caller = MemberZoneApp.signedInMain("0912000001", "tea-time-42")
        Navigator.rewardPointListRoute(android.os.Bundle()).navigate(caller)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

        val holder = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, intent).setup().get()
        val list = { holder.supportFragmentManager.findFragmentById(R.id.content_frame) as? RewardPointListFragment }
        val count = { list()?.view?.findViewById<RecyclerView>(ViewIds.reward_recyclerview)?.adapter?.itemCount ?: 0 }
        val end = System.currentTimeMillis() + 10_000
        while (count() == 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(2, count())
    }

    /** Member 0912000001 signs in on the login screen, then opens the link of activity 701 (12 of its stamps; gifts at 10 and 20). */
    private fun myPoints(): Pair<FragmentActivity, RewardMyPointFragment> {
        MemberZoneApp.signedInMain("0912000001", "tea-time-42")
        val screen = AppStart.open("/ref/1/locationrewardpoint/701", ContentFragmentHolderActivity::class.java)
        val tab = screen.supportFragmentManager.findFragmentById(R.id.content_frame) as RewardPointTabFragment
        val page = AppStart.await { tab.childFragmentManager.fragments.filterIsInstance<RewardMyPointFragment>().firstOrNull()?.takeIf { it.getRemainingPoints() != null } }
        return screen to page
    }

    @Test
    fun memberSeesTheirStampsAndTheGiftsTheyReach() {
        val (screen, page) = myPoints()
        // One cell a stamp up to the last gift's 20, the first 12 filled; the bar offers the gifts.
        val cells = page.requireView().findViewById<RecyclerView>(ViewIds.mypoint_recyclerview).adapter as rewardpoint.RewardAdapter
        assertEquals(20, cells.items.count { it is rewardmodel.RewardGiftItem })
        assertEquals(12, cells.items.count { it is rewardmodel.RewardGiftItem && it.isFinished })
        assertEquals(screen.getString(R.string.reward_bottom_text), page.requireView().findViewById<TextView>(ViewIds.bottom_text).text.toString())
        page.requireView().findViewById<View>(ViewIds.reward_bottom_button_layout).performClick()
        val gifts = MemberZoneApp.nextScreen()
        AppStart.await { AppStart.text(gifts.window.decorView, "Oolong sampler") }
        AppStart.await { AppStart.text(gifts.window.decorView, "Tea towel") }
    }

    @Test
    fun giftWithEnoughStampsGoesToTheStoreExchange() {
        val (_, page) = myPoints()
        page.requireView().findViewById<View>(ViewIds.reward_bottom_button_layout).performClick()
        val gifts = MemberZoneApp.nextScreen()
        // Tea towel (10 stamps) is the one gift within the member's 12.
        AppStart.tap(gifts.window.decorView, gifts.getString(R.string.reward_can_exchange_lint_text))
        val exchange = MemberZoneApp.nextScreen()
        AppStart.await { exchange.findViewById<TextView>(R.id.reward_memberCode).text.takeIf { it.isNotEmpty() } }

        assertEquals("Tea towel", exchange.findViewById<TextView>(R.id.reward_location_gift_name).text.toString())
        assertEquals("tw9001", exchange.findViewById<TextView>(R.id.reward_memberCode).text.toString())
        assertEquals("0912000001", exchange.findViewById<TextView>(R.id.reward_memberCellPhone).text.toString())
    }
}
