/*
 * Defines a closed set of navigation targets, each pairing a string key with a lambda that builds
 * the route to open. Fixed screens are singleton objects, while screens that need an id, URL,
 * title or content type are data classes whose properties feed the key, the route arguments, or
 * both. Routes are built only when the lambda is invoked, so any configuration read inside it
 * reflects the moment of navigation. Code that looks destinations up by routeName must allow for
 * cases where unequal instances share one key.
 */
package app.navigation

import android.os.Bundle
import actions.ActivityRoute
import actions.AddLineRoute
import actions.FragmentRoute
import app.config.AppConfig
import app.config2.ShopSectionType
import app.router2.buildContentRedirectRoute
import app.router2.telreMexFragmentPath
import app.router2.telreMexRouteDefaults
import app.routing.RouteMetaLauncher
import app.util2.Navigator
import navigation.BlogNavigator
import com.torlanix.activity.ActivityDetailActivity
import com.torlanix.base.router.args.O2OLocationListFragmentArgs
import com.torlanix.fanpage.FanPageFragment
import com.torlanix.settings.SettingsFragment
import com.torlanix.switchCurrency.SwitchCurrencyFragment
import com.torlanix.switchlang.SwitchLangFragment
import com.torlanix.web.FanPageWebFragment
import content.ContentType
import route.InfoModuleRoute
import callero.Router

/**
 * Because the class is sealed, every subtype is declared in this file, so a when over
 * NavigationDestination can be exhaustive without an else branch.
 */
sealed class NavigationDestination {
    // Key that identifies this destination
    abstract val routeName: String
    // Builds the route to open when this destination is chosen
    abstract val destination: () -> InfoModuleRoute

    object InviteCodeDestination: NavigationDestination() {
        override val routeName: String get() = "InviteCode"
        /**
         * Each read of this getter returns a fresh lambda, and nothing is built until it is
         * invoked. The fragment is named by a string, so renaming or moving that class is not
         * caught at compile time.
         */
        override val destination: () -> InfoModuleRoute get() = {
            RouteMetaLauncher(
                Router.Default.buildContentRedirectRoute(
                    fragmentQualifiedName = "com.torlanix.base.router.args.InviteCodeFragment"
                )
            )
        }
    }

    object ShopInformationDestination: NavigationDestination() {
        override val routeName: String get() = "ShopInformation"
        override val destination: () -> InfoModuleRoute get() = {
            Navigator.shopInformationRoute(Bundle())
        }
    }

    object SettingsDestination: NavigationDestination() {
        override val routeName: String get() = "Setting"
        /**
         * The empty bundle is assigned explicitly. Lang and Currency follow the same pattern.
         */
        override val destination: () -> InfoModuleRoute get() = {
            val bundle = Bundle()
            FragmentRoute.of(SettingsFragment::class.java).also { it.bundle = bundle }
        }
    }

    object FanPageWebDestination: NavigationDestination() {
        override val routeName: String get() = "FanPageWeb"
        override val destination: () -> InfoModuleRoute get() = {
            val bundle = Bundle().apply {
                // The page value comes from AppConfig when the lambda runs, not when the object is
                // first touched, so a later config change is picked up.
                putString(
                    "com.torlanix.extra.url",
                    "https://www.facebook.com/${AppConfig.getShopTypeConfig(ShopSectionType.FacebookPage)?.value}"
                )
            }
            Navigator.contentRedirectRoute(
                FanPageWebFragment::class.java,
                bundle
            )
        }
    }

    object FanPageDestination: NavigationDestination() {
        /**
         * This routeName is distinct from InviteCodeDestination's, so a lookup keyed by routeName
         * can tell the two apart.
         */
        override val routeName: String get() = "FanPage"
        /**
         * This destination passes true under the bundle.ismodifytitle key, unlike Settings, Lang
         * and Currency, which route with an empty bundle.
         */
        override val destination: () -> InfoModuleRoute get() = {
            val bundle = Bundle().apply { putBoolean("bundle.ismodifytitle", true) }
            FragmentRoute.of(FanPageFragment::class.java).also { it.bundle = bundle }
        }
    }

    object RewardListDestination: NavigationDestination() {
        override val routeName: String get() = "RewardList"
        override val destination: () -> InfoModuleRoute get() = {
            Navigator.rewardPointListRoute(Bundle().apply {
                // The tab key is always set to 0. Opening with any other tab value would need a
                // parameter on this destination.
                putInt(
                    "rewardpointFragment.tab.key",
                    0
                )
            })
        }
    }

    object StoreCouponListDestination: NavigationDestination() {
        override val routeName: String get() = "StoreCouponList"
        /**
         * Unlike the content redirects elsewhere in this file, this calls Router.buildRoute
         * directly with a path and a name, rather than going through Router.Default.
         */
        override val destination: () -> InfoModuleRoute get() = {
            RouteMetaLauncher(Router.buildRoute("list", "Coupon"))
        }
    }

    object O2OLocationListDestination: NavigationDestination() {
        override val routeName: String get() = "O2OLocationList"
        /**
         * The fragment is named by a string, as with InviteCode. getMaxCount is read on each
         * invocation and wrapped in the generated args, whose toBundle supplies the arguments.
         */
        override val destination: () -> InfoModuleRoute get() = {
            RouteMetaLauncher(
                Router.Default.buildContentRedirectRoute(
                    fragmentQualifiedName = "com.torlanix.base.router.args.O2OLocationListFragment",
                    arguments = O2OLocationListFragmentArgs(
                        AppConfig.getMaxCount()
                    ).toBundle()
                )
            )
        }
    }

    object LangDestination: NavigationDestination() {
        override val routeName: String get() = "Lang"
        override val destination: () -> InfoModuleRoute get() = {
            val bundle = Bundle()
            FragmentRoute.of(SwitchLangFragment::class.java).also { it.bundle = bundle }
        }
    }

    object CurrencyDestination: NavigationDestination() {
        override val routeName: String get() = "Currency"
        override val destination: () -> InfoModuleRoute get() = {
            val bundle = Bundle()
            FragmentRoute.of(SwitchCurrencyFragment::class.java).also { it.bundle = bundle }
        }
    }

    data class CategoryDestination(val categoryId: Int): NavigationDestination() {
        /**
         * The id is part of the key, so CategoryDestination(12) gives "Category12" and different
         * categories stay distinct. As a data class, two instances with the same id compare equal.
         */
        override val routeName: String get() = "Category$categoryId"
        override val destination: () -> InfoModuleRoute get() = {
            RouteMetaLauncher(
                Router.Default.buildContentRedirectRoute(
                    fragmentQualifiedName = telreMexFragmentPath(),
                    arguments = telreMexRouteDefaults(
                        categoryId = categoryId
                    )
                )
            )
        }
    }

    data class AddLineDestination(val url: String): NavigationDestination() {
        /**
         * The key ignores url, so AddLineDestination("a") and AddLineDestination("b") both yield
         * "AddLine" even though they are not equal as data classes.
         */
        override val routeName: String get() = "AddLine"
        override val destination: () -> InfoModuleRoute get() = {
            AddLineRoute(url)
        }
    }

    data class InfoModuleDestination(val title: String, val type: ContentType): NavigationDestination() {
        /**
         * Only type feeds the key, so two destinations with the same type and different titles
         * share it. For example, a type named NEWS gives "InfoNEWS" regardless of title.
         */
        override val routeName: String get() = "Info${type.name}"
        override val destination: () -> InfoModuleRoute get() = {
            BlogNavigator.navToInfoModuleList(Bundle().apply {
                putString(
                    "com.torlanix.base.utils.navigator.argument.provider.InfoModuleListArgumentProvider.ActionbarTitle", title
                )
                // The type is stored as its enum name string, so renaming a ContentType constant
                // changes both this value and the routeName.
                putString(
                    "com.torlanix.base.utils.navigator.argument.provider.InfoModuleListArgumentProvider.Type", type.name
                )
            })
        }
    }

    data class ActivityDestination(val activityId: Int): NavigationDestination() {
        /**
         * This follows the same scheme as Category, so ActivityDestination(7) gives "Activity7".
         */
        override val routeName: String get() = "Activity$activityId"
        override val destination: () -> InfoModuleRoute get() = {
            val bundle = Bundle().apply {
                putInt("activityId", activityId)
            }
            ActivityRoute().also {
                it.activityClass = ActivityDetailActivity::class.java
                it.bundle = bundle
            }
        }
    }
}
