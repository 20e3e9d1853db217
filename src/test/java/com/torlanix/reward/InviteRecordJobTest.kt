/*
 * Drives the member's invite screens through the app's router under Robolectric, with the member
 * zone server started once for the class. invitePage signs in with a password login, navigates to
 * the invite link from a bare activity and waits until the invite code has loaded; the first two
 * tests then follow its buttons to the record and detail screens and check the seeded values. The
 * third builds the invite page's activity in its own controller so it can turn it to landscape and
 * check that the rule and reward rows match, in number and text, those shown before the turn.
 */
package com.torlanix.reward

import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.config.AppConfig
import app.resources.StringIds
import app.resources.ViewIds
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.TorlaNixApplication
import com.torlanix.brivanor.MemberZoneApp
import com.torlanix.invitecode.InviteCodeFragment
import dialoglisteners.LoginPasswordConfig
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import recaptcha.RecaptchaClient
import route.NyRouter

/** From the invite code page the member opens the invite records (friends still on their mission, and those done) and the invite promotion's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class InviteRecordJobTest {

    companion object {
        @JvmStatic @BeforeClass fun start() = MemberZoneApp.startServer()
        @JvmStatic @AfterClass fun stop() = MemberZoneApp.stopServer()
    }

    private fun invitePage(): FragmentActivity {
        // runBlocking waits for the suspending login, so the session exists before the navigation.
        runBlocking { LoginPasswordConfig(1, "886", 1, "0912000001", RecaptchaClient()).login("tea-time-42", null) }
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        NyRouter.getInstance().findRouteMeta("https://${AppConfig.getShopDomain()}/myaccount/invitingfriends").navigate(caller)
        val invite = MemberZoneApp.nextScreen()
        // The safe calls keep the check false while the view is absent or its text is unset.
        MemberZoneApp.waitFor { invite.findViewById<TextView>(ViewIds.invite_code_block_code_text)?.text?.isNotEmpty() == true }
        return invite
    }

    @Test
    fun inviteRecordsCountTheFriendsInProgressAndDone() {
        val invite = invitePage()
        invite.findViewById<View>(ViewIds.invite_code_go_to_history).performClick()

        val records = MemberZoneApp.nextScreen()
        val inProgress = records.findViewById<TextView>(ViewIds.invite_code_record_summary_processing_number)
        val done = records.findViewById<TextView>(ViewIds.invite_code_record_summary_complete_number)
        // Waiting for both keeps the asserts from reading a number that has not been filled yet.
        MemberZoneApp.waitFor { inProgress.text.isNotEmpty() && done.text.isNotEmpty() }
        assertEquals("1", inProgress.text.toString())
        assertEquals("4", done.text.toString())
        val root = records.window.decorView
        // Each poll measures and lays out the whole window at 1080x1920 by hand, so views added
        // after the data arrives are created and placed and their text can be read by texts.
        MemberZoneApp.waitFor {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            MemberZoneApp.texts(root).toString().contains("Mei Lin, 0912000101")
        }
        // The message carries all of the screen's texts, shown if the row is missing.
        assertTrue(MemberZoneApp.texts(root).toString(), MemberZoneApp.texts(root).toString().contains("Mei Lin, 0912000101"))
    }

    @Test
    fun inviteDetailShowsThePromotionAndItsRules() {
        val invite = invitePage()
        invite.findViewById<View>(ViewIds.invite_code_go_to_detail_button).performClick()

        val detail = MemberZoneApp.nextScreen()
        val title = detail.findViewById<TextView>(ViewIds.invite_code_detail_title)
        MemberZoneApp.waitFor { title.text.isNotEmpty() }
        assertEquals("Invite a friend to tea", title.text.toString())
        val texts = MemberZoneApp.texts(detail.window.decorView).toString()
        assertTrue(texts, texts.contains(detail.getString(StringIds.invite_code_detail_invite_rules_title)))
        assertTrue(texts, detail.findViewById<TextView>(ViewIds.invite_code_detail_rules).text.contains("Your friend signs up with your code"))
    }

    @Test
    fun invitePageTurnedShowsEachRuleAndRewardOnce() {
        runBlocking { LoginPasswordConfig(1, "886", 1, "0912000001", RecaptchaClient()).login("tea-time-42", null) }
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        NyRouter.getInstance().findRouteMeta("https://${AppConfig.getShopDomain()}/myaccount/invitingfriends").navigate(caller)
        var intent: android.content.Intent? = null
        // nextStartedActivity removes the intent from the queue as it returns it, so also keeps it
        // for the controller below.
        MemberZoneApp.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        // The invite page is kept in its controller so that it can be turned as the phone is.
        val page = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, intent).setup()
        // Reads the rule text of each child row of a LinearLayout in order; a row lacking that
        // TextView throws.
        fun rows(id: Int) = page.get().findViewById<LinearLayout>(id).let { list ->
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(ViewIds.invite_code_rule_list_text).text.toString() }
        }
        MemberZoneApp.waitFor { rows(ViewIds.invite_code_reward_list).isNotEmpty() }
        // the promotion's two rules and its one reward
        val rules = rows(ViewIds.invite_code_rule_list)
        val rewards = rows(ViewIds.invite_code_reward_list)
        assertEquals(rules.toString(), 2, rules.size)
        assertEquals(listOf("50 points for each friend"), rewards)

        // Turned to landscape, Android builds the page again and keeps its view model: the kept promotion shows
        // at once and the page loads it again.
        page.configurationChange(Configuration(page.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        // Runs the recreation's posted work so the new activity's fragments exist before they are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // single fails unless exactly one InviteCodeFragment is there after the turn, which also
        // catches a duplicated fragment.
        val invite = page.get().supportFragmentManager.fragments.filterIsInstance<InviteCodeFragment>().single()
        MemberZoneApp.waitFor { invite.viewModel.loading.value == false }
        // Comparing whole lists proves each rule and reward shows once after the reload, not added
        // again beside the kept ones.
        assertEquals(rules, rows(ViewIds.invite_code_rule_list))
        assertEquals(rewards, rows(ViewIds.invite_code_reward_list))
    }
}
