/*
 * Checks the login interceptor's answer for the shopping-cart route, first with no auth cookie
 * stored and then with one. Before each test the app context is registered, the cookie store is
 * reset and the secure-prefs factory is swapped for plain preferences. After each test the saved
 * factory is put back.
 */
package com.torlanix.base.router

import android.content.Context
import android.os.Bundle
import app.secureprefs.SecurePrefsFactory
import app.prefs.CookieStore
import app.res2.AppContextHolder
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.airport.RouteType
import org.junit.After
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

    /**
     * The shopping-cart activity's route metadata, which both tests pass to canStart.
     */
    private val cart = RouteMeta(
        "com.torlanix.base.router.args.ShoppingCartActivity", RouteType.ACTIVITY,
        "com.torlanix.module.shoppingcart.ui.ShoppingCartActivity", 0, Bundle(), emptyList(), emptyList(), null
    )

    /**
     * This is read when the test instance is built, before freshApp replaces it, so restoreFactory
     * gets the app's own factory back.
     */
    private val appFactory = SecurePrefsFactory.factory

    @Before
    fun freshApp() {
        AppContextHolder(RuntimeEnvironment.getApplication())
        // Nulling the singleton makes the next getInstance build a new store, so an auth set by
        // one test doesn't reach another.
        CookieStore.instance = null
        // Robolectric has no Android key store: the cookie store keeps plain preferences here.
        SecurePrefsFactory.factory = { context, name, _ -> context.getSharedPreferences(name, Context.MODE_PRIVATE) }
    }

    @After
    fun restoreFactory() {
        SecurePrefsFactory.factory = appFactory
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
