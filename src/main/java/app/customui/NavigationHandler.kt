/*
 * Turns a NavigationAction from the custom UI config into a screen change, a barcode dialog or an
 * opened URL, using the context passed in at construction. Most tab-like actions first check the
 * fragment in the content frame and return early when the target is already on screen.
 * currentFragment and currentFragmentTag only resolve something when context is an Activity;
 * otherwise they return null, those guards never match, and navigation always proceeds. The two
 * barcode actions need a FragmentActivity and first copy legacy member preferences into encrypted
 * storage before reading them. getAnalyticsName maps the same actions to name strings.
 */
package app.customui

import actions.ActivityNavigator
import callero.Router
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torlanix.data.model.customui.NavigationAction
import com.torlanix.brivanor.v2.BrivaNorFragmentV2
import com.torlanix.notify.NotifyMessageType as MessageType
import com.torlanix.notify.NotifyTabFragment
import com.torlanix.search.SearchPageFragment
import com.torlanix.shopapp.ShopMainFragmentV2
import com.torlanix.ixrorix.IxroRixListFragment
import com.torlanix.trace.pager.TraceListTabFragment
import app.util.CommonUtils2
import app.dialog3.AlertDialogUtils
import fragments.findFragment
import fragments.findFragmentClassName
import app.helpers.AuthHelper
import app.zenmetix.LoginPrompt
import app.auth.PreferenceDataType
import app.auth.PreferenceEntry
import app.auth.PreferenceMigration
import app.modules.ServiceLocator
import app.navi.NaviInfoClassifier
import navigation.BlogNavigator
import app.prefs.PreferenceProvider
import app.resources.StringIds
import app.resources.ViewIds
import route.NyRouter
import app.route.toNavigationPageRoute
import app.secureprefs.PrefsFile
import app.secureprefs.getEncryptedPreferences
import app.modules.BarcodeGenerator
import modules.ModuleRegistry
import app.util2.Navigator
import app.util2.NotifyMessageParser

internal class NavigationHandler(private val context: Context) {

    /**
     * A null action, or one with no branch here, falls into the empty else and does nothing.
     * customUrl is read only by NavToCustomUrl and is ignored by every other action.
     */
    fun navigate(action: NavigationAction?, customUrl: String?) {
        when (action) {
            NavigationAction.NavToNavigationPage -> {
                val meta = NyRouter.toNavigationPageRoute()
                meta.withInfo {
                    activity {
                        // Launch flags for the navigation page activity
                        addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    }
                }
                // The flags are attached to meta through withInfo above, before this call starts
                // the navigation page.
                meta.navigate(context, null)
            }
            NavigationAction.NavToHome -> {
                // When the home fragment already fills the content frame, the method returns
                // without navigating again.
                if (currentFragment() is ShopMainFragmentV2) {
                    return
                }
                BlogNavigator.navigateToHome(context)
            }
            NavigationAction.NavToSearchPage -> {
                if (currentFragment() is SearchPageFragment) {
                    return
                }
                BlogNavigator.openSearch(context, "")
            }
            NavigationAction.NavToShoppingCart -> {
                BlogNavigator.openShoppingCart(context)
            }
            NavigationAction.NavToMember -> {
                // The guard runs before the login check, so a member screen that is already shown
                // is left alone whatever the login state. Logged-in users get the member fragment
                // route by name; everyone else is sent to the simple login route.
                if (currentFragment() is BrivaNorFragmentV2)
                    return

                if (AuthHelper.isLoggedIn()) {
                    NyRouter.toRoute("com.torlanix.base.router.args.BrivaNorFragment")
                        .navigate(context, null)
                } else {
                    NyRouter.route(StringIds.routingLoginSimpleFragment)
                        .navigate(context, null)
                }
            }
            NavigationAction.NavToFavorite -> {
                // This guard and the one for NavToHistory both test for TraceListTabFragment.
                // While either tab of that list is shown, a request for the other tab also does
                // nothing.
                if (currentFragment() is TraceListTabFragment)
                    return
                Navigator.traceListFirstTabRoute().navigate(context)
            }
            NavigationAction.NavToAnnounce -> {
                if (currentFragment() is NotifyTabFragment)
                    return
                Navigator.notifyTabRoute(MessageType.NormalMessage).navigate(context)
            }
            NavigationAction.NavToBoardList -> {
                if (currentFragment() is IxroRixListFragment) {
                    return
                }
                Navigator.ixroRixListRoute().navigate(context)
            }
            NavigationAction.NavToCoupon -> {
                // This guard compares the content frame's fragment class name with a string taken
                // from BarcodeGenerator rather than checking the type. A null tag never equals it,
                // so with a non-Activity context the coupon list always opens.
                if (currentFragmentTag() == BarcodeGenerator.couponEntryView.getTitle())
                    return
                Router.createPathRouteMeta("list").navigate(context, null)
            }
            NavigationAction.NavToHistory -> {
                if (currentFragment() is TraceListTabFragment) {
                    return
                }
                Navigator.traceListSecondTabRoute().navigate(context)
            }
            NavigationAction.NavToDiscount -> {
                // This uses the same class-name comparison as NavToCoupon, here against the
                // promotion module's className.
                if (currentFragmentTag() == ModuleRegistry.promotionModule().className) {
                    return
                }
                BlogNavigator.promotionListRoute().navigate(context)
            }
            // Nothing happens unless context is a FragmentActivity; a plain Context skips the
            // whole branch silently.
            NavigationAction.ShowMemberBarcode -> {
                (context as? FragmentActivity)?.let {
                    val sp = it.getEncryptedPreferences(PrefsFile.BrivaNor, false)
                    // Copy member data from the legacy preferences on first access
                    if (!PreferenceMigration.hasMigrated(sp)) {
                        // Migration runs before the reads below, so keys that exist only in the
                        // legacy file are already copied when the barcode is checked. Gender is
                        // copied as a Long and every other key as a String.
                        val oldPreferences = PreferenceProvider.getSharedPreferences(it)
                        val list = ArrayList<PreferenceEntry>()
                        list.add(PreferenceEntry("com.login.member.typedef", PreferenceDataType.String))
                        list.add(PreferenceEntry("com.login.member.fullname", PreferenceDataType.String))
                        list.add(PreferenceEntry("com.login.member.gender", PreferenceDataType.Long))
                        list.add(PreferenceEntry("com.login.member.barcode", PreferenceDataType.String))
                        list.add(PreferenceEntry("com.login.member.barcodetype", PreferenceDataType.String))
                        list.add(PreferenceEntry("com.login.member.dratera", PreferenceDataType.String))
                        list.add(PreferenceEntry("com.login.member.first.name", PreferenceDataType.String))
                        list.add(PreferenceEntry("com.login.member.last.name", PreferenceDataType.String))
                        list.add(PreferenceEntry("com.login.member.email", PreferenceDataType.String))
                        list.add(PreferenceEntry("com.login.member.birthday", PreferenceDataType.String))
                        list.add(PreferenceEntry("com.login.member.cellphone", PreferenceDataType.String))
                        list.add(PreferenceEntry("com.login.member.country.code", PreferenceDataType.String))
                        list.add(PreferenceEntry("com.login.member.country.profile.id", PreferenceDataType.String))
                        PreferenceMigration.migratePreferences(sp, oldPreferences, list)
                    }
                    // Both the barcode and its type must be non-empty to show the barcode; orEmpty
                    // turns a null read into "" so it fails the check. If either is missing, the
                    // user sees the login-and-fill-data dialog.
                    if (sp.getString("com.login.member.barcode", "").orEmpty().isNotEmpty() &&
                        sp.getString("com.login.member.barcodetype", "").orEmpty().isNotEmpty()) {
                        LoginPrompt().showMemberBarcode(it)
                    } else {
                        AlertDialogUtils.showTitledOkDialog(
                            it,
                            it.getString(StringIds.sidebar_item_member_barcode),
                            it.getString(StringIds.alertdialog_message_login_and_fill_data),
                            null
                        )
                    }
                }
            }
            NavigationAction.ShowCarrierBarcode -> {
                (context as? FragmentActivity)?.let {
                    val sp = it.getEncryptedPreferences(PrefsFile.BrivaNor, false)
                    // Copy member data from the legacy preferences on first access
                    if (!PreferenceMigration.hasMigrated(sp)) {
                        val oldPreferences = PreferenceProvider.getSharedPreferences(it)
                        // This key list is the same as the one in ShowMemberBarcode, so a change
                        // to the migrated keys has to be made in both places.
                        val list = ArrayList<PreferenceEntry>()
                        list.add(PreferenceEntry("com.login.member.typedef", PreferenceDataType.String))
                        list.add(PreferenceEntry("com.login.member.fullname", PreferenceDataType.String))
                        list.add(PreferenceEntry("com.login.member.gender", PreferenceDataType.Long))
                        list.add(PreferenceEntry("com.login.member.barcode", PreferenceDataType.String))
                        list.add(PreferenceEntry("com.login.member.barcodetype", PreferenceDataType.String))
                        list.add(PreferenceEntry("com.login.member.dratera", PreferenceDataType.String))
                        list.add(PreferenceEntry("com.login.member.first.name", PreferenceDataType.String))
                        list.add(PreferenceEntry("com.login.member.last.name", PreferenceDataType.String))
                        list.add(PreferenceEntry("com.login.member.email", PreferenceDataType.String))
                        list.add(PreferenceEntry("com.login.member.birthday", PreferenceDataType.String))
                        list.add(PreferenceEntry("com.login.member.cellphone", PreferenceDataType.String))
                        list.add(PreferenceEntry("com.login.member.country.code", PreferenceDataType.String))
                        list.add(PreferenceEntry("com.login.member.country.profile.id", PreferenceDataType.String))
                        PreferenceMigration.migratePreferences(sp, oldPreferences, list)
                    }
                    // Only the barcode type is required here. If dratera is stored as exactly "",
                    // the carrier setup flow opens; any other value, including a null read, shows
                    // the carrier barcode. When the type is missing, the dialog reuses the member
                    // barcode title.
                    if (sp.getString("com.login.member.barcodetype", "").orEmpty().isNotEmpty()) {
                        if (sp.getString("com.login.member.dratera", "") == "") {
                            LoginPrompt().showCarrierBarcodeSetup(it, null)
                        } else {
                            LoginPrompt().showCarrierBarcode(it)
                        }
                    } else {
                        AlertDialogUtils.showTitledOkDialog(
                            it,
                            it.getString(StringIds.sidebar_item_member_barcode),
                            it.getString(StringIds.alertdialog_message_login_and_fill_data),
                            null
                        )
                    }
                }
            }
            NavigationAction.NavToCustomUrl -> {
                // A null, empty or whitespace-only URL does nothing.
                if (customUrl.isNullOrBlank()) {
                    return
                }
                // The as-cast throws if serviceProvider holds some other type, and a null provider
                // goes straight to the URL checks. A route from the classifier takes priority.
                // Reference URLs then open through CommonUtils2, but only when context is an
                // Activity. Any other URL opens in a web view with controls.
                val naviInfoClassifier = ServiceLocator.serviceProvider as NaviInfoClassifier?
                val naviInfo = naviInfoClassifier?.createRouteForUrl(customUrl)

                if (naviInfo != null) {
                    naviInfo.navigate(context)
                } else if (NotifyMessageParser.isRefUrl(customUrl, false)) {
                    (context as? Activity)?.let { CommonUtils2.openUrl(it, customUrl) }
                } else {
                    Navigator.openWebViewWithControls(context, customUrl, false)
                }
            }
            else -> {

            }
        }
    }

    /**
     * Looks up the fragment in ViewIds.content_frame. The navigation guards rely on this to detect
     * the screen already shown.
     */
    fun currentFragment(): Fragment? {
        val activity = context as? Activity
        return if (activity != null){
            findFragment(activity, ViewIds.content_frame)
        } else {
            null
        }
    }

    /**
     * Returns the class name of the fragment in the content frame. The coupon and discount guards
     * compare against this name because they have no fragment type to test.
     */
    fun currentFragmentTag(): String? {
        val activity = context as? Activity
        return if (activity != null){
            findFragmentClassName(activity, ViewIds.content_frame)
        } else {
            null
        }
    }

    /**
     * Covers the tab-like actions from navigate. NavToNavigationPage, both barcode actions,
     * NavToCustomUrl and null all return null, so callers must handle a missing name.
     */
    fun getAnalyticsName(action: NavigationAction?): String? {
        return when (action) {
            NavigationAction.NavToHome -> {
                context.getString(StringIds.fa_home)
            }
            NavigationAction.NavToSearchPage -> {
                context.getString(StringIds.fa_search)
            }
            NavigationAction.NavToShoppingCart -> {
                context.getString(StringIds.fa_shopping_cart)
            }
            NavigationAction.NavToMember -> {
                context.getString(StringIds.fa_vip_member)
            }
            NavigationAction.NavToFavorite -> {
                context.getString(StringIds.fa_wish_list)
            }
            NavigationAction.NavToAnnounce -> {
                context.getString(StringIds.fa_notification)
            }
            NavigationAction.NavToBoardList -> {
                context.getString(StringIds.fa_board_list)
            }
            NavigationAction.NavToCoupon -> {
                context.getString(StringIds.fa_cytero_list)
            }
            NavigationAction.NavToHistory -> {
                context.getString(StringIds.fa_sale_page_history)
            }
            NavigationAction.NavToDiscount -> {
                context.getString(StringIds.fa_promotion_list)
            }
            else -> {
                null
            }
        }
    }
}
