package com.torlanix.reward

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.secureprefs.SecurePrefsFactory
import app.util2.Navigator
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.TorlaNixApplication
import com.torlanix.standin.ShopServer
import dialoglisteners.LoginPasswordConfig
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import recaptcha.RecaptchaClient
import java.io.File

/**
 * The reward point job as the sidebar opens it: a signed-in member opens the reward point list
 * (Navigator.rewardPointListRoute) and sees the shop's reward point activities from the stand-in
 * shop server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class RewardPointJobTest {

    companion object {
        private lateinit var server: ShopServer
        private val appFactory = SecurePrefsFactory.factory

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Robolectric has no Android key store: the app's encrypted stores keep plain
            // preferences here (set before the application starts).
            SecurePrefsFactory.factory = { c, name, _ -> c.getSharedPreferences(name, Context.MODE_PRIVATE) }
            server = ShopServer.start(ShopServer.port(), File("stubs/server"))
            server.trustInThisJvm()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            SecurePrefsFactory.factory = appFactory
        }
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
