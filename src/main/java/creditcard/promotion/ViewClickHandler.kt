/*
 * Routes click events from many unrelated screens, views and holders through one
 * View.OnClickListener class. Each public constructor pairs an integer code with one target, and
 * the primary constructor is private, so the code always matches the kind of object stored.
 * onClick switches on that code, casts the target back to its type and calls into it: toggling
 * sections, navigating, dismissing popups or forwarding to listeners. The handler keeps no state
 * beyond these two fixed values.
 */
package creditcard.promotion

import android.app.AlertDialog
import android.content.Context
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import appresources.StringIds
import torlenia.CollapseController
import torlenia.SubCategoryCollapseLayout
import torlenia.SubCategoryCollapseTwoLineLayout
import torlenia.SubCategoryExpandLayout
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.torlanix.base.router.args.RewardPointTabFragmentArgs
import com.torlanix.navigationpage.multilayer.MultiLayerNavigationFragment
import com.torlanix.o2oshop.dotNet.CustomMapFragment
import com.torlanix.o2oshop.dotNet.O2OStoreDetailFragment
import com.torlanix.o2oshop.newlocation.O2OLocationListFragment
import com.torlanix.px.PxRetailStoreHelper
import com.torlanix.px.telremex.PxTelreMexMainFragment
import com.torlanix.px.telremex.PxTelreMexViewModel
import com.torlanix.px.selectstore.SelectRetailStoreActivity
import com.torlanix.px.selectstore.SelectRetailStoreFragment
import com.torlanix.px.selectstore.nearbystockspopup.NearbyRetailStoreStocksPopup
import com.torlanix.px.selectstore.storelistpopup.RetailStoreListPopup
import com.torlanix.reward.locationwizard.LocationWizardRewardPointFragment
import com.torlanix.settings.referee.LocationRefereeListFragment
import com.torlanix.ixrorix.order.DropdownLayout
import com.torlanix.ixrorix.ui.IxroRixFilterLayout
import com.torlanix.jalrirel.ui.SingleItemView
import com.torlanix.jalrirel.ui.IxroRixSingleItemList
import com.torlanix.switchCurrency.SwitchCurrencyFragment
import com.torlanix.switchemaillang.SwitchCynoMexFragment
import app.setting.viewholder.CynoMexViewHolder
import app.util2.Navigator
import app.selectstore.pickuplist.RetailStorePickupListViewModel
import app.selectstore.pickuplist.ShowNearbyPickupStoreEvent
import app.product.viewholder.WelreRiaViewHolder
import app.galdatec.GaldaTecNotInstallView
import app.galdatec.GaldaTecPayTypeView
import referee.RefereeDialogClickListener
import app.ixrorix.RelatedWorksItemView
import app.ixrorix.RelatedWorksView
import callero.Router
import navigation.BlogNavigator
import sidebar2.SidebarAdapter
import com.torlanix.ixrorix.ui.IxroRixRadioButton
import selrara.ExpandableTagViewHolder
import selrara.ShowMoreViewHolder
import app.download.CollectionUtils

/**
 * type selects the branch in onClick and target is the object that branch acts on. Both are fixed
 * at construction.
 */
class ViewClickHandler private constructor(val type: Int, val target: Any?) : View.OnClickListener {

    constructor(context: Context) : this(19, context)

    constructor(etvh: ExpandableTagViewHolder) : this(
        6, etvh
    )

    constructor(hmvh: ShowMoreViewHolder) : this(
        7, hmvh
    )

    constructor(vph: WelreRiaViewHolder) : this(
        5, vph
    )

    constructor(mlnf: MultiLayerNavigationFragment) : this(
        1, mlnf
    )

    constructor(osdf: O2OStoreDetailFragment) : this(
        2, osdf
    )

    constructor(olf: O2OLocationListFragment) : this(
        3, olf
    )

    constructor(psplm: PxTelreMexMainFragment) : this(
        10, psplm
    )

    constructor(ssrs: SelectRetailStoreActivity) : this(15, ssrs)

    constructor(rsspp: NearbyRetailStoreStocksPopup) : this(17, rsspp)

    constructor(rsslp: RetailStoreListPopup) : this(18, rsslp)

    constructor(lwrp: LocationWizardRewardPointFragment) : this(20, lwrp)

    constructor(lersp: LocationRefereeListFragment) : this(21, lersp)

    constructor(sbf: IxroRixFilterLayout) : this(25, sbf)

    constructor(sbl: IxroRixSingleItemList) : this(27, sbl)

    constructor(scf: SwitchCurrencyFragment) : this(28, scf)

    constructor(sef: SwitchCynoMexFragment) : this(29, sef)

    /**
     * The only constructor that takes a nullable target. Its branch uses a safe call, so a null
     * listener makes the click do nothing.
     */
    constructor(npinv: GaldaTecNotInstallView.Listener?) : this(
        8, npinv
    )

    constructor(ppd: GaldaTecPayTypeView) : this(
        9, ppd
    )

    constructor(collapseLayout: SubCategoryCollapseLayout) : this(
        11, collapseLayout
    )

    constructor(expandLayout: SubCategoryExpandLayout) : this(
        12, expandLayout
    )

    constructor(twoLineLayout: SubCategoryCollapseTwoLineLayout) : this(
        13, twoLineLayout
    )

    constructor(cc: CollapseController) : this(
        14, cc
    )

    /**
     * Lets a plain lambda act as the listener; it receives the clicked view.
     */
    constructor(cb: (View) -> Unit) : this(
        4, cb
    )

    constructor(navigationHolder: SidebarAdapter.LanguageViewHolder) : this(23, navigationHolder)

    constructor(subNavigationHolder: SidebarAdapter.CurrencyViewHolder) : this(24, subNavigationHolder)

    constructor(sc: DesignatePromotionViewHolder) : this(
        0, sc
    )

    constructor(rwv: RelatedWorksView) : this(26, rwv)

    constructor(ela: CynoMexViewHolder<*>) : this(22, ela)

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // Expanded means collapse immediately. Otherwise the flag is set first, so a later
                // rebind restores the open state, and then the rows are shown inside a short
                // animated transition.
                val viewHolder = target as DesignatePromotionViewHolder
                viewHolder.apply {
                    if (wrapper?.isExpanded == true) {
                        collapse()
                    } else {
                        wrapper?.isExpanded = true
                        rotateExpandIcon(180f)

                        val showAction = ShowChildrenAction(this)

                        val autoTransition = AutoTransition().apply {
                            addListener(PromotionTransitionListener(viewHolder))
                            duration = 100
                        }
                        // beginDelayedTransition must run before the visibility changes so
                        // AutoTransition can record the starting layout of itemView and animate
                        // over 100 ms.
                        TransitionManager.beginDelayedTransition(
                            itemView as ViewGroup,
                            autoTransition
                        )
                        showAction.invoke()
                        // After the rows are shown, ends any pending transitions rooted at the
                        // list container.
                        TransitionManager.endTransitions(listContainerView)
                    }
                }
            }
            1 -> {
                (target as MultiLayerNavigationFragment).activity?.onBackPressed()
            }
            2 -> {
                (target as O2OStoreDetailFragment).apply {
                    // The map opens only when the fragment has a store location and Google Play
                    // services reports SUCCESS. Otherwise the click has no effect.
                    val location = storeLocation
                    if (location != null) {
                        val context = requireContext()
                        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
                            Navigator.openCustomMap(
                                context,
                                CollectionUtils.arrayListOf(location),
                                CustomMapFragment.MapShopType.SHOP_TYPE_DETAIL.description
                            )
                        }
                    }
                }
            }
            3 -> {
                (target as O2OLocationListFragment).apply {
                    // Clears the chosen area first, so the list reloads without an area filter.
                    selectedArea = null
                    if (!hasLocationPermission()) {
                        // Without location permission, the list loads with no position. With
                        // permission, the current location is requested instead.
                        loadLocationList(null)
                    } else {
                        requestCurrentLocation()
                    }
                }
            }
            4 -> {
                (target as (View) -> Unit).invoke(view)
            }
            5 -> {
                (target as WelreRiaViewHolder).apply {
                    Router.buildRoute("com.torlanix.base.router.args.RegularOrderInstructionFragment")
                        .navigate(context, null)
                }
            }
            6 -> {
                (target as ExpandableTagViewHolder).apply {
                    // Tapping an expanded tag collapses it, passing true, and clears its flag.
                    // Tapping a collapsed tag does not expand it but reports its value to the
                    // listener.
                    if (state.isExpanded) {
                        collapse(true)
                        state.isExpanded = false
                    } else {
                        listener.onItemClick(state.value)
                    }
                }
            }
            7 -> {
                (target as ShowMoreViewHolder).apply {
                    // The show-more row reports a null item to distinguish itself from a real tag.
                    listener.onItemClick(null)
                }
            }
            8 -> {
                (target as GaldaTecNotInstallView.Listener?)?.onButtonClick()
            }
            9 -> {
                (target as GaldaTecPayTypeView).apply {
                    // Skipped silently when the pay-type view has no listener.
                    listener?.apply {
                        onButtonClick()
                    }
                }
            }
            10 -> {
                (target as PxTelreMexMainFragment).apply {
                    telreMexViewModel().apply {
                        // Toggles the layout mode and records which mode is being switched to.
                        // Linear becomes Grid; Grid, or a missing value, becomes Linear. postValue
                        // delivers the change to observers asynchronously on the main thread.
                        val newState = if (layoutMode().value == PxTelreMexViewModel.ListLayoutMode.Linear) {
                            trackSwitchMode(getString(StringIds.fa_sale_page_category_switch_mode_grid))
                            PxTelreMexViewModel.ListLayoutMode.Grid
                        } else {
                            trackSwitchMode(getString(StringIds.fa_sale_page_category_switch_mode_list))
                            PxTelreMexViewModel.ListLayoutMode.Linear
                        }
                        layoutMode().postValue(newState)
                    }
                }
            }
            11 -> {
                (target as SubCategoryCollapseLayout).apply {
                    // Each sub-category layout just forwards to its optional callback, so with no
                    // callback set the click does nothing.
                    expandListener?.invoke()
                }
            }
            12 -> {
                (target as SubCategoryExpandLayout).apply {
                    collapseListener?.invoke()
                }
            }
            13 -> {
                (target as SubCategoryCollapseTwoLineLayout).apply {
                    expandListener?.invoke()
                }
            }
            14 -> {
                (target as CollapseController).apply {
                    val currentAnimator = animator
                    // Collapses only when an animator exists and is not running. A missing
                    // animator or one mid-animation means the tap is ignored, which keeps taps
                    // from stacking animations.
                    if (currentAnimator != null && !currentAnimator.isRunning) {
                        collapse()
                    }
                }
            }
            15 -> {
                (target as SelectRetailStoreActivity).run {
                    onBackPressed()
                }
            }
            16 -> {
                (target as RetailStorePickupListViewModel).run {
                    selectionState.postValue(ShowNearbyPickupStoreEvent(true))
                }
            }
            17 -> {
                (target as NearbyRetailStoreStocksPopup).run {
                    dismiss()
                }
            }
            18 -> {
                (target as RetailStoreListPopup).run {
                    dismiss()
                }
            }
            19 -> {
                (target as Context).run {
                    // Opens the store-selection route on the default tab with the Back return
                    // action, from the context given at construction.
                    BlogNavigator.createRoute(
                        SelectRetailStoreFragment.TabType.defaultTab(),
                        0,
                        PxRetailStoreHelper.ReturnAction.Back.value
                    ).navigate(this)
                }
            }
            20 -> {
                (target as LocationWizardRewardPointFragment).run {
                    // Leaves the location wizard first, then opens the reward point tab for this
                    // fragment's activityId.
                    Navigator.leaveLocationWizard(activity)
                    Router.buildRoute(
                        "com.torlanix.base.router.args.RewardPointTabFragment",
                        RewardPointTabFragmentArgs(activityId, 0).toBundle()
                    ).navigate(activity, null)
                }
            }
            21 -> {
                val locationRefereeFragment = target as LocationRefereeListFragment
                // If location is off, a non-cancelable dialog explains why it is needed. The app
                // name is filled into the message, the positive button is handled by
                // RefereeDialogClickListener, and the negative button just closes the dialog. If
                // location is on, location access is checked directly.
                if (!locationRefereeFragment.isLocationEnabled()) {
                    AlertDialog.Builder(locationRefereeFragment.context)
                        .setTitle(StringIds.gps_service_alert_title)
                        .setMessage(
                            String.format(
                                locationRefereeFragment.getString(StringIds.gps_service_alert_message),
                                locationRefereeFragment.getString(StringIds.app_name)
                            )
                        )
                        .setPositiveButton(
                            locationRefereeFragment.getString(StringIds.enable_rightnow),
                            RefereeDialogClickListener(locationRefereeFragment, 2)
                        )
                        .setNegativeButton(locationRefereeFragment.getString(StringIds.cancel), null)
                        .setCancelable(false)
                        .show()
                } else {
                    locationRefereeFragment.ensureLocationAccess()
                }
            }
            22 -> {
                (target as CynoMexViewHolder<*>).listener.onLanguageClick()
            }
            23 -> {
                (target as SidebarAdapter.LanguageViewHolder).apply {
                    // Both sidebar holders read the entry at itemPosition for navigation and
                    // tracking, so that index must be in range for items or this throws. A null
                    // listener skips both calls.
                    listener?.onNavigate(items[itemPosition].navigateName, null, itemPosition)
                    listener?.onTrack(
                        itemView.context.getString(StringIds.fa_side_bar_nav_menu),
                        null,
                        items[itemPosition].sideBarTitle,
                        null
                    )
                }
            }
            24 -> {
                (target as SidebarAdapter.CurrencyViewHolder).apply {
                    // Same flow as the language holder: navigate to the entry, then track the
                    // side-bar menu tap with its title.
                    listener?.onNavigate(items[itemPosition].navigateName, null, itemPosition)
                    listener?.onTrack(
                        itemView.context.getString(StringIds.fa_side_bar_nav_menu),
                        null,
                        items[itemPosition].sideBarTitle,
                        null
                    )
                }
            }
            25 -> {
                (target as IxroRixFilterLayout).apply {
                    // The clicked view must be a IxroRixRadioButton with non-null data, or this
                    // throws.
                    filterListener?.onFilterSelected((view as IxroRixRadioButton).data!!)
                    // After a filter is chosen, the order dropdown, if present, is toggled; it
                    // must be a DropdownLayout or the cast throws.
                    orderDropdown?.let { (it as DropdownLayout).toggle(null) }
                }
            }
            26 -> {
                (target as RelatedWorksView).apply {
                    // The clicked view must be a RelatedWorksItemView, since its data is what gets
                    // reported. A different view throws ClassCastException.
                    itemClickListener?.onItemClick((view as RelatedWorksItemView).data)
                }
            }
            27 -> {
                (target as IxroRixSingleItemList).apply {
                    // Same rule: only a SingleItemView carries the data passed to the listener.
                    singleItemClickListener?.onSingleItemClick((view as SingleItemView).data)
                }
            }
            28 -> {
                (target as SwitchCurrencyFragment).activity?.onBackPressed()
            }
            else -> {
                (target as SwitchCynoMexFragment).activity?.onBackPressed()
            }
        }
    }
}
