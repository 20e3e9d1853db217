/*
 * Passes LiveData values from the navigation page into the fragment and its sidebar. The kind
 * given at construction fixes which branch runs, so one instance is registered for each observed
 * value. Each branch casts the value to the type it expects, and a value of another type throws
 * ClassCastException. Values of type Event are consumed first and skipped once already consumed,
 * so a redelivered event does nothing. The branches act on the fragment's view model, sidebar
 * adapter, layout manager and preferences, so those must exist when a value arrives.
 */
package app.navigation2

import android.view.View
import androidx.lifecycle.Observer
import com.torlanix.base.router.args.LocationRefereeListFragmentArgs
import com.torlanix.data.model.referee.IsHasRefereeInfo
import com.torlanix.navigationpage.NavigationPageFragment
import app.download.StringUtils
import event.Event
import app.resources.StringIds
import navigation.BlogNavigator
import app.config.AppConfig
import app.galdatec.GaldaTecTypeStore
import sidebar2.SidebarAdapter
import sidebar2.SidebarState
import app.sidebar.SideBarItem
import callero.Router
import app.router2.buildContentRedirectRoute
import app.util2.AlertDialogHelper
import sharing.ShareDialogData

/**
 * Handles the fragment's observed values; [kind] selects the handler.
 */
class NavigationPageObserver(private val fragment: NavigationPageFragment, private val kind: Int): Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // This branch ignores the value and reloads the sidebar with the fragment's
                // current bottom and top flags.
                fragment.viewModel.reloadSidebar(
                    fragment.bottomFlag,
                    fragment.topFlag
                )
            }
            1 -> {
                val isLoading: Boolean = value as Boolean
                if (isLoading) {
                    fragment.progressBar.visibility = View.VISIBLE
                } else {
                    fragment.hideProgressBar()
                }
            }
            2 -> {
                val isBindMan: Boolean = value as Boolean
                // commit writes the preference synchronously. The flag is also kept on the
                // fragment, and case 3 passes it to the referee list screen.
                fragment.sidebarHelper.prefs.edit().putBoolean("newrefereebindman", isBindMan).commit()
                fragment.pendingRefresh = isBindMan
            }
            3 -> {
                val visibility: IsHasRefereeInfo = value as IsHasRefereeInfo
                // When a referee is already set, an info dialog is shown; otherwise the referee
                // list screen is opened.
                if (visibility.data.isHasRefereeMan) {
                    val referrerCode = AppConfig.getReferrerCode()
                    // The dialog title falls back to the referee string when no referrer code is
                    // stored.
                    val title: String = if (StringUtils.isNullOrEmpty(referrerCode)) {
                        fragment.getString(StringIds.referee)
                    } else {
                        referrerCode
                    }
                    val locationName: String? = visibility.data.locationName
                    // Without a location name, no dialog is shown at all.
                    if (locationName == null) {
                        return
                    }
                    // The chosen string is a format pattern that takes the location name first and
                    // then the referee name.
                    val message = String.format(
                        if (visibility.data.isRefereeManBindFromGuid) {
                            fragment.getString(StringIds.setting_referee_msg4)
                        } else {
                            fragment.getString(StringIds.setting_referee_msg2)
                        }, locationName, visibility.data.name
                    )
                    AlertDialogHelper.showDialog(
                        fragment.context,
                        title,
                        message,
                        null,
                        NoOpDialogClickListener(), null, null, null
                    )
                } else {
                    Router.instance.buildContentRedirectRoute(
                        "com.torlanix.base.router.args.LocationRefereeListFragment",
                        LocationRefereeListFragmentArgs(fragment.pendingRefresh).toBundle()
                    ).navigate(
                        fragment.context,
                        null
                    )
                }
            }
            4 -> {
                val serviceType: Event<Boolean?> = value as Event<Boolean?>
                // consume yields null once the event has been handled, and the branch stops there.
                serviceType.consume() ?: return
                if (AppConfig.enableO2O()) {
                    fragment.binding.serviceDropDownView.selectServiceType(GaldaTecTypeStore.getCurrentType())
                }
                // Every sidebar row is rebound so that each one reflects the newly selected
                // service type.
                fragment.sidebarAdapter.notifyItemRangeChanged(0, fragment.sidebarAdapter.itemCount)
            }
            5 -> {
                val path: Event<Boolean?> = value as Event<Boolean?>
                path.consume() ?: return
                BlogNavigator.navigateForResult(fragment, null, null, 1233)
            }
            6 -> {
                val link: String = value as String
                val context = fragment.context
                try {
                    fragment.hideProgressBar()
                    // If the fragment has no context, the !! throws, and the catch block below
                    // only hides the progress bar.
                    val s: String = context!!.getString(StringIds.share_app_desc, context.getString(StringIds.app_name))
                    ShareDialogData.Builder().apply {
                        title = s
                        this.link = link
                    }.build().show(fragment.context)
                } catch (e: Exception) {
                    fragment.hideProgressBar()
                }
            }
            7 -> {
                val items: List<SideBarItem> = value as List<SideBarItem>
                fragment.sidebarAdapter.apply {
                    // The whole item list is replaced and all rows are redrawn.
                    this.items = items
                    notifyDataSetChanged()
                }
            }
            8 -> {
                val collapsed: Event<Boolean?> = value as Event<Boolean?>
                collapsed.consume() ?: return
                fragment.sidebarAdapter.apply {
                    // Collapsing resets the shared selected position to -1 and empties the set of
                    // expanded positions.
                    SidebarAdapter.selectedPosition = -1
                    expandedPositions = ArrayList()
                }
            }
            9 -> {
                val expanded: Event<Boolean?> = value as Event<Boolean?>
                expanded.consume() ?: return
                fragment.sidebarAdapter.apply {
                    // Expansion and selection are restored from the SidebarState singleton before
                    // the redraw.
                    expandedPositions = SidebarState.getInstance().items
                    SidebarAdapter.selectedPosition = SidebarState.getInstance().lastIndex
                    notifyDataSetChanged()

                    expandedPositions.iterator().forEach { position ->
                        if (position < fragment.sidebarAdapter.itemCount) {
                            fragment.viewModel.expandCategoryItems(
                                position,
                                fragment.sidebarAdapter.items?.get(position)?.nextList?.filterNotNull().orEmpty(),
                                fragment.sidebarAdapter.getItemViewType(position),
                            )
                        }
                    }
                }

                val indexPosition: Int = SidebarState.getInstance().currentIndex
                val offset: Int = SidebarState.getInstance().offset
                // The list scrolls back to the saved item, using the saved pixel offset.
                fragment.linearLayoutManager.scrollToPositionWithOffset(indexPosition, offset)
            }
            else -> {
                // Any other kind expects a Boolean, which is stored as the new-referee-login flag.
                fragment.sidebarHelper.setNewRefereeLogin(value as Boolean)
            }
        }
    }


}
