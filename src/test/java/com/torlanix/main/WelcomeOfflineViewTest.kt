package com.torlanix.main

import android.app.Application
import android.content.Context
import android.view.View
import app.config.AppConfig
import app.config.LocationMemberPrefs
import app.prefs.PreferenceProvider
import app.resources.ViewIds
import app.secureprefs.SecurePrefsFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The launcher's offline screen, shown when the start tasks fail: its reconnect button runs the
 * retry the launcher gives it, and the member card button is offered only to a member shop with
 * a stored member barcode. The view needs only a context and the app settings, so a plain
 * application hosts it; Robolectric has no Android key store, so the member file is a plain
 * preferences file (the factory the app lets be replaced).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelcomeOfflineViewTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private val encryptedFactory = SecurePrefsFactory.factory

    @Before
    fun setUp() {
        AppConfig.context = context
        SecurePrefsFactory.factory = { c, name, _ -> c.getSharedPreferences(name, Context.MODE_PRIVATE) }
    }

    @After
    fun tearDown() {
        SecurePrefsFactory.factory = encryptedFactory
    }

    @Test
    fun reconnectRunsTheRetryGivenAfterTheViewIsBuilt() {
        val view = WelcomeOfflineView(context)
        var retries = 0
        view.setOnClickReconnectListener { retries++ }

        view.findViewById<View>(ViewIds.welcome_reconnect).performClick()

        assertEquals(1, retries)
        assertEquals(View.GONE, view.findViewById<View>(ViewIds.welcome_show_membercard).visibility)
    }

    @Test
    fun memberCardNeedsTheMemberModuleAndAStoredBarcode() {
        PreferenceProvider.getPreferences(context).edit()
            .putString("com.login.member.barcode", "M000123")
            .putString("com.login.member.barcodetype", "Code128")
            .commit()
        LocationMemberPrefs.getInstance(context).isMemberEnabled = false
        assertEquals(View.GONE, WelcomeOfflineView(context).findViewById<View>(ViewIds.welcome_show_membercard).visibility)

        LocationMemberPrefs.getInstance(context).isMemberEnabled = true
        assertEquals(View.VISIBLE, WelcomeOfflineView(context).findViewById<View>(ViewIds.welcome_show_membercard).visibility)
    }
}
