package com.torlanix.base.router

import androidx.appcompat.app.AppCompatActivity
import app.prefs.CookieStore
import app.route.toShoppingCartRoute
import callero.Router
import com.torlanix.base.router.args.ShoppingCartActivityArgs
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The shopping cart route carries the login interceptor: a member who is not logged in is sent to
 * the login screen first, a logged-in member reaches the cart.
 */
@RunWith(RobolectricTestRunner::class)
class LoginInterceptorTest {

    @Before
    fun freshCookies() {
        CookieStore.instance = null
    }

    private fun openCart(): String? {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Router.toShoppingCartRoute(ShoppingCartActivityArgs(null)).navigate(activity)
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun loggedOutMemberIsSentToLogin() {
        assertEquals("com.torlanix.module.login.LoginMainActivity", openCart())
    }

    @Test
    fun loggedInMemberReachesTheCart() {
        CookieStore.getInstance(RuntimeEnvironment.getApplication()).setAuth("member-auth")
        assertEquals("com.torlanix.module.shoppingcart.ui.ShoppingCartActivity", openCart())
    }
}
