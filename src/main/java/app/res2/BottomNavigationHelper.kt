/*
 * Controls an activity's bottom navigation bar based on what its content_frame container currently
 * shows. updateVisibility hides the bar for an extended-navigation flag, for full-screen, popup
 * and store-selection activities, for configured page keys and for a fixed set of fragment types,
 * and shows it otherwise. updateSelection maps the current fragment to a navigation action and
 * saves that action in shared preferences when the bar offers it. It then highlights the saved
 * action, which defaults to home, so the selection persists across activities and launches.
 */
package app.res2

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import app.download.findFragment
import app.download.findFragmentClassName
import app.modules.ModuleSettings
import com.torlanix.data.model.customui.NavigationAction
import com.torlanix.brivanor.BrivanorSettingFragment
import com.torlanix.brivanor.BrivanorStoreMemberBindingFragment
import com.torlanix.brivanor.v2.BrivaNorFragmentV2
import com.torlanix.brivanor.v2.level.MemberLevelDescriptionFragment
import com.torlanix.product.deliverypayment.PayPromotionWebViewFragment
import com.torlanix.product.instruction.RegularOrderInstructionFragment
import com.torlanix.px.selectstore.SelectRetailStoreActivity
import com.torlanix.px.selectstore.pickupmap.RetailStorePickupMap
import com.torlanix.search.SearchPageFragment
import com.torlanix.settings.referee.LocationRefereeListFragment
import com.torlanix.settings.referee.RefereeEmployeeListFragment
import com.torlanix.shopapp.ShopMainFragmentV2
import com.torlanix.trace.pager.TraceListTabFragment
import com.torlanix.views.NyBottomNavigationView
import com.torlanix.web.MemberRightFragment
import com.torlanix.web.PrivacyFragment
import com.torlanix.web.PxWebViewActivityPageFragment
import com.torlanix.web.webStrategy.PxWebViewWithControlsFragment

object BottomNavigationHelper {

    fun updateVisibility(activity: Activity?, isNavigationExtended: Boolean) {
        // Cases are tried in order and the first match hides the bar. A null activity matches no
        // class or page check and ends at else, where the null-checked calls do nothing.
        when {
            isNavigationExtended -> hideBottomNavigation(activity)
            activity?.componentName?.className == ModuleSettings.getClassNames().fullScreenActivityName() -> hideBottomNavigation(activity)
            activity?.componentName?.className == ModuleSettings.getClassNames().popupActivityName() -> hideBottomNavigation(activity)
            activity?.componentName?.className == SelectRetailStoreActivity::class.java.name -> hideBottomNavigation(activity)
            // Page keys compare the class name of the fragment in content_frame against names
            // taken from ModuleSettings at runtime, not against compiled types.
            getCurrentPageKey(activity) == ModuleSettings.getClassNames().fullScreenFragmentName() -> hideBottomNavigation(activity)
            getCurrentPageKey(activity) == ModuleSettings.getClassNames().popupFragmentName() -> hideBottomNavigation(activity)
            getCurrentPageKey(activity) == ModuleSettings.getExtraClassNames().extraFragmentName() -> hideBottomNavigation(activity)
            getCurrentFragment(activity) is MemberLevelDescriptionFragment -> hideBottomNavigation(activity)
            getCurrentFragment(activity) is MemberRightFragment -> hideBottomNavigation(activity)
            getCurrentFragment(activity) is PrivacyFragment -> hideBottomNavigation(activity)
            getCurrentFragment(activity) is LocationRefereeListFragment -> hideBottomNavigation(activity)
            getCurrentFragment(activity) is RefereeEmployeeListFragment -> hideBottomNavigation(activity)
            getCurrentFragment(activity) is BrivanorSettingFragment -> hideBottomNavigation(activity)
            getCurrentFragment(activity) is BrivanorStoreMemberBindingFragment -> hideBottomNavigation(activity)
            getCurrentFragment(activity) is PxWebViewWithControlsFragment -> hideBottomNavigation(activity)
            getCurrentFragment(activity) is PxWebViewActivityPageFragment -> hideBottomNavigation(activity)
            getCurrentFragment(activity) is RetailStorePickupMap -> hideBottomNavigation(activity)
            getCurrentFragment(activity) is PayPromotionWebViewFragment -> hideBottomNavigation(activity)
            getCurrentFragment(activity) is RegularOrderInstructionFragment -> hideBottomNavigation(activity)
            else -> {
                activity?.findViewById<NyBottomNavigationView>(R.id.bottom_navigation_view)?.visibility = View.VISIBLE
            }
        }
    }

    fun updateSelection(activity: Activity?) {
        val bottomNavigationView = activity?.findViewById<NyBottomNavigationView>(R.id.bottom_navigation_view)
        // A missing bar yields an empty list, so no selection gets saved.
        val customNavigationActions = bottomNavigationView?.getIconsAction() ?: emptyList()
        activity?.let { currentActivity ->
            getCurrentFragment(currentActivity).let {
                when (it) {
                    is SearchPageFragment -> NavigationAction.NavToSearchPage
                    is ShopMainFragmentV2 -> NavigationAction.NavToHome
                    is BrivaNorFragmentV2 -> NavigationAction.NavToMember
                    is TraceListTabFragment -> NavigationAction.NavToFavorite
                    else -> null
                }?.run {
                    // Only an action the bar actually shows is saved; for example, on a search
                    // page without a search icon, the earlier saved selection stays.
                    if (customNavigationActions.contains(this)) {
                        saveSelectedIcon(currentActivity, value)
                    }
                }
            }
        }
        // Reads the stored selection back, so a fragment with no mapped action keeps the
        // previously saved icon highlighted.
        bottomNavigationView?.setCurrentActionByPage(getSelectedNavigationAction(activity!!))
    }

    fun getCurrentFragment(activity: Activity?): Fragment? {
        return if (activity != null) activity.findFragment(R.id.content_frame) else null
    }

    fun getCurrentPageKey(activity: Activity?): String? {
        return if (activity != null) activity.findFragmentClassName(R.id.content_frame) else null
    }

    /**
     * Falls back to the home action's value when nothing has been saved yet.
     */
    fun getSelectedNavigationAction(context: Context): NavigationAction {
        val selectedString = context
            .getSharedPreferences("BOTTOM_NAVIGATION_PREFERENCE", Context.MODE_PRIVATE)
            .getString("BOTTOM_NAVIGATION_PREFERENCE_SELECTED_ICON", NavigationAction.NavToHome.value)
        return NavigationAction.from(selectedString)
    }

    fun hideBottomNavigation(activity: Activity?) {
        activity?.findViewById<NyBottomNavigationView>(R.id.bottom_navigation_view)?.visibility = View.GONE
    }

    /**
     * Uses commit, so the write to disk finishes before this returns.
     */
    fun saveSelectedIcon(context: Context, selectedIcon: String) {
        context
            .getSharedPreferences("BOTTOM_NAVIGATION_PREFERENCE", Context.MODE_PRIVATE)
            .edit()
            .putString("BOTTOM_NAVIGATION_PREFERENCE_SELECTED_ICON", selectedIcon).commit()
    }

}
