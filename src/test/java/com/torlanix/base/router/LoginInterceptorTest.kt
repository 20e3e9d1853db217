package com.torlanix.base.router

import android.os.Bundle
import app.prefs.CookieStore
import app.res2.AppContextHolder
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.airport.RouteType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The login interceptor takes a protected route only while no member is logged in (no auth
 * cookie stored).
 */
@RunWith(RobolectricTestRunner::class)
class LoginInterceptorTest {

    private val cart = RouteMeta(
        "com.torlanix.base.router.args.ShoppingCartActivity", RouteType.ACTIVITY,
        "com.torlanix.module.shoppingcart.ui.ShoppingCartActivity", 0, Bundle(), emptyList(), emptyList(), null
    )

    @Before
    fun freshApp() {
        AppContextHolder(RuntimeEnvironment.getApplication())
        CookieStore.instance = null
    }

    @Test
    fun loggedOutMemberIsStopped() {
        assertTrue(LoginInterceptor().canStart(cart) { true })
    }

    @Test
    fun loggedInMemberPasses() {
        CookieStore.getInstance(RuntimeEnvironment.getApplication()).setAuth("member-auth")
        assertFalse(LoginInterceptor().canStart(cart) { true })
    }
}
