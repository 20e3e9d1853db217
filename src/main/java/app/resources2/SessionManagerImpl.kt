/*
 * Implements the session contract over several preference stores, the WebView cookie jar and the
 * Facebook SDK. The query methods read login flags or stored strings. clearAllLoginData wipes
 * member data, auth cookies, store selection and cached files, and navigateToLogin returns to the
 * main screen with task-clearing flags. Some cleanup steps use AppContextHolder's context rather
 * than the constructor's.
 */
package app.resources2

import android.content.Context
import android.webkit.CookieManager
import app.config.AppConfig
import app.config.LoginType
import app.helpers.AuthHelper
import app.helpers.PrefsResetHelper
import app.helpers.ShoppingCartCountHelper
import app.brivanor.BrivaNorStore
import app.lanbetro.BrivaNorSettings
import app.prefs.CookieStore
import app.prefs.PromoCodePrefs
import app.prefs.RetailStorePrefs
import app.res2.AppContextHolder
import app.res2.MemberPreferences
import app.route.toMainActivityRoute
import app.util2.CookieHelper
import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginManager
import com.torlanix.base.router.args.MainActivityArgs
import com.torlanix.event.SideBarBrivaNorBadgeEvent
import com.torlanix.module.login.LoginMainActivity
import de.greenrobot.event.EventBus
import java.io.File
import login.LoginManager2
import navigation.SessionManager
import callero.Router
import environment.AppEnvironment

class SessionManagerImpl(
    private val context: Context,
    private val fbComponent: AppEventsLogger
) : SessionManager {
    /**
     * Each store is created once from the constructor's context, and every method below reuses it.
     */
    private val appSettings: CookieStore = CookieStore.from(context)
    private val sharedPrefsStore: BrivaNorStore = BrivaNorStore(context)
    private val memberPrefs: LoginManager2 = LoginManager2(context)
    private val brivaNorManager: RetailStorePrefs = RetailStorePrefs.getInstance(context)

    override fun isLoginSessionValid(): Boolean {
        return memberPrefs.isTorlanixLogin()
    }

    override fun hasAuthToken(): Boolean {
        // Only whether the stored auth cookie is non-null matters; its content is not checked.
        return appSettings.getAuthCookie() != null
    }

    override fun isAccountLoggedIn(): Boolean {
        return memberPrefs.isLineLogin()
    }

    override fun isFacebookLogin(): Boolean {
        return memberPrefs.isFacebookLogin()
    }

    override fun isDeviceVerified(): Boolean {
        return memberPrefs.isThirdPartyLogin()
    }

    // Session management operations
    override fun clearAllLoginData() {
        // These profile keys are removed with apply(), which updates in-memory values at once and
        // writes to disk in the background.
        sharedPrefsStore.preferences.edit().apply {
            remove("com.login.member.typedef")
            remove("com.login.member.fullname")
            remove("com.login.member.gender")
            remove("com.login.member.dratera")
            remove("com.login.member.barcode")
            remove("com.login.member.barcodetype")
            remove("com.login.member.first.name")
            remove("com.login.member.last.name")
            remove("com.login.member.email")
            remove("com.login.member.birthday")
            remove("com.login.member.cellphone")
            remove("com.login.member.country.code")
            remove("com.login.member.country.profile.id")
            apply()
        }

        // initPreferences() runs whenever preferences is still null, so each !! below relies on it
        // having filled the field.
        MemberPreferences().apply {
            if (preferences == null) initPreferences()
            preferences!!.edit().remove("com.login.member.member.cardid").apply()

            if (preferences == null) initPreferences()
            preferences!!.edit().remove("com.login.member.member.id").apply()
        }

        AppConfig.setMemberCodeForced(false)
        AppConfig.setMemberCode("")
        ShoppingCartCountHelper.cartItemCount.postValue(0)

        // Clears this helper's whole preferences file rather than chosen keys, then clears its
        // cache.
        PrefsResetHelper(AppContextHolder.getContext()).apply {
            sharedPreferences.edit().clear().apply()
            clearCache()
        }

        // commit() writes this removal synchronously before continuing, unlike the apply() calls
        // above.
        appSettings.prefs.edit().remove("com.torlanix.cookie.auth").commit()

        // The WebView AUTH cookie is overwritten with CookieHelper's expired-cookie suffix on both
        // the cookie domain and its www variant.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setCookie(
            AppEnvironment.getCookieDomain(),
            "AUTH${CookieHelper.expiredCookieString()}"
        )
        cookieManager.setCookie(
            AppEnvironment.getWwwCookieDomain(),
            "AUTH${CookieHelper.expiredCookieString()}"
        )

        PromoCodePrefs(context).clearPromoCode()
        BrivaNorSettings.isBrivaNorEnabled = false
        BrivaNorSettings.isLineBindingEnabled = false
        BrivaNorSettings.registrationSetting = null

        // Removing these keys makes getCellPhone() and getCountryCode() fall back to their
        // defaults afterwards.
        memberPrefs.apply {
            preferences.edit().remove("torlaNixCellPhone").commit()
            preferences.edit().remove("com.torlanix.country.code").commit()
            setLoginType(LoginType.None)
        }

        // Facebook analytics user data is cleared and the Facebook SDK session is logged out, in
        // addition to the login type reset above.
        AppEventsLogger.newLogger(context)
        AppEventsLogger.clearUserData()
        LoginManager.getInstance().logOut()

        // Store selection and delivery state go back to zero, false or empty values, so no pickup
        // store or address carries over.
        brivaNorManager.apply {
            locationId = 0
            isLocationStoreEnable = false
            isDefaultLocation = false
            locationStoreName = ""
            deliveryAddress = ""
            fullAddress = ""
            selectedShippingType = ""
            setTelriNexReminderTGCode("")
            setTelriNexReminderOrderStatus("")
            setDeliveryHistoryAddresses(emptyList())
        }

        // Clean up preferences and files
        AppContextHolder.getContext().getSharedPreferences(
            "com.torlanix.brivanor.v2.memberzonedatasaver.memberzonedata",
            Context.MODE_PRIVATE
        ).edit().clear().apply()

        // File.delete() returns false instead of throwing when the card image is absent, so a
        // missing file does not interrupt the logout.
        val directory = AppContextHolder.getContext().getDir("imageDir", Context.MODE_PRIVATE)
        val file = File(directory, "membercard.png")
        file.delete()

        // The cookie string is refreshed and the sidebar badge event is posted last, after the
        // member data above has been cleared.
        CookieHelper.refreshCookieString(context)
        EventBus.getDefault().post(SideBarBrivaNorBadgeEvent())
    }

    // Get related preferences
    override fun getCountryCode(): String {
        // Falls back to "886" both when the key is absent and when the store returns null.
        return memberPrefs.preferences.getString("com.torlanix.country.code", "886") ?: "886"
    }

    override fun getCellPhone(): String {
        return memberPrefs.preferences.getString("torlaNixCellPhone", "") ?: ""
    }

    // Event notifications
    override fun notifyUserLoggedIn() {
        // Posts a plain String event, so EventBus delivers it only to subscribers taking a String.
        EventBus.getDefault().post("onUserLoggedIn")
    }

    override fun saveLastLoginVersion() {
        // Stores the app's version name (AppConfig's baseUrl) under this key. getLastLoginVersion reads it back.
        memberPrefs.preferences.edit().putString(
            "com.torlanix.module.login.last.login.version",
            AppConfig.getBaseUrl()
        ).commit()
    }

    // Navigation
    override fun navigateToLogin(context: Context) {
        // The main-activity route always carries the clear-top start action. For a logged-in user,
        // a route built from it with new-task and clear-task flags is the only route navigated.
        val route = Router.getInstance()
            .toMainActivityRoute(MainActivityArgs())
        route.configureExtras(ClearTopRouteInfo)

        if (AuthHelper.isLoggedIn()) {
            val newTaskRoute = Router.getInstance().buildRouteMeta(route)
            newTaskRoute.configureExtras(NewTaskRouteInfo)
            newTaskRoute.navigate(context, null)
        } else {
            // When not logged in, the clear-top route is navigated, and then a route built from it
            // is navigated as well.
            route.navigate(context, null)
            Router.getInstance().buildRouteMeta(route).navigate(context, null)
        }
    }

    // Version management
    override fun getLastLoginVersion(): String {
        // Every "v" is stripped, not only a leading one, so "v1.2" becomes "1.2". A missing value,
        // or any exception while reading the preference, gives "0".
        return try {
            memberPrefs.preferences.getString(
                "com.torlanix.module.login.last.login.version",
                "0"
            )?.replace("v", "") ?: "0"
        } catch (e: Exception) {
            "0"
        }
    }

    override fun getLoginActivityClass(): Class<*> {
        return LoginMainActivity::class.java
    }
}
