package app.helpers

import app.prefs.CookieStore
import app.res2.AppContextHolder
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
        CookieStore.instance = null
        CookieStore.getInstance(app).prefs.edit().clear().commit()
        assertFalse(AuthHelper.isLoggedIn())

        CookieStore.getInstance(app).auth = "member-auth"
        assertTrue(AuthHelper.isLoggedIn())
    }
}
