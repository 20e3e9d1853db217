/*
 * Registers the login module through AutoService as a ModuleService and wires its dependencies.
 * attachContext builds the Dagger login component from AppConfig values and the given context, and
 * also installs the app-wide session manager. The state property reads the login manager back out
 * of that component. The nested checker recognises web-view fragments and compares classes against
 * the registry's class name, and the nested navigator opens the home screen, a fragment class or a
 * web fragment.
 */
package app.resources2

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import app.login.di.DaggerLoginComponent
import app.login.di.loginComponent
import app.brivanor.BrivaNorStore
import app.modules.ModuleInterface
import app.modules.ModuleRegistry
import app.modules.ModuleService
import app.session.SessionHelper
import app.component.AppComponents
import app.config.AppConfig
import com.torlanix.module.login.fragments.LoginThirdPartyReadyWebFragment
import com.torlanix.module.login.router.LoginRouteProvider
import com.torlanix.web.WebViewWithControlsFragment
import com.facebook.appevents.AppEventsLogger
import com.google.auto.service.AutoService
import app.res2.MemberPreferences
import core.R
import navigation.CategoryNavigator
import navigation.LoginManager
import route.RouteProvider
import navigation.BlogNavigator
import actions.ActivityNavigator
import app.util2.Navigator
import app.login1.NavigationChecker
import app.login1.NavigatorInterface

@AutoService(ModuleService::class)
class LoginModuleInitializer : CategoryNavigator,
    ModuleInterface {

    /**
     * Builds the shared login component; it must run before state, which reads loginComponent.
     */
    override fun attachContext(context: Context) {
        // The chosen drawable becomes the component's logoRes; the brand shop logo is used only
        // when AppConfig reports one.
        val logoRes =
            if (AppConfig.hasShopBrandLogo()) R.drawable.shoplogo_brand else R.drawable.logo_nav

        // Assigns the module-level loginComponent; its loginManager slot gets a ConfirmDialogData,
        // which is what state returns. isBrand is fixed to false whichever logo was picked.
        loginComponent = DaggerLoginComponent.builder()
            .baseUrl(AppConfig.getBaseUrl())
            .loginMemberModule(BrivaNorStore(context))
            .memberPreferences(MemberPreferences())
            .navigator(FragmentNavigator())
            .logoRes(logoRes)
            .isBrand(false)
            .navigationChecker(WebViewNavigationChecker())
            .maxCount(AppConfig.getMaxCount())
            .context(context)
            .sessionHelper(SessionHelper.getInstance())
            .loginManager(ConfirmDialogData(context, SessionHelper.getInstance()))
            .build()
        // The app reaches the member's login session (logout, login page) through AppComponents.
        AppComponents.sessionManager = SessionManagerImpl(context, AppEventsLogger.newLogger(context))
    }

    /**
     * The fully qualified class name of LoginThirdPartyReadyWebFragment.
     */
    override val label: String
        get() = LoginThirdPartyReadyWebFragment::class.java.name

    override val state: LoginManager
        get() = loginComponent.loginManager

    /**
     * A new LoginRouteProvider is created on each read.
     */
    override val route: RouteProvider
        get() = LoginRouteProvider()

    private class WebViewNavigationChecker : NavigationChecker {
        override fun isWebViewFragment(fr: Fragment) =
            fr is WebViewWithControlsFragment

        // A Class argument is used as is, any other object by its runtime class; Class.toString()
        // yields text such as "class a.B", not the bare name, and that text is compared
        // case-insensitively with the registry's class name.
        override fun matchesNavigateClass(navigateClass: Any) =
            (navigateClass as? Class<*> ?: navigateClass.javaClass).toString().equals(
                ModuleRegistry.getInstance().getClassName(),
                ignoreCase = true
            )
    }

    private class FragmentNavigator : NavigatorInterface {
        override fun navigate(activity: FragmentActivity) {
            BlogNavigator.navigateToHome(activity)
        }

        override fun navigateToFragment(activity: FragmentActivity, aClass: Class<out Fragment>, args: Bundle) {
            ActivityNavigator.from(aClass)
                .withArgs(args).open(activity)
        }

        override fun navigateToWebFragment(activity: FragmentActivity, fr: Fragment, args: Bundle) {
            // The cast throws ClassCastException for any fragment that is not a
            // WebViewWithControlsFragment.
            Navigator.contentRedirectRoute(
                (fr as WebViewWithControlsFragment).javaClass, args
            ).open(activity)
        }
    }
}
