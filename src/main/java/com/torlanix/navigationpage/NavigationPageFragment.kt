/*
 * Hosts the drawer's sidebar. It shows a themed toolbar, an optional service drop-down when O2O is
 * enabled, and a RecyclerView whose SidebarAdapter rows come from NavigationPageViewModel through
 * the observers attached in onViewCreated. A tap reaches onNavigate, which records the target in
 * navigationState and updates the selected row. It then either handles a named action itself
 * (dialogs, sharing, custom links, referee fetch) or passes the name to navigateTo, which maps it
 * to a PageLauncher and starts it on the host activity. onViewCreated has to run before onStop,
 * because onStop reads the lateinit linearLayoutManager and binding to save expansion and scroll
 * state into SidebarStateHolder. onResume decides from login state, store selection and the
 * holders' enable flags whether to ask the view model to rebuild the items.
 */
package com.torlanix.navigationpage

import analytics.AnalyticsTracker
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.helpers.AuthHelper
import com.torlanix.activity.ActivityDetailActivity
import com.torlanix.activity.NyBaseDrawerActivity
import com.torlanix.base.router.args.O2OLocationListFragmentArgs
import com.torlanix.category.TelreMexFragment
import com.torlanix.category.salepagelisthistory.TelreMexHistoryFragment
import com.torlanix.fanpage.FanPageFragment
import com.torlanix.invitecode.InviteCodeFragment
import com.torlanix.brivanor.v2.BrivaNorFragmentV2
import com.torlanix.notify.NotifyMessageType
import com.torlanix.notify.NotifyTabFragment
import com.torlanix.o2oshop.newlocation.O2OLocationListFragment
import com.torlanix.px.telremex.data.ServicePageWrapper
import com.torlanix.reward.RewardPointListFragment
import com.torlanix.settings.SettingsFragment
import com.torlanix.settings.referee.LocationRefereeListFragment
import com.torlanix.shopinformation.ShopInformationTabFragment
import com.torlanix.ixrorix.IxroRixListFragment
import com.torlanix.switchCurrency.SwitchCurrencyFragment
import com.torlanix.switchlang.SwitchLangFragment
import com.torlanix.trace.TraceTelreMexFragment
import com.torlanix.web.FanPageWebFragment
import com.torlanix.web.WebViewContentActivity
import app.config.AppConfig
import coupon.CouponLauncher
import app.databinding.ActionBarBinding
import databinding.SidebarLayoutBinding
import app.dialog3.AlertDialogUtils
import sidebar2.SidebarViewModel as NavigationRepository
import sidebar2.SidebarStatusHolder as SecondarySidebarStateHolder
import sidebar2.SidebarAdapter
import sidebar2.SidebarState as SidebarStateHolder
import helper.SidebarHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.routing.RouteMetaLauncher
import app.zenmetix.LoginPrompt
import app.auth.PreferenceDataType
import app.auth.PreferenceEntry
import app.auth.PreferenceMigration
import app.util2.Navigator
import app.util2.NotifyMessageParser
import app.navigation2.GoToTopScrollListener
import app.navigation2.NavigationClickListener
import app.navigation2.NavigationPageObserver
import app.navigation2.NavigationPageViewModel
import navigation.BlogNavigator
import navigation.NavigationState
import app.navigation2.NavigationViewModelFactory
import app.navigation2.fetchRefereeProfile
import app.navigation2.ServiceTypeClickHandler
import app.navigation2.shareLink
import app.navigation2.SidebarItemCreator
import app.navigation2.SidebarItemListBuilder
import route.InfoModuleRoute as PageLauncher
import actions.ActivityNavigator
import app.prefs.PreferenceProvider
import app.prefs.RetailStorePrefs
import app.cytero.mapping.PromotionSharePreferenceHelper
import app.resource2.AppContext
import app.galdatec.GaldaTecTypeStore
import res.R
import routeentry.routeEntryMeta
import callero.Router
import routing.buildRoute
import routing.telreMexPath
import app.secureprefs.PrefsFile
import app.secureprefs.getEncryptedPreferences
import app.modules.BarcodeGenerator
import app.modules.ServiceLocator
import app.modules.ServiceProvider
import product.sale.ServiceType
import settings.LocaleSettings
import share.ShareHelper
import app.sidebar.DrateRaSidebarItem
import app.sidebar.MemberBarcodeSidebarItem
import app.sidebar.SideBarItem
import app.theme.ColorUtils
import app.theme.ViewUtils
import app.theme.ThemeManager
import app.util.CommonUtils2

class NavigationPageFragment : Fragment() {
    lateinit var binding: SidebarLayoutBinding
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Retail store id used by onResume to spot a store change. It is seeded in onViewCreated and
     * updated only when onResume takes the store-change branch, and it stays 0 until the view is
     * created.
     */
    var lastServiceId = 0
    var showAnimator: ValueAnimator? = null
    var hideAnimator: ValueAnimator? = null
    /**
     * Set from sidebarHelper in onActivityResult after a successful re-login under request code
     * 1233.
     */
    var pendingRefresh = false

    /**
     * True while the list scrolls up after a go-to-top tap, so the button is not faded back in.
     */
    var isScrollingToTop = false
    var hasShownBubble = false

    /**
     * Built on first access. A single RetailStorePrefs instance is shared by the repository and
     * the factory. Every dependency gets the application context except SidebarItemCreator, which
     * gets getContext(): the root view's context once binding exists, otherwise the activity.
     */
    val viewModel: NavigationPageViewModel by viewModels {
        val store = RetailStorePrefs.getInstance(getContext().applicationContext)
        NavigationViewModelFactory(
            NavigationRepository(store),
            PromotionSharePreferenceHelper(getContext().applicationContext),
            store,
            SidebarItemListBuilder(SidebarItemCreator(getContext())),
        )
    }

    /**
     * Created on first use, which is in onActivityResult, and bound to the application context, so
     * it does not hold the fragment's view.
     */
    val sidebarHelper by lazy {
        SidebarHelper(getContext().applicationContext)
    }

    /**
     * Holds only the latest sidebar tap (page name, args, index). onNavigate overwrites all three
     * fields and then reads them back, so each tap replaces the previous one.
     */
    val navigationState: NavigationState = NavigationState()
    /**
     * Attached to the RecyclerView in onViewCreated. Its item and navigation listeners are
     * reassigned on every onStart, and its expandedPositions are saved in onStop.
     */
    var sidebarAdapter = SidebarAdapter()

    /**
     * Looked up once from the inflated root on first access, so it must not be touched before
     * onCreateView has assigned binding.
     */
    val progressBar: ProgressBar by lazy {
        binding.root.findViewById<ProgressBar>(R.id.sidebar_progress_bar)
    }

    /**
     * Recomputed on every read. It is true only when currency switching is enabled and more than
     * one currency from AppConfig is also in the enabled set. For example, configured {A, B, C}
     * with enabled {A, C} leaves 2 currencies and gives true, while enabled {A} leaves 1 and gives
     * false. It is passed as the second argument to buildSidebarItems and reloadSidebar.
     */
    val topFlag: Boolean
        get() {
            val context = AppContext.getInstance().providerAppContext
            val settings = LocaleSettings(context)
            if (settings.isCurrencySwitchEnabled()) {
                val enabledCurrencies = settings.enabledCurrencies
                val currencies = AppConfig.currencies().filterKeys { enabledCurrencies.contains(it) }
                if (currencies.size > 1) {
                    return true
                }
            }
            return false
        }

    /**
     * Same rule as topFlag, applied to languages. Language switching must be enabled and more than
     * one configured language must also be enabled. It is passed as the first argument to
     * buildSidebarItems and reloadSidebar.
     */
    val bottomFlag: Boolean
        get() {
            val context = AppContext.getInstance().providerAppContext
            val settings = LocaleSettings(context)
            if (settings.isLanguageSwitchEnabled()) {
                val enabledLanguages = settings.enabledLanguages
                val languages = AppConfig.languages.filterKeys { enabledLanguages.contains(it) }
                if (languages.size > 1) {
                    return true
                }
            }
            return false
        }

    fun hideProgressBar() {
        progressBar.visibility = View.GONE
    }

    /**
     * Does nothing when the fragment has no activity or the name matches no branch. Branches are
     * tested top to bottom with equality, so a fixed class name is matched before any
     * ServiceLocator entry name equal to it. When a ServiceLocator entry is null, its branch
     * compares against null, so a null fragmentName matches the first such branch.
     */
    fun navigateTo(fragmentName: String?, bundle: Bundle?) {
        val activity = activity
        if (activity != null) {
            val launcher: PageLauncher? = when (fragmentName) {
                TelreMexFragment::class.java.name -> {
                    // A missing bundle becomes an empty Bundle here and in the other route
                    // builders. The ActivityNavigator branches pass the bundle on as is, so their
                    // args can be null.
                    RouteMetaLauncher(Router.buildRoute(telreMexPath(), bundle ?: Bundle()))
                }
                SettingsFragment::class.java.name -> ActivityNavigator.of(SettingsFragment::class.java).apply { args = bundle }
                FanPageWebFragment::class.java.name -> Navigator.contentRedirectRoute(FanPageWebFragment::class.java, bundle ?: Bundle())
                FanPageFragment::class.java.name -> ActivityNavigator.of(FanPageFragment::class.java).apply { args = bundle }
                RewardPointListFragment::class.java.name -> Navigator.rewardPointListRoute(bundle ?: Bundle())
                "CouponListDestinationStore" -> {
                    // The coupon list is reached by the literal name "CouponListDestinationStore",
                    // not by a class name, through a route meta built from "list" and "Coupon".
                    val routeMeta = Router.createRouteMeta("list", "Coupon")
                    RouteMetaLauncher(routeMeta)
                }
                O2OLocationListFragment::class.java.name -> {
                    // The location list route carries AppConfig.maxCount in its args and ignores
                    // the caller's bundle.
                    val args = O2OLocationListFragmentArgs(AppConfig.maxCount)
                    RouteMetaLauncher(
                        Router.buildRoute("com.torlanix.base.router.args.O2OLocationListFragment", args.toBundle()),
                    )
                }
                BrivaNorFragmentV2::class.java.name -> {
                    RouteMetaLauncher(Router.buildRoute("com.torlanix.base.router.args.BrivaNorFragment"))
                }
                // The trace list and the history fragment open the first and second tab routes
                // respectively, and neither uses the bundle.
                TraceTelreMexFragment::class.java.name -> {
                    Navigator.traceListFirstTabRoute()
                }
                NotifyTabFragment::class.java.name -> {
                    Navigator.notifyTabRoute(NotifyMessageType.NormalMessage)
                }
                TelreMexHistoryFragment::class.java.name -> {
                    Navigator.traceListSecondTabRoute()
                }
                InviteCodeFragment::class.java.name -> {
                    RouteMetaLauncher(Router.buildRoute("com.torlanix.base.router.args.InviteCodeFragment"))
                }
                ShopInformationTabFragment::class.java.name -> {
                    Navigator.shopInformationRoute(bundle ?: Bundle())
                }
                // These four names come from ServiceLocator at call time, so what they match
                // depends on which module entries are registered when the tap happens.
                ServiceLocator.routeModuleEntry?.entryName() -> {
                    RouteMetaLauncher(Router.routeEntryMeta())
                }
                ServiceLocator.listModuleEntry()?.entryName() -> {
                    RouteMetaLauncher(Router.createPathRouteMeta("list"))
                }
                ServiceLocator.pageModuleEntry()?.entryName() -> {
                    CouponLauncher.listRoute()
                }
                // Of the ServiceLocator branches, only the detail route receives the caller's
                // bundle, and it may be null.
                ServiceLocator.argsModuleEntry()?.entryName() -> {
                    CouponLauncher.detailRoute(bundle)
                }
                SwitchLangFragment::class.java.name -> {
                    ActivityNavigator.of(SwitchLangFragment::class.java).apply { args = bundle }
                }
                SwitchCurrencyFragment::class.java.name -> {
                    ActivityNavigator.of(SwitchCurrencyFragment::class.java).apply { args = bundle }
                }
                IxroRixListFragment::class.java.name -> {
                    Navigator.ixroRixListRoute()
                }
                // Checked last before the fallback, which yields no launcher and so no navigation.
                BarcodeGenerator.getInfoModuleListName() -> BlogNavigator.navToInfoModuleList(bundle ?: Bundle())
                else -> null
            }
            launcher?.navigate(activity)
        }
    }

    /**
     * Closes the drawer only when getContext() is an NyBaseDrawerActivity. Any other context type
     * is ignored without error.
     */
    fun closeNavigationDrawer() {
        (getContext() as? NyBaseDrawerActivity)?.closeDrawer()
    }

    /**
     * Returns the root view's context, or the activity's before onCreateView has assigned binding
     * (the fragment's saved-state view model asks for it in onCreate).
     */
    override fun getContext(): Context {
        return if (::binding.isInitialized) binding.root.context else requireActivity()
    }

    /**
     * Acts only on request code 1233, when sidebarHelper reports a successful re-login and
     * AuthHelper confirms a login. Setting SidebarStateHolder.enable makes the next onResume
     * reload once, but only when the fan page is not visible, because onResume then reads
     * SidebarStateHolder rather than the secondary holder.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1233 && sidebarHelper.isReLoginResultSuccess() && AuthHelper.isLoggedIn()) {
            pendingRefresh = sidebarHelper.isReLoginResultRefreshDefaultStore()
            SidebarStateHolder.enable = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = SidebarLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Rebuild the sidebar unless its items still match the login states and the selected retail store
        var needsRefresh = true

        // Each check compares what the current account state calls for with what the adapter rows
        // contain, and any mismatch leaves needsRefresh true. While items is null, the row counts
        // as absent. For example, a logged-in user with no MemberBarcodeSidebarItem causes a
        // rebuild.
        val currentIsLogin = viewModel.isRetailStoreBarcodeShown()
        val sidebarItemMemberBarCode =
            sidebarAdapter.items?.any { it is MemberBarcodeSidebarItem } ?: false
        if (currentIsLogin == sidebarItemMemberBarCode) {
            val currentIsEInvoiceLogin = viewModel.isDrateRaShown()
            val sidebarItemDrateRa =
                sidebarAdapter.items?.any { it is DrateRaSidebarItem } ?: false
            if (currentIsEInvoiceLogin == sidebarItemDrateRa) {
                // Only with O2O enabled can a store change force a rebuild, and only while the
                // drop-down shows RetailStore. Updating lastServiceId here stops the same change
                // from rebuilding again. For example, last 12 and current 15 triggers a refresh
                // and stores 15; a later resume with 15 does not refresh.
                if (AppConfig.enableO2O()) {
                    val currentServiceId =
                        RetailStorePrefs.getInstance(getContext()).retailStoreId()
                    if (binding.serviceDropDownView.currentServiceType == ServiceType.RetailStore &&
                        lastServiceId != currentServiceId
                    ) {
                        lastServiceId = currentServiceId
                    } else {
                        needsRefresh = false
                    }
                } else {
                    needsRefresh = false
                }
            }
        }

        // Even when nothing changed, a raised enable flag on the chosen holder forces one reload
        // and is then cleared. The holder is SecondarySidebarStateHolder when the fan page is
        // visible, otherwise SidebarStateHolder.
        if (needsRefresh) {
            viewModel.reloadSidebar(bottomFlag, topFlag)
        } else {
            val isRefresh =
                (if (AppConfig.isFanPageVisible()) SecondarySidebarStateHolder else SidebarStateHolder).enable
            if (isRefresh) {
                viewModel.reloadSidebar(bottomFlag, topFlag)
                (if (AppConfig.isFanPageVisible()) SecondarySidebarStateHolder else SidebarStateHolder).enable = false
            }
        }

        // Runs on every resume, so returning to the host always starts with the drawer closed.
        closeNavigationDrawer()
    }

    override fun onStart() {
        super.onStart()
        sidebarAdapter.itemListener = object : SidebarAdapter.SidebarItemListener {
            // Collapses the item at position by removing the next layer entries from the live list
            // in place, without posting a new value, then notifying the adapter. For example,
            // position 3 with layer 2 calls removeAt(4) twice as the list shifts, reports removal
            // of rows 4 and 5, and marks rows from 3 to the end as changed.
            override fun onItemMoved(position: Int, layer: Int, itemViewType: Int) {
                val viewModel = viewModel
                // A null list skips the removal, but the adapter is still notified of the removed
                // range.
                val item: SideBarItem? = viewModel.sidebarItemsLive.value?.get(position)
                item?.expend = false
                for (i in 0 until layer) {
                    viewModel.sidebarItemsLive.value?.removeAt(position + 1)
                }
                sidebarAdapter.notifyItemRangeRemoved(position + 1, layer)
                sidebarAdapter.notifyItemRangeChanged(position, sidebarAdapter.itemCount - position)
            }

            override fun onItemClicked(position: Int, parentSidebar: SideBarItem, nextList: List<SideBarItem>, version: Int) {
                // The view model inserts nextList after position. The adapter is then told that
                // nextList.size rows appeared at position + 1, and everything from position onward
                // is refreshed. For example, expanding row 2 with 3 children inserts rows 3 to 5.
                viewModel.expandCategoryItems(position, nextList, version)

                sidebarAdapter.notifyItemRangeInserted(position + 1, nextList.size)
                sidebarAdapter.notifyItemRangeChanged(position, sidebarAdapter.itemCount - position)
            }

            override fun onItemSelected(position: Int) {
            }
        }
        sidebarAdapter.navigationListener = object : SidebarAdapter.NavigationListener {
            // The parameters are written into navigationState and read back a few lines later, so
            // the locals below always equal the arguments of this call.
            override fun onNavigate(navigateName: String?, bundle: Bundle?, sidebarIndex: Int) {
                val requireArgs = bundle ?: Bundle()
                navigationState.previousPage = navigateName
                navigationState.previousPageArgs = requireArgs
                navigationState.previousSidebarIndex = sidebarIndex

                // Dialog-style names and NonNavigation leave the host's drawerSidebarAdapter view
                // untouched. Every other name makes it visible.
                if (navigateName == "NonNavigation" ||
                    navigateName == "ShareDialog" ||
                    navigateName == "BarcodeDialog" ||
                    navigateName == "ShareWithBadge" ||
                    navigateName == "DrateRaDialog"
                ) {
                    // do nothing
                } else {
                    (getContext() as? NyBaseDrawerActivity)?.let { mainActivity ->
                        mainActivity.drawerSidebarAdapter?.let {
                            it.visibility = View.VISIBLE
                        }
                    }
                }

                val previousPage = navigationState.previousPage
                val previousPageArgs = navigationState.previousPageArgs
                val previousSidebarIndex = navigationState.previousSidebarIndex
                // Throws if the adapter has no items or sidebarIndex is out of range. Only leaf
                // rows (no nextList) become selected. selectedPosition lives on SidebarAdapter
                // itself, so it is shared by every adapter instance, and tapping a category keeps
                // the previous selection.
                val item = sidebarAdapter.items!![previousSidebarIndex]
                if (item.nextList.isNullOrEmpty()) {
                    SidebarAdapter.selectedPosition = previousSidebarIndex
                    sidebarAdapter.notifyDataSetChanged()
                }

                // Named actions are matched first, and anything else falls through to navigateTo
                // with the tap's args. The ServiceLocator, notify, history and invite branches
                // call navigateTo with a fresh empty Bundle, so the tap's args are not forwarded.
                when (previousPage) {
                    ServiceLocator.pageModuleEntry()?.entryName() -> {
                        ServiceLocator.pageModuleEntry()?.let {
                            navigateTo(it.entryName(), Bundle())
                        }
                    }
                    ServiceLocator.listModuleEntry()?.entryName() -> {
                        ServiceLocator.listModuleEntry()?.let {
                            navigateTo(it.entryName(), Bundle())
                        }
                    }
                    NotifyTabFragment::class.java.name -> {
                        navigateTo(NotifyTabFragment::class.java.name, Bundle())
                    }
                    TelreMexHistoryFragment::class.java.name -> {
                        navigateTo(TelreMexHistoryFragment::class.java.name, Bundle())
                    }
                    InviteCodeFragment::class.java.name -> {
                        navigateTo(InviteCodeFragment::class.java.name, Bundle())
                    }
                    // Opens the activity directly, with the tap's args copied into the intent
                    // extras.
                    ActivityDetailActivity::class.java.name -> {
                        getContext()?.let {
                            val intent = Intent(getContext(), ActivityDetailActivity::class.java)
                            intent.putExtras(previousPageArgs)
                            it.startActivity(intent)
                        }
                    }
                    "ShareDialog" -> {
                        // Runs shareLink on the main dispatcher in lifecycleScope, so the
                        // coroutine is cancelled if the fragment is destroyed first.
                        lifecycleScope.launch(Dispatchers.Main) { shareLink() }
                    }
                    "BarcodeDialog" -> {
                        closeNavigationDrawer()
                        val context = getContext()
                        // Opens the encrypted BrivaNor store. While it is not yet marked migrated,
                        // the listed member keys are first copied from the legacy shared
                        // preferences with their types: gender is a Long, the rest are Strings.
                        // The DrateRaDialog branch repeats the same key list, so whichever branch
                        // runs first performs the migration, and both lists must match.
                        val prefs = context.getEncryptedPreferences(PrefsFile.BrivaNor, false)
                        if (!PreferenceMigration.isMigrated(prefs)) {
                            val legacyPrefs = PreferenceProvider.getSharedPreferences(context)
                            val entries = ArrayList<PreferenceEntry>()
                            entries.add(PreferenceEntry("com.login.member.typedef", PreferenceDataType.String))
                            entries.add(PreferenceEntry("com.login.member.fullname", PreferenceDataType.String))
                            entries.add(PreferenceEntry("com.login.member.gender", PreferenceDataType.Long))
                            entries.add(PreferenceEntry("com.login.member.barcode", PreferenceDataType.String))
                            entries.add(PreferenceEntry("com.login.member.barcodetype", PreferenceDataType.String))
                            entries.add(PreferenceEntry("com.login.member.dratera", PreferenceDataType.String))
                            entries.add(PreferenceEntry("com.login.member.first.name", PreferenceDataType.String))
                            entries.add(PreferenceEntry("com.login.member.last.name", PreferenceDataType.String))
                            entries.add(PreferenceEntry("com.login.member.email", PreferenceDataType.String))
                            entries.add(PreferenceEntry("com.login.member.birthday", PreferenceDataType.String))
                            entries.add(PreferenceEntry("com.login.member.cellphone", PreferenceDataType.String))
                            entries.add(PreferenceEntry("com.login.member.country.code", PreferenceDataType.String))
                            entries.add(PreferenceEntry("com.login.member.country.profile.id", PreferenceDataType.String))
                            PreferenceMigration.migrate(prefs, legacyPrefs, entries)
                        }
                        // Both the barcode and its type must be non-empty to show the member
                        // barcode. A missing key reads as the empty default and leads to the
                        // login-and-fill-data alert.
                        val barcode = prefs.getString("com.login.member.barcode", "")!!
                        val barcodeType = prefs.getString("com.login.member.barcodetype", "")!!
                        if (barcode.length > 0 && barcodeType.length > 0) {
                            LoginPrompt().showMemberBarcode(this@NavigationPageFragment.activity)
                        } else {
                            AlertDialogUtils.show(
                                this@NavigationPageFragment.getContext(),
                                this@NavigationPageFragment.getString(R.string.sidebar_item_member_barcode),
                                this@NavigationPageFragment.getString(R.string.alertdialog_message_login_and_fill_data),
                                null,
                            )
                        }
                    }
                    "DrateRaDialog" -> {
                        closeNavigationDrawer()
                        val context = getContext()
                        val prefs = context.getEncryptedPreferences(PrefsFile.BrivaNor, false)
                        if (!PreferenceMigration.isMigrated(prefs)) {
                            val legacyPrefs = PreferenceProvider.getSharedPreferences(context)
                            val entries = ArrayList<PreferenceEntry>()
                            entries.add(PreferenceEntry("com.login.member.typedef", PreferenceDataType.String))
                            entries.add(PreferenceEntry("com.login.member.fullname", PreferenceDataType.String))
                            entries.add(PreferenceEntry("com.login.member.gender", PreferenceDataType.Long))
                            entries.add(PreferenceEntry("com.login.member.barcode", PreferenceDataType.String))
                            entries.add(PreferenceEntry("com.login.member.barcodetype", PreferenceDataType.String))
                            entries.add(PreferenceEntry("com.login.member.dratera", PreferenceDataType.String))
                            entries.add(PreferenceEntry("com.login.member.first.name", PreferenceDataType.String))
                            entries.add(PreferenceEntry("com.login.member.last.name", PreferenceDataType.String))
                            entries.add(PreferenceEntry("com.login.member.email", PreferenceDataType.String))
                            entries.add(PreferenceEntry("com.login.member.birthday", PreferenceDataType.String))
                            entries.add(PreferenceEntry("com.login.member.cellphone", PreferenceDataType.String))
                            entries.add(PreferenceEntry("com.login.member.country.code", PreferenceDataType.String))
                            entries.add(PreferenceEntry("com.login.member.country.profile.id", PreferenceDataType.String))
                            PreferenceMigration.migrate(prefs, legacyPrefs, entries)
                        }
                        // Only the barcode type gates this branch. With a type but an empty stored
                        // dratera value, the carrier setup opens. With a value, the carrier
                        // barcode shows. With no type, an alert asks the user to log in.
                        val eInvoiceBarcodeType = prefs.getString("com.login.member.barcodetype", "")!!
                        if (eInvoiceBarcodeType.length > 0) {
                            val data = prefs.getString("com.login.member.dratera", "")
                            if (data == "") {
                                LoginPrompt().showCarrierBarcodeSetup(
                                    this@NavigationPageFragment.activity,
                                    null,
                                )
                            } else {
                                LoginPrompt().showCarrierBarcode(this@NavigationPageFragment.activity)
                            }
                        } else {
                            AlertDialogUtils.show(
                                this@NavigationPageFragment.getContext(),
                                this@NavigationPageFragment.getString(R.string.e_invoice_carrier_title),
                                this@NavigationPageFragment.getString(R.string.back_in_stock_management_page_login),
                                null,
                            )
                        }
                    }
                    WebViewContentActivity::class.java.name -> {
                        getContext()?.let {
                            // Same pattern as the ActivityDetailActivity branch: the tap's args
                            // become the intent's extras.
                            val intent = Intent(getContext(), WebViewContentActivity::class.java)
                            intent.putExtras(previousPageArgs)
                            it.startActivity(intent)
                        }
                    }
                    "sidebaraddLine" -> {
                        // Acts only when the shop's onlineCRMCode key exists. The view intent URI
                        // is the fixed prefix plus the stored code, so it always contains the
                        // prefix even when the code is empty.
                        activity?.let { act ->
                            val sh = act.getSharedPreferences(
                                "com.torlanix.shared.preference",
                                Context.MODE_PRIVATE,
                            )
                            if (sh.contains("com.torlanix.shop.onlineCRMCode")) {
                                val lineUri = StringBuilder("http://line.naver.jp/ti/p/").append(
                                    sh.getString("com.torlanix.shop.onlineCRMCode", ""),
                                ).toString()
                                val context = getContext()
                                if (lineUri.isNotEmpty()) {
                                    val uri = Uri.parse(lineUri)
                                    context?.startActivity(Intent("android.intent.action.VIEW", uri))
                                }
                            }
                        }
                    }
                    LocationRefereeListFragment::class.java.name -> {
                        // Closes the drawer and fetches the referee profile in the view model's
                        // scope, so the request is not tied to this fragment's lifecycle.
                        closeNavigationDrawer()
                        val viewModel = viewModel
                        viewModel.viewModelScope.launch { viewModel.fetchRefereeProfile(true) }
                    }
                    "ShareWithBadge" -> {
                        closeNavigationDrawer()
                        // Closes the drawer first, then starts sharing from the current activity,
                        // which may be null.
                        ShareHelper(activity).share()
                    }
                    "CustomSidebar" -> {
                        // A missing or empty URL returns from onNavigate. Otherwise, when
                        // naviInfoClassifier exists, a route built for the URL wins. Failing that,
                        // a URL accepted by isRefUrl opens through CommonUtils2, whose cast
                        // requires a FragmentActivity context, and any other URL opens in the
                        // controls web view. With no classifier, nothing happens.
                        val customUrl = previousPageArgs.getString("com.torlanix.cms.customlinkurl")
                        if (customUrl.isNullOrEmpty()) {
                            return
                        }
                        ServiceProvider.naviInfoClassifier?.let { classifier ->
                            val launcher = classifier.createRouteForUrl(customUrl)
                            if (launcher != null) {
                                launcher.navigate(getContext())
                            } else if (NotifyMessageParser.isRefUrl(customUrl, false)) {
                                CommonUtils2.openUrl(getContext() as FragmentActivity, customUrl)
                            } else {
                                Navigator.openWebViewWithControls(getContext(), customUrl, false)
                            }
                        }
                    }
                    "NonNavigation" -> {
                        // Do nothing.
                    }
                    else -> {
                        // Any unmatched name, including class names handled only there, is
                        // resolved by navigateTo with the tap's args.
                        navigateTo(
                            fragmentName = previousPage,
                            bundle = previousPageArgs,
                        )
                    }
                }
            }

            override fun onTrack(
                trackCategory: String,
                trackAction: String?,
                trackName: String?,
                currentScreenName: String?,
            ) {
                // Forwards the event and adds the fa_sidebar string as the fourth argument, so all
                // sidebar events share one label.
                AnalyticsTracker.getInstance().trackEvent(
                    trackCategory,
                    trackAction,
                    trackName,
                    getString(R.string.fa_sidebar),
                    null,
                    currentScreenName,
                )
            }
        }
    }

    /**
     * Saves what the next view needs to restore the list: the expanded positions, the first
     * visible index, and that row's top offset. lastIndex is updated only when a row is selected,
     * so a negative selectedPosition keeps the earlier value. With O2O enabled, the drop-down is
     * reset first.
     */
    override fun onStop() {
        super.onStop()
        if (AppConfig.enableO2O()) {
            binding.serviceDropDownView.reset()
        }

        SidebarStateHolder.items = sidebarAdapter.expandedPositions
        // On an empty list LinearLayoutManager returns NO_POSITION (-1), findViewByPosition then
        // gives null, and the offset is stored as 0.
        SidebarStateHolder.currentIndex = linearLayoutManager.findFirstVisibleItemPosition()
        val view = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstVisibleItemPosition())
        SidebarStateHolder.offset = view?.top ?: 0
        if (SidebarAdapter.selectedPosition >= 0) {
            SidebarStateHolder.lastIndex = SidebarAdapter.selectedPosition
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val actionBar = binding.root.findViewById<Toolbar>(R.id.activity_main_toolbar)

        // Seeded before the first onResume, so the store already selected is not treated as a
        // change and does not force a rebuild on its own.
        lastServiceId = RetailStorePrefs.getInstance(requireContext()).retailStoreId()
        actionBar.navigationIcon = ViewUtils.createIconDrawable(
            getContext(),
            mainTextResId = R.string.icon_common_back,
            mainTextColor = ThemeManager.getInstance().getSubColor(ColorUtils.naviIconBackgroundColor(), R.color.default_sub_theme_color),
        )
        actionBar.setTitleTextColor(
            ThemeManager.getInstance().getSubColor(ColorUtils.naviFontColor(), R.color.default_sub_theme_color),
        )
        actionBar.setBackgroundColor(
            ThemeManager.getInstance().getMainColor(ColorUtils.naviBackgroundColor(), R.color.default_main_theme_color),
        )

        if (AppConfig.enableO2O()) {
            // This local binding is the toolbar title layout and shadows the fragment's field.
            // this.binding below is the sidebar layout, whose drop-down receives the title binding
            // along with the store's services and the current GaldaTec type.
            val binding = ActionBarBinding.inflate(LayoutInflater.from(getContext()))
            val spinnerColor = ThemeManager.getInstance().getSubColor(ColorUtils.naviFontColor(), R.color.default_sub_theme_color)
            binding.titleView.setTextColor(spinnerColor)
            binding.triangleDownView.setTextColor(spinnerColor)
            actionBar.addView(binding.root)
            this.binding.serviceDropDownView.setServiceData(
                RetailStorePrefs.getInstance(getContext()).getRetailStoreServices()
                    .map { ServicePageWrapper(it.text, it.type) },
                GaldaTecTypeStore.getCurrentType(),
                binding,
            )
            this.binding.serviceDropDownView.setListener(ServiceTypeClickHandler(this))
        } else if (AppConfig.disableTitleInVersionTwo()) {
            val titleView = LayoutInflater.from(getContext()).inflate(R.layout.actionbar_logo_toggle, null)
            actionBar.addView(titleView)
        } else {
            val imageView = ImageView(getContext())
            imageView.setImageDrawable(AppContext.getInstance().logoDrawable)
            actionBar.addView(imageView)
        }

        // The same listener class serves the navigation icon and the go-to-top button, told apart
        // by its second argument.
        actionBar.setNavigationOnClickListener(NavigationClickListener(this, 1))

        // Only when the caller supplied the key, the toolbar's top is reconnected to the parent's
        // top with that margin in pixels. For example, 48 places the toolbar 48 px below the
        // parent's top. The layout root has to be a ConstraintLayout for clone and applyTo.
        arguments?.let { arg ->
            if (arg.containsKey("bundle.key.top.padding")) {
                val topPadding = Integer.valueOf(arg.getInt("bundle.key.top.padding", 0))
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.root)
                constraintSet.connect(
                    actionBar.id,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP,
                    topPadding.toInt(),
                )
                constraintSet.applyTo(binding.root)
            }
        }

        val goToTop = binding.sidebarGoToTop
        val recyclerView = binding.sidebarRecyclerView
        // Assigned here and used later by onStop. The scroll listener receives this fragment and
        // the go-to-top view.
        linearLayoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = sidebarAdapter

        recyclerView.addOnScrollListener(GoToTopScrollListener(this, goToTop))
        binding.sidebarGoToTop.setOnClickListener(NavigationClickListener(this, 0))

        // Each observer gets this fragment and a distinct code. They are bound to
        // viewLifecycleOwner, so they detach when the view is destroyed and are attached again for
        // a new view.
        viewModel.shortLinkLoading.observe(viewLifecycleOwner, NavigationPageObserver(this, 1))
        viewModel.loading.observe(viewLifecycleOwner, NavigationPageObserver(this, 2))
        viewModel.refereeInfo.observe(viewLifecycleOwner, NavigationPageObserver(this, 3))
        viewModel.customSidebarEvent.observe(viewLifecycleOwner, NavigationPageObserver(this, 4))
        viewModel.errorEvent.observe(viewLifecycleOwner, NavigationPageObserver(this, 5))
        viewModel.shortLink.observe(viewLifecycleOwner, NavigationPageObserver(this, 6))
        viewModel.sidebarItemsLive.observe(viewLifecycleOwner, NavigationPageObserver(this, 7))
        viewModel.navigateEvent.observe(viewLifecycleOwner, NavigationPageObserver(this, 8))
        viewModel.refreshEvent.observe(viewLifecycleOwner, NavigationPageObserver(this, 9))
        viewModel.requireLogin.observe(viewLifecycleOwner, NavigationPageObserver(this, 10))
        // The initial items are built from the current flags before the remote sidebar data is
        // fetched.
        viewModel.buildSidebarItems(bottomFlag, topFlag)
        viewModel.fetchSidebarData()

        // The type-data observer, code 0, is attached only with O2O enabled, matching the
        // drop-down set up above.
        if (AppConfig.enableO2O()) {
            GaldaTecTypeStore.getTypeData().observe(viewLifecycleOwner, NavigationPageObserver(this, 0))
        }
    }

    companion object {
        /**
         * Read by the dialog's no-op button ([app.navigation2.NoOpDialogClickListener]); nothing
         * depends on its value.
         */
        const val NO_CLASS_VERSION = 0
    }
}
