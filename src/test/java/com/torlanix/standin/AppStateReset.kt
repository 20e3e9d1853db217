package com.torlanix.standin

import app.prefs.CookieStore
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Before each test's application is set up (Robolectric plugin, META-INF/services): the app's cookie store is a
 * process-wide singleton over the preferences of the first application that asked for it, so in one test JVM it kept
 * the sign-in of an earlier test (a member of an earlier stand-in server) and the next test started signed in as that
 * member. Each test starts with the cookie store of its own application, signed out as a fresh install is.
 */
class AppStateReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        CookieStore.instance = null
    }
}
