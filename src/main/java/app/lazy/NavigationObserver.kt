/*
 * Routes LiveData changes to fragment actions: reloading the sidebar, navigating, opening URLs,
 * sharing, analytics, saving a preference and toggling an indicator. Each instance handles the one
 * kind fixed at construction and casts the emitted value to the type that kind expects. Kinds 9 to
 * 11 behave like 1 to 3, kinds 14 to 17 like 4 to 7, and any kind outside 0 to 17 like 8.
 */
package app.lazy

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import navigation.BlogNavigator
import com.torlanix.navigationpage.multilayer.MultiLayerNavigationFragment
import app.config.AppConfig
import event.Event
import route.InfoModuleRoute
import app.navigation.ShareType
import app.navigation.SidebarItemAnalyticsInfo
import app.galdatec.GaldaTecTypeStore
import app.navigation2.SidebarRefereeInfo
import app.resources.StringIds
import app.settings2.NotifyPrefs
import sharing.ShareDialogData

// One class serves several observers of the fragment; kind selects which one this instance is.
internal class NavigationObserver(
    private val fragment: MultiLayerNavigationFragment,
    private val kind: Int
): Observer<Any?> {
    /**
     * A value of the wrong type makes the cast throw. Kinds 6, 7, 13, 16 and 17 cast to non-null
     * types, so a null value throws there too.
     */
    override fun onChanged(it: Any?) {
        when (kind)
        {
            // Ignores the value. The sidebar reloads with the fragment's language and currency
            // flags only once layer data exists, so a change that comes before the first layer
            // does nothing.
            0 -> {
                if (fragment.navigationViewModel.layerLiveData.value != null) {
                    fragment.navigationViewModel.reloadSidebar(fragment.isLanguageOptionShown, fragment.isCurrencyOptionShown)
                }
            }
            // A null route is skipped; otherwise it navigates from the fragment's activity.
            1 -> {
                val route: InfoModuleRoute? = (it as InfoModuleRoute?)
                if (route != null) {
                    route.navigate(fragment.getActivity())
                }
            }
            // Null and empty URLs are ignored.
            2 -> {
                val targetUrl: String? = (it as String?)
                if (targetUrl != null && targetUrl.isNotEmpty()) {
                    fragment.openUrl(targetUrl)
                }
            }
            3 -> {
                val shareType: ShareType? = (it as ShareType?)
                if (shareType != null) {
                    fragment.handleShare(shareType)
                }
            }
            4 -> {
                val analyticsInfo: SidebarItemAnalyticsInfo? = (it as SidebarItemAnalyticsInfo?)
                if (analyticsInfo != null) {
                    fragment.handleAnalyticsInfo(analyticsInfo)
                }
            }
            // Ignores the value and starts the blog navigator for a result, with request code 1233
            // and both other arguments null.
            5 -> {
                BlogNavigator.navigateForResult(fragment, null, null, 1233)
            }
            // Stores the flag through NotifyPrefs built on the application context; requireContext
            // throws if the fragment is not attached.
            6 -> {
                val enabled: Boolean =
                    (it as Boolean)
                val notifyPrefs = NotifyPrefs(fragment.requireContext().getApplicationContext())
                notifyPrefs.setNewRefereeLogin(enabled)
            }
            7 -> {
                val info: SidebarRefereeInfo = (it as SidebarRefereeInfo)
                fragment.showRefereeInfo(info)
            }
            // Only true shows the indicator. False and null both hide it with GONE, which also
            // removes its layout space.
            8 -> {
                val savePhotoOption: Boolean? =
                    (it as Boolean?)
                if (savePhotoOption == true) {
                    fragment.getBinding().indicator.setVisibility(View.VISIBLE)
                } else {
                    fragment.getBinding().indicator.setVisibility(View.GONE)
                }
            }
            9 -> {
                val route: InfoModuleRoute? = (it as InfoModuleRoute?)
                if (route != null) {
                    route.navigate(fragment.getActivity())
                }
            }
            10 -> {
                val targetUrl: String? = (it as String?)
                if (targetUrl != null && targetUrl.isNotEmpty()) {
                    fragment.openUrl(targetUrl)
                }
            }
            11 -> {
                val shareType: ShareType? = (it as ShareType?)
                if (shareType != null) {
                    fragment.handleShare(shareType)
                }
            }
            // Shares an app description built around the app name, together with the emitted URL,
            // which may be null. Any exception, including the one from context!! when there is no
            // context, is caught and dropped, and then nothing is shared.
            12 -> {
                val shareUrl: String? = (it as String?)
                val context: Context? = fragment.getContext()
                try {
                    val builder: ShareDialogData.Builder = ShareDialogData.Builder()
                    builder.text = context!!.getString(StringIds.share_app_desc, context.getString(StringIds.app_name))
                    builder.url = shareUrl
                    builder.build().share(fragment.getContext())
                } catch (e: Exception) {
                }
            }
            13 -> {
                val token: Event<*> = (it as Event<*>)
                // Only the null check on the event's content matters: true and false both lead to
                // the same selection.
                val enabled: Boolean? = (token.content as Boolean?)
                if (enabled != null) {
                    // When O2O is enabled, the service dropdown is set to the type currently held
                    // by GaldaTecTypeStore.
                    if (AppConfig.enableO2O()) fragment.getBinding().serviceDropDownView.selectServiceType(GaldaTecTypeStore.getCurrentType())
                }
            }
            14 -> {
                val analyticsInfo: SidebarItemAnalyticsInfo? = (it as SidebarItemAnalyticsInfo?)
                if (analyticsInfo != null) {
                    fragment.handleAnalyticsInfo(analyticsInfo)
                }
            }
            15 -> {
                BlogNavigator.navigateForResult(fragment, null, null, 1233)
            }
            16 -> {
                val enabled: Boolean =
                    (it as Boolean)
                val notifyPrefs = NotifyPrefs(fragment.requireContext().getApplicationContext())
                notifyPrefs.setNewRefereeLogin(enabled)
            }
            17 -> {
                val info: SidebarRefereeInfo = (it as SidebarRefereeInfo)
                fragment.showRefereeInfo(info)
            }
            else -> {
                // Covers every kind not listed above, including negative ones.
                val savePhotoOption: Boolean? =
                    (it as Boolean?)
                if (savePhotoOption == true) {
                    fragment.getBinding().indicator.setVisibility(View.VISIBLE)
                } else {
                    fragment.getBinding().indicator.setVisibility(View.GONE)
                }
            }
        }
    }
}
