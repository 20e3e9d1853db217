package com.torlanix.px.telrinex

import android.view.View
import com.torlanix.R
import com.torlanix.TorlaNixApplication
import com.torlanix.module.shoppingcart.ui.CartJobBase
import com.torlanix.standin.ContentScreens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 73: a member with an order on its way (the seed's Wang Yu, couriering) signs in; back on the
 * main screen its bar shows the order's status, delivery address and progress when its turn among
 * the popups comes.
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
            listOf("Couriering", "Trades order reminder delivery address: 88 Pine Street, Xinyi, Taipei")))
    }
}
