/*
 * Shows the navigation page as two panes in one Compose row: the first-layer list on the left and
 * the selected item's content on the right. Both view models come from one lazily built factory
 * and are scoped to this fragment. onViewCreated wires the toolbar, the optional O2O service
 * dropdown and the Compose content, then routes every view-model stream to a NavigationObserver
 * code before asking navigationViewModel to load the sidebar. The public methods carry out the
 * screen's actions: routing, sharing, logging and referee display.
 */
package com.torlanix.navigationpage.multilayer

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import analytics.AnalyticsTracker
import app.config.AppConfig
import app.cytero.mapping.PromotionSharePreferenceHelper
import app.databinding.ActionBarBinding
import app.download.StringUtils
import app.galdatec.GaldaTecTypeStore
import app.lazy.NavigationObserver
import app.lazy.ServiceTypeSelectedLambda
import app.lazy.SideBarContentScreen
import app.lazy.SideBarFirstLayer
import app.navi.NaviInfoClassifier
import app.navigation.PageContent
import app.navigation.ShareType
import app.navigation.SidebarFirstLayerData
import app.navigation.SidebarItemAnalyticsInfo
import app.navigation2.MultiLayerContentViewModel
import app.navigation2.MultiLayerNavigationViewModel
import app.navigation2.NavigationViewModelFactory
import app.navigation2.SidebarItemCreator
import app.navigation2.SidebarItemListBuilder
import app.navigation2.SidebarRefereeInfo
import app.navigation2.createShortLink
import app.modules.ServiceLocator
import app.prefs.RetailStorePrefs
import app.resources.StringIds
import app.router2.buildContentRedirectRoute
import app.util.CommonUtils2
import app.util2.Navigator
import app.util2.NotifyMessageParser
import app.zenmetix.LoginPrompt
import callero.Router
import com.torlanix.base.router.args.LocationRefereeListFragmentArgs
import com.torlanix.px.telremex.data.ServicePageWrapper
import databinding.MultiLayerNavigationBinding
import settings.LocaleSettings
import share.ShareHelper
import sharing.ShareUrlBuilder
import sidebar2.SidebarStatusHolder
import sidebar2.SidebarViewModel
import sharing.ShareType as ShareLinkType

/**
 * The navigation page as two layers: the first-layer rows on the left and the content of the
 * selected row on the right, built from the sidebar answer by MultiLayerNavigationViewModel.
 */
class MultiLayerNavigationFragment : Fragment() {

    /**
     * Set in onCreateView; reading it through getBinding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MultiLayerNavigationBinding

    /**
     * Built on first use by either view model, so it needs the fragment attached (requireContext).
     * One RetailStorePrefs instance, from the application context, goes both into SidebarViewModel
     * and into the factory itself; only SidebarItemCreator gets the fragment's own context.
     */
    private val factory by lazy {
        val context = requireContext().applicationContext
        val store = RetailStorePrefs.getInstance(context)
        NavigationViewModelFactory(
            SidebarViewModel(store),
            PromotionSharePreferenceHelper(context),
            store,
            SidebarItemListBuilder(SidebarItemCreator(requireContext())),
        )
    }

    val navigationViewModel: MultiLayerNavigationViewModel by viewModels { factory }

    /**
     * Shares the factory with navigationViewModel but is a separate view model; it feeds the
     * right-hand content pane.
     */
    private val contentViewModel: MultiLayerContentViewModel by viewModels { factory }

    /**
     * True when the member can switch between several of the shop's languages.
     */
    val isLanguageOptionShown: Boolean
        get() {
            // Builds a fresh LocaleSettings on each read and counts only configured languages that
            // are also enabled: with three configured and two enabled the count is 2 and the
            // option shows; with one enabled it stays hidden.
            val settings = LocaleSettings(requireContext())
            return settings.isLanguageSwitchEnabled() &&
                AppConfig.languages.filterKeys { settings.enabledLanguages.contains(it) }.size > 1
        }

    /**
     * True when the member can switch between several of the shop's currencies.
     */
    val isCurrencyOptionShown: Boolean
        get() {
            // Same rule as isLanguageOptionShown, applied to AppConfig.currencies() and the
            // enabled currencies.
            val settings = LocaleSettings(requireContext())
            return settings.isCurrencySwitchEnabled() &&
                AppConfig.currencies().filterKeys { settings.enabledCurrencies.contains(it) }.size > 1
        }

    fun getBinding(): MultiLayerNavigationBinding = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MultiLayerNavigationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back arrow defers to the host activity; it does nothing once the fragment is
        // detached and activity is null.
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        // Only with O2O enabled: an action bar is inflated into the toolbar and handed to the
        // service dropdown, which lists the store's services and preselects the current service
        // type.
        if (AppConfig.enableO2O()) {
            val actionBar = ActionBarBinding.inflate(LayoutInflater.from(requireContext()))
            binding.toolbar.addView(actionBar.root)
            binding.serviceDropDownView.setServiceData(
                RetailStorePrefs.getInstance(requireContext()).getRetailStoreServices()
                    .map { ServicePageWrapper(it.text, it.type) },
                GaldaTecTypeStore.getCurrentType(),
                actionBar,
            )
            // Type changes from the dropdown and from GaldaTecTypeStore both go through this
            // fragment, the latter under observer code 0.
            binding.serviceDropDownView.setListener(ServiceTypeSelectedLambda(this))
            GaldaTecTypeStore.getTypeData().observe(viewLifecycleOwner, NavigationObserver(this, 0))
        }

        binding.composeView.setContent {
            val firstLayer by navigationViewModel.layerLiveData.observeAsState(SidebarFirstLayerData())
            // Kept as a State, not delegated, because SideBarContentScreen takes the State itself;
            // it starts as empty text content.
            val content = contentViewModel.content.observeAsState(PageContent.TextContent(emptyList()))
            // Weights split the width 0.32 to 0.68: on a 360dp-wide screen about 115dp and 245dp.
            Row(Modifier.fillMaxSize()) {
                // Callbacks are reference objects wrapping navigationViewModel, so selection and
                // first-visible status go to it.
                SideBarFirstLayer(
                    status = SidebarStatusHolder.primaryState,
                    firstLayer = firstLayer,
                    modifier = Modifier.fillMaxHeight().weight(0.32f),
                    onSelectItem = SelectFirstLayerItemRef(navigationViewModel),
                    onCollectFirstVisibleStatus = SetFirstLayerFirstVisibleStatusRef(navigationViewModel),
                )
                SideBarContentScreen(
                    state = content,
                    getInitStatus = GetContentInitStatusRef(contentViewModel),
                    onSelectContentItem = SelectContentItemRef(contentViewModel),
                    onCollectFirstVisibleStatus = SetContentFirstVisibleStatusRef(contentViewModel),
                    modifier = Modifier.fillMaxHeight().weight(0.68f),
                )
            }
        }

        // Each observer is told apart by its code, which NavigationObserver switches on.
        contentViewModel.sessionEvent.observe(viewLifecycleOwner, NavigationObserver(this, 1))
        contentViewModel.navigateEvent.observe(viewLifecycleOwner, NavigationObserver(this, 2))
        contentViewModel.dialogEvent.observe(viewLifecycleOwner, NavigationObserver(this, 3))
        contentViewModel.analyticsInfo.observe(viewLifecycleOwner, NavigationObserver(this, 4))
        contentViewModel.loginEvent.observe(viewLifecycleOwner, NavigationObserver(this, 5))
        contentViewModel.requireLogin.observe(viewLifecycleOwner, NavigationObserver(this, 6))
        contentViewModel.refereeInfo.observe(viewLifecycleOwner, NavigationObserver(this, 7))
        contentViewModel.isLoading.observe(viewLifecycleOwner, NavigationObserver(this, 8))
        // Codes 9 to 18 belong to navigationViewModel's streams, 1 to 8 to contentViewModel's, and
        // 0 to the service type.
        navigationViewModel.refereeSettingFlow.observe(viewLifecycleOwner, NavigationObserver(this, 9))
        navigationViewModel.guidFlow.observe(viewLifecycleOwner, NavigationObserver(this, 10))
        navigationViewModel.sidebarItemFlow.observe(viewLifecycleOwner, NavigationObserver(this, 11))
        navigationViewModel.shortLink.observe(viewLifecycleOwner, NavigationObserver(this, 12))
        navigationViewModel.loading.observe(viewLifecycleOwner, NavigationObserver(this, 13))
        navigationViewModel.secondLayerLiveData.observe(viewLifecycleOwner, NavigationObserver(this, 14))
        navigationViewModel.loginPrompt.observe(viewLifecycleOwner, NavigationObserver(this, 15))
        navigationViewModel.requireLogin.observe(viewLifecycleOwner, NavigationObserver(this, 16))
        navigationViewModel.refereeInfo.observe(viewLifecycleOwner, NavigationObserver(this, 17))
        navigationViewModel.employeeColumn.observe(viewLifecycleOwner, NavigationObserver(this, 18))

        // Runs last, after every observer is attached, with the two option flags read from the
        // current locale settings.
        navigationViewModel.initApiSidebar(isLanguageOptionShown, isCurrencyOptionShown)
    }

    /**
     * Opens url through the app's url routes, or else as a link or in the in-app web view.
     */
    fun openUrl(url: String) {
        // A null service provider gives no route; a non-null provider that is not a
        // NaviInfoClassifier makes the cast throw ClassCastException.
        val route = (ServiceLocator.serviceProvider as NaviInfoClassifier?)?.createRouteForUrl(url)
        if (route != null) {
            route.navigate(activity)
        } else if (NotifyMessageParser.isRefUrl(url, false)) {
            activity?.let { CommonUtils2.openUrl(it, url) }
        } else {
            Navigator.openWebViewWithControls(requireContext(), url, false)
        }
    }

    fun handleShare(shareType: ShareType) {
        when (shareType) {
            // ShareApp does not share at once: it builds the home share URL with an empty id and
            // asks navigationViewModel for a short link.
            ShareType.ShareApp ->
                navigationViewModel.createShortLink(ShareUrlBuilder().buildShareUrlForId(ShareLinkType.Home, ""))
            ShareType.ShareAppWithQRCode -> ShareHelper(activity).share()
            ShareType.MemberBarCode -> LoginPrompt().showMemberBarcode(activity)
            ShareType.EInvoiceBarCode -> LoginPrompt().showCarrierBarcode(activity)
        }
    }

    fun handleAnalyticsInfo(info: SidebarItemAnalyticsInfo) {
        // Logs a select-content event from the item's type, id, name and link, with the sidebar
        // label string as its source and null for the fifth argument.
        AnalyticsTracker.getInstance().logSelectContent(
            info.contentType,
            info.itemId,
            info.itemName,
            getString(StringIds.fa_sidebar),
            null,
            info.contentLink,
        )
    }

    /**
     * With a referee bound, tells who and from which store; otherwise opens the store referee list.
     */
    fun showRefereeInfo(info: SidebarRefereeInfo) {
        val referee = info.isHaveReferee
        if (referee.isHasRefereeMan) {
            // A bound referee without a location name returns quietly, with no dialog.
            val locationName = referee.locationName ?: return
            val referrerCode = AppConfig.getReferrerCode()
            // The title is the configured referrer code, or the default referee label when that
            // code is null or empty.
            val title = if (StringUtils.isNullOrEmpty(referrerCode)) getString(StringIds.referee) else referrerCode
            // GUID-bound referees use setting_referee_msg4, others setting_referee_msg2; either is
            // formatted with the location name first, then the referee's name.
            val template = getString(
                if (referee.isRefereeManBindFromGuid) StringIds.setting_referee_msg4 else StringIds.setting_referee_msg2
            )
            AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(String.format(template, locationName, referee.name))
                .setPositiveButton(StringIds.ok, null)
                .show()
        } else {
            // No referee bound: opens the store referee list by fragment class name, passing
            // whether to show the employee button.
            Router.instance.buildContentRedirectRoute(
                "com.torlanix.base.router.args.LocationRefereeListFragment",
                LocationRefereeListFragmentArgs(info.showEmployeeButton).toBundle()
            ).navigate(context, null)
        }
    }

    companion object {
        /**
         * Read by NavigationDismissListener when its dialog button is pressed; the value itself is
         * not used.
         */
        @JvmField
        val classInitMarker = 0
    }
}
