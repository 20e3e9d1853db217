package app.login.di

import android.content.Context
import app.brivanor.BrivaNorStore
import app.login1.NavigationChecker
import app.login1.NavigatorInterface
import app.res2.MemberPreferences
import app.observers.MutableLiveEvent
import app.res2.IdManager
import app.session.SessionHelper
import facebooklogin.FbComponent
import navigation.LoginManager

/**
 * The login module's component, built once when the module is attached to the app.
 */
lateinit var loginComponent: LoginModuleComponent

/**
 * What the app hands the login module: shop and server, member stores, navigation and branding.
 */
class LoginModuleComponent(
    val baseUrl: String,
    val loginMemberModule: BrivaNorStore,
    val memberPreferences: MemberPreferences,
    val navigator: NavigatorInterface,
    val logoRes: Int,
    val isBrand: Boolean,
    val navigationChecker: NavigationChecker,
    val maxCount: Int,
    val context: Context,
    val sessionHelper: SessionHelper,
    val loginManager: LoginManager
) {
    /**
     * The installation guid and the member id the login requests send.
     */
    val idManager = IdManager()

    /**
     * The Facebook sign-in of the login screens.
     */
    val fbComponent = FbComponent()

    /**
     * Tells the open login screen that the member has logged in.
     */
    val loginStateNotifier = LoginStateNotifier()
}

/**
 * Delivers a finished login once, to the login screen observing [loginEvent].
 */
class LoginStateNotifier {
    val loginEvent = MutableLiveEvent<Boolean>()

    fun notifyLoggedIn() {
        loginEvent.postValue(true)
    }
}

/**
 * Builds the [LoginModuleComponent]; every value must be given before [Builder.build].
 */
object DaggerLoginComponent {

    @JvmStatic
    fun builder(): Builder = Builder()

    class Builder {
        private var baseUrl: String? = null
        private var loginMemberModule: BrivaNorStore? = null
        private var memberPreferences: MemberPreferences? = null
        private var navigator: NavigatorInterface? = null
        private var logoRes: Int? = null
        private var isBrand: Boolean? = null
        private var navigationChecker: NavigationChecker? = null
        private var maxCount: Int? = null
        private var context: Context? = null
        private var sessionHelper: SessionHelper? = null
        private var loginManager: LoginManager? = null

        fun baseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }
        fun loginMemberModule(store: BrivaNorStore) = apply { this.loginMemberModule = store }
        fun memberPreferences(preferences: MemberPreferences) = apply { this.memberPreferences = preferences }
        fun navigator(navigator: NavigatorInterface) = apply { this.navigator = navigator }
        fun logoRes(logoRes: Int) = apply { this.logoRes = logoRes }
        fun isBrand(isBrand: Boolean) = apply { this.isBrand = isBrand }
        fun navigationChecker(checker: NavigationChecker) = apply { this.navigationChecker = checker }
        fun maxCount(maxCount: Int) = apply { this.maxCount = maxCount }
        fun context(context: Context) = apply { this.context = context }
        fun sessionHelper(sessionHelper: SessionHelper) = apply { this.sessionHelper = sessionHelper }
        fun loginManager(loginManager: LoginManager) = apply { this.loginManager = loginManager }

        fun build(): LoginModuleComponent = LoginModuleComponent(
            checkNotNull(baseUrl), checkNotNull(loginMemberModule), checkNotNull(memberPreferences),
            checkNotNull(navigator), checkNotNull(logoRes), checkNotNull(isBrand),
            checkNotNull(navigationChecker), checkNotNull(maxCount), checkNotNull(context),
            checkNotNull(sessionHelper), checkNotNull(loginManager)
        )
    }
}
