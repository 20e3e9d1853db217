package com.torlanix.px.telrinex

import android.view.View
import com.torlanix.R
import com.torlanix.TorlaNixApplication
import com.torlanix.module.shoppingcart.ui.CartJobBase
import com.torlanix.standin.ContentScreens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * A member with an order on its way (the seed's Wang Yu, couriering since 16:20) signs in;
 * back on the main screen its bar shows the order's status, the time of it, delivery address and
 * progress when its turn among the popups comes. A tap on it collapses it to its title bar, a tap
 * on that opens it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class OrderReminderJobTest : CartJobBase() {

    @Test
    fun memberWithAnOrderOnItsWaySeesItsStatusOnTheMainScreen() {
        signInAndAdd("0912000003", "matcha-3")
        val home = ContentScreens.launchApp(RuntimeEnvironment.getApplication())
        val reminder = { home.findViewById<View>(R.id.cons) }
        waitFor({ "main screen shows ${texts(home.window.decorView)}" }) { reminder()?.isShown == true }
        assertTrue(texts(reminder()).toString(), texts(reminder()).containsAll(
            listOf("Couriering", "16：20", "Trades order reminder delivery address: 88 Pine Street, Xinyi, Taipei")))

        // Collapsing and expanding run 150 ms animations.
        val tap = { id: Int -> home.findViewById<View>(id).performClick(); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
        tap(R.id.reminder_layout)
        assertFalse(reminder().isShown)
        assertTrue(home.findViewById<View>(R.id.collapsed_title).isShown)
        tap(R.id.collapsed_title)
        assertTrue(texts(reminder()).toString(), texts(reminder()).contains("Couriering"))
        assertFalse(home.findViewById<View>(R.id.collapsed_title).isShown)
    }
}
