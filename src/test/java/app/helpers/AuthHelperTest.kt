/*
 * Checks that AuthHelper.isLoggedIn turns true once an auth value is put into the CookieStore,
 * with the store rebuilt on plain preferences.
 */
package app.helpers

import android.content.Context
import app.prefs.CookieStore
import app.res2.AppContextHolder
import app.secureprefs.SecurePrefsFactory
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AuthHelperTest {

    @Test
    fun memberIsLoggedInOnceTheAuthCookieIsStored() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setApplication(app)
        // Robolectric has no Android key store: the cookie store gets plain preferences through
        // the factory hook the app keeps for other creation functions.
        val appFactory = SecurePrefsFactory.factory
        SecurePrefsFactory.factory = { context, name, _ -> context.getSharedPreferences(name, Context.MODE_PRIVATE) }
        try {
            // Dropping the singleton makes getInstance build a new store with the plain-preference
            // factory set above.
            CookieStore.instance = null
            // Clears what an earlier run stored, so the first check starts with no auth cookie;
            // commit writes at once.
            CookieStore.getInstance(app).prefs.edit().clear().commit()
            assertFalse(AuthHelper.isLoggedIn())

            CookieStore.getInstance(app).auth = "member-auth"
            assertTrue(AuthHelper.isLoggedIn())
        } finally {
            SecurePrefsFactory.factory = appFactory
            // Cleared again so later tests do not reuse a store built on this factory.
            CookieStore.instance = null
        }
    }
}
