package com.torlanix.reward

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.util2.Navigator
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.TorlaNixApplication
import com.torlanix.standin.StandInServer
import dialoglisteners.LoginPasswordConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import recaptcha.RecaptchaClient

/**
 * The reward point job as the sidebar opens it: a signed-in member opens the reward point list
 * (Navigator.rewardPointListRoute) and sees the shop's reward point activities from the stand-in
 * shop server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class RewardPointJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Test
    fun signedInMemberSeesTheRewardPointActivities() {
        runBlocking { LoginPasswordConfig(1, "886", 1, "0912000001", RecaptchaClient()).login("tea-time-42", null) }
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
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
}
