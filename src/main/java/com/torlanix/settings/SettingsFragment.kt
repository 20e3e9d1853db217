/*
 * Settings screen fragment that serves as the view of a SettingsPresenter. onCreate builds
 * SettingsDeps, SettingsState, SettingsInteractor and the presenter in that order. On a fresh
 * start it also launches two server fetches, keeping their disposables in the interactor's shared
 * holder, and appends labelled entries to state.labels, with more entries in debug builds.
 * onCreateView binds a RecyclerView to the adapter and installs a listener whose callbacks either
 * flip a notification preference and send it through the interactor, or reach back into this
 * fragment's view methods through presenter.view. Every use after onCreate dereferences presenter
 * with !!, and onDetach clears the shared disposables.
 */
package com.torlanix.settings

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.http.HttpResponseCache
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import actions.ActivityNavigator
import app.settings.AlienSettings
import app.helpers.AuthHelper
import app.config.AppConfig
import app.datetime.DateUtils
import debug.ShopHomePageArrangeActivty
import app.dialog3.AlertDialogUtils
import dialoglisteners.CmsLinkColorDisableListener
import dialoglisteners.DialogDismissListener
import dialoglisteners.IxroRixDisableListener
import dialoglisteners.IxroRixEnableListener
import coupon.ticket.store.DisposableHolder
import app.download.ActivityStateChecker
import app.download.DialogClickListener
import app.download.ImageLoader
import app.download.LowMemoryChecker
import app.hibernation.HibernationConfig
import app.hibernation.HibernationStore
import java.util.UUID
import app.mobilehome.OrderNotificationType
import preferenceitem.SettingItem
import preferenceitem.SettingTextItem
import app.prefs.NonGooglePlayPrefs
import app.prefs.PreferenceProvider
import app.res2.MemberPreferences
import res.R
import callero.Router
import app.rx.FlowableWrapper
import serialmode.CloseSerialModeListener
import app.settings2.ConfirmDialogListener
import app.settings2.ReloadOnCancelCallback
import app.settings2.ReloadOnDismissCallback
import app.settings2.IndexedLabel
import app.settings2.ItemBuilder
import app.settings2.NotifyPrefs
import settingspage.ProfileSubscriber
import app.settings2.ProfileSyncCallback
import app.settings2.ReloadOnErrorCallback
import settingspage.PromotionSubscriber
import app.settings2.PromotionSyncCallback
import app.settings2.SettingsAdapter
import app.settings2.SettingsDeps
import app.settings2.SettingsDialogListener
import app.settings2.SettingsInteractor
import app.settings2.SettingsPresenter
import app.settings2.SettingsState
import app.settings2.SettingsView
import app.settings2.ReloadOnRetryCallback
import app.settings2.ReloadOnSuccessCallback
import app.util2.CommonUtils2
import app.util2.MarketIntentFactory
import app.util2.Navigator
import com.torlanix.base.router.args.LocationRefereeListFragmentArgs
import com.torlanix.base.views.appcompat.RetrofitActionBarFragment
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.servicedescription.ServiceDescriptionFragment
import com.torlanix.settings.licenses.LicensesFragment
import com.torlanix.switchemaillang.SwitchCynoMexFragment

class SettingsFragment : RetrofitActionBarFragment(), SettingsView {

    /**
     * Created with the fragment rather than with the view, so its items survive when the view is
     * destroyed and inflated again; showItems and openLanguageScreen are what refresh it.
     */
    private val adapter = SettingsAdapter()

    /**
     * Nullable, but assigned in onCreate and then read with !! by every callback and lifecycle
     * method, so none of those may run before onCreate.
     */
    internal var presenter: SettingsPresenter? = null
    /**
     * Assigned first in onCreate because the state, the interactor and the presenter all take it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var repository: SettingsDeps

    //region MVP View
    override fun showPrivacyNotice() {
        // The positive and negative buttons use shared listener instances; no cancel listener is
        // set, so closing the dialog with back or an outside tap runs neither of them.
        AlertDialog.Builder(requireContext()).setMessage(getString(R.string.is_open_page_serial_mode))
            .setPositiveButton(getString(R.string.open_serial_mode), ConfirmDialogListener.instance)
            .setNegativeButton(getString(R.string.close_serial_mode), CloseSerialModeListener.INSTANCE)
            .show()
    }

    override fun showProgress() {
        // Starts the intent built by MarketIntentFactory for the host activity; requireActivity
        // throws IllegalStateException when the fragment is not attached.
        val activity: Activity = requireActivity()
        activity.startActivity(MarketIntentFactory.createMarketIntent(activity))
    }

    override fun showClearDialog() {
        // Uses the nullable activity, so nothing happens when the fragment is detached.
        getActivity()?.let { activity ->
            val intent = Intent(activity, ShopHomePageArrangeActivty::class.java)
            // When memory is low, home is opened and a toast is shown before the arrange activity
            // starts; in both branches the same intent is started.
            if (LowMemoryChecker.isLowMemory()) {
                Navigator.openHome(activity)
                Toast.makeText(activity, activity.getString(R.string.low_memory), Toast.LENGTH_SHORT)
                    .show()
                activity.startActivity(intent)
            } else {
                activity.startActivity(intent)
            }
        }
    }

    override fun showNotifyError() {
        // Builds a route with Port9999Setter as its start action and navigates from the current
        // activity.
        val meta = Router.createRouteMeta()
        meta.withInfo {
            addStartAction(Port9999Setter)
        }
        meta.navigate(activity, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onCreateOptionsMenu is never called and the hidden menu entry that lists
        // the labels does not exist.
        setHasOptionsMenu(true)

        repository = SettingsDeps(
            requireContext(),
            NotifyPrefs(requireContext())
        )

        // State, holder, interactor and presenter are rebuilt on every onCreate, so the labels
        // added below start from a new list and do not pile up across recreations.
        val state = SettingsState(repository)
        // The holder is shared: the subscriptions created below are added to it, and onDetach
        // clears it.
        val disposables = DisposableHolder()
        val interactor = SettingsInteractor(
            repository,
            state,
            disposables
        )

        presenter = SettingsPresenter(
            this,
            interactor,
            repository,
            MemberPreferences()
        )
        // Local non-null copy that shadows the field, so the setup below needs no further !!.
        val presenter = presenter!!
        // Only a fresh creation fetches from the server and loads the items; a restore after
        // recreation only refreshes the notification rows from what is already stored.
        if (savedInstanceState == null) {
            // Fetch the referee profile and the push settings from the server
            val profileCallback = ProfileSyncCallback(presenter)
            val apiClient = TorlaNixApiClient.instance
            // ProfileSubscriber receives the interactor and a callback bound to the presenter; its
            // disposable is kept so onDetach can stop the request if it is still running.
            val profileDisposable = FlowableWrapper.wrap(
                apiClient.service.getAppRefereeProfile(AppConfig.getShopId())
            ).subscribeWith(ProfileSubscriber(presenter.interactor, profileCallback))
            presenter.interactor.disposables.disposables.add(profileDisposable)

            val promotionCallback = PromotionSyncCallback(presenter)
            // The promotion profile is requested by the member guid, read from a new
            // MemberPreferences instance rather than the one given to the presenter.
            val guid = MemberPreferences().getGuid()
            val promotionDisposable = FlowableWrapper.wrap(
                apiClient.service.getAllAppPhshProfileDataV2(guid)
            ).subscribeWith(PromotionSubscriber(presenter.interactor, promotionCallback))
            presenter.interactor.disposables.disposables.add(promotionDisposable)

            // Runs right away and does not wait for either request to finish.
            presenter.loadSettingItems()
            // For logged-out users, the three email preferences are forced on; commit writes
            // synchronously, so the values are on disk before onCreate continues.
            if (!AuthHelper.isLoggedIn()) {
                presenter.interactor.state.deps.prefs.prefs.edit()
                    .putBoolean("pref_email_promotion", true)
                    .putBoolean("pref_email_price_drop", true)
                    .putBoolean("pref_email_trades_order", true)
                    .commit()
            }
        } else {
            presenter.refreshNotifyItems()
        }

        // Each IndexedLabel pairs a number with a text; only the texts are shown, in insertion
        // order, by the hidden menu list built in onOptionsItemSelected.
        val item1 = IndexedLabel(
            900,
            state.getStringRes(R.string.is_open_page_serial_mode)
        )
        state.labels.add(item1)

        // ItemBuilder adds to the same labels list, after the label above.
        ItemBuilder.addItem(
            904,
            "火星文 ALIEN",
            state.labels
        )

        // The remaining entries exist only in debug builds; in other builds the hidden list holds
        // only what was added above this check.
        if (AppConfig.isDebugEnabled()) {
            val shopHomePageConfigItem = IndexedLabel(
                902,
                state.getStringRes(R.string.shop_home_page_config)
            )
            state.labels.add(shopHomePageConfigItem)

            val cmsColorLockItem = IndexedLabel(
                905,
                state.getStringRes(R.string.debug_cms_color_lock)
            )
            state.labels.add(cmsColorLockItem)

            ItemBuilder.addItem(
                906,
                "穿搭模組開關",
                state.labels
            )

            ItemBuilder.addItem(
                909,
                "購物車 P0 開關",
                state.labels
            )

            ItemBuilder.addItem(
                1001,
                "qa環境切換開關",
                state.labels
            )

            ItemBuilder.addItem(
                1003,
                "冬眠提醒測試開關",
                state.labels
            )

            ItemBuilder.addItem(
                1004,
                "inline 開關",
                state.labels
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(R.layout.settings_fragment, container, false)
        // The vertical LinearLayoutManager is set before the adapter is attached.
        val recyclerView = view.findViewById<RecyclerView>(R.id.settings_recyclerview)
        val layoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // Replaced each time the view is created; every callback reads the current presenter and
        // calls view methods through presenter.view, which is this fragment.
        adapter.listener = object : SettingsAdapter.ItemListener {
            override fun onOpenSourceClick() {
                // Leads to showRetry, which opens LicensesFragment.
                val presenter = presenter!!
                presenter.view.showRetry()
            }

            override fun onRefereeClick() {
                val presenter = presenter!!
                val isLoggedIn = AuthHelper.isLoggedIn()
                // When the context fails ActivityStateChecker, the first SettingTextItem gets the
                // referee message as its summary and the whole list is rebound; no screen opens.
                if (!ActivityStateChecker.isAvailable(presenter.deps.context)) {
                    val interactor = presenter.interactor
                    val state = interactor.state
                    val message = interactor.deps.context.resources.getString(R.string.setting_referee_msg3)
                    // If no SettingTextItem exists the summary is skipped, but the list is still
                    // rebound.
                    val refereeItem = state.items.firstOrNull { it is SettingTextItem }
                    refereeItem?.setSummary(message)
                    presenter.view.openLanguageScreen()
                    return
                }
                // With the new-login flag set, logged-in users go to the referee list and
                // logged-out users to the login route; without the flag the list always opens. The
                // argument is isRefereeBindMan.
                if (presenter.deps.prefs.isNewRefereeLogin()) {
                    if (isLoggedIn) {
                        presenter.view.setNotifySwitch(presenter.deps.prefs.isRefereeBindMan())
                    } else {
                        presenter.view.showRefereeDialog()
                    }
                } else {
                    presenter.view.setNotifySwitch(presenter.deps.prefs.isRefereeBindMan())
                }
            }

            override fun onCleanCacheClick() {
                val presenter = presenter!!
                // Leads to showError, which clears the image memory cache and the HTTP response
                // cache.
                presenter.view.showError()
            }

            override fun onServiceClick() {
                val presenter = presenter!!
                // Leads to openRefereeScreen, which opens ServiceDescriptionFragment.
                presenter.view.openRefereeScreen()
            }

            override fun onQaToggle() {
                val presenter = presenter!!
                val prefs = presenter.interactor.state.deps.prefs
                // The preference is flipped before the update call, so the stored value already
                // holds the new state when the request starts; the other toggles below follow this
                // order with their own keys, notification types and reload callbacks.
                prefs.togglePref("pref_serv_reply", prefs.prefs)
                presenter.interactor.updateNotifyProfile(
                    OrderNotificationType.CustomerService,
                    ReloadOnCancelCallback(presenter)
                )
            }

            override fun onEmailPromotionToggle() {
                val presenter = presenter!!
                val state = presenter.interactor.state
                // Only logged-in users flip and sync the preference; logged-out users go to the
                // login route with the value unchanged.
                if (AuthHelper.isLoggedIn()) {
                    val prefs = state.deps.prefs
                    prefs.togglePref("pref_email_promotion", prefs.prefs)
                    prefs.syncEmailNotifyData("pref_email_promotion", prefs.prefs)
                }
                if (AuthHelper.isLoggedIn()) {
                    presenter.updateEmailNotifySetting()
                } else {
                    presenter.view.showNotifyError()
                }
            }

            override fun onSmsPromoteToggle() {
                val presenter = presenter!!
                // Reads the current value without flipping it: if the SMS preference is on, a
                // non-cancelable notice is shown first, otherwise the settings are saved at once.
                if (AuthHelper.isLoggedIn()) {
                    val prefs = presenter.interactor.state.deps.prefs
                    if (prefs.isPrefEnabled("pref_sms_promote", prefs.prefs)) {
                        presenter.view.showServiceNotice()
                    } else {
                        presenter.onSaveNotifySettings()
                    }
                } else {
                    presenter.view.showNotifyError()
                }
            }

            // Same pattern as onQaToggle, using the trades-order key and the TelriNex type.
            override fun onTelriNexToggle() {
                val presenter = presenter!!
                val prefs = presenter.interactor.state.deps.prefs
                prefs.togglePref("pref_trades_order", prefs.prefs)
                presenter.interactor.updateNotifyProfile(
                    OrderNotificationType.TelriNex,
                    ReloadOnSuccessCallback(presenter)
                )
            }

            // Same pattern, using the price-drop key and the TraceList type.
            override fun onPriceDropToggle() {
                val presenter = presenter!!
                val prefs = presenter.interactor.state.deps.prefs
                prefs.togglePref("pref_price_drop", prefs.prefs)
                presenter.interactor.updateNotifyProfile(
                    OrderNotificationType.TraceList,
                    ReloadOnRetryCallback(presenter)
                )
            }

            // Same pattern, using the cytero key and the CyteRo type.
            override fun onCyteroToggle() {
                val presenter = presenter!!
                val prefs = presenter.interactor.state.deps.prefs
                prefs.togglePref("pref_cytero", prefs.prefs)
                presenter.interactor.updateNotifyProfile(
                    OrderNotificationType.CyteRo,
                    ReloadOnDismissCallback(presenter)
                )
            }

            // Same login gate as onEmailPromotionToggle, applied to the trades-order email key.
            override fun onEmailTelriNexToggle() {
                val presenter = presenter!!
                val state = presenter.interactor.state
                if (AuthHelper.isLoggedIn()) {
                    val prefs = state.deps.prefs
                    prefs.togglePref("pref_email_trades_order", prefs.prefs)
                    prefs.syncEmailNotifyData("pref_email_trades_order", prefs.prefs)
                }
                if (AuthHelper.isLoggedIn()) {
                    presenter.updateEmailNotifySetting()
                } else {
                    presenter.view.showNotifyError()
                }
            }

            override fun onUpdateClick() {
                val presenter = presenter!!
                val currentVersion = AppConfig.getVersionName()
                val versionPrefs = NonGooglePlayPrefs.getInstance(presenter.deps.context)
                // An update is offered only when the stored version parses higher than the running
                // one; an equal or lower version goes straight to the no-update dialog.
                if (presenter.parseVersionCode(versionPrefs.appVersionName) - presenter.parseVersionCode(currentVersion) > 0) {
                    val now = DateUtils.currentTimeMillis()
                    // For example, with updateTime 1000 it becomes 1,000,000 ms; if now is
                    // 43,000,000 the difference is 42,000,000, which is below 43,200,000, so the
                    // no-update dialog opens instead.
                    val checkPrefs = NonGooglePlayPrefs.getInstance(presenter.deps.context)
                    // The stored update time is in seconds; offer the update once 12 hours have passed
                    if (now - checkPrefs.updateTime * 1000L >= 43200000L) {
                        presenter.view.openUpdatePage()
                        return
                    }
                }
                presenter.view.openRatingPage()
            }

            override fun onVersionClick() {
            }

            override fun onPrivacyClick() {
                val presenter = presenter!!
                // Leads to showEmpty, which opens the privacy page through Navigator.
                presenter.view.showEmpty()
            }

            override fun onLanguageClick() {
                val presenter = presenter!!
                // Leads to hideLoading, which opens SwitchCynoMexFragment.
                presenter.view.hideLoading()
            }

            override fun onEmailPriceDropToggle() {
                val presenter = presenter!!
                val state = presenter.interactor.state
                // Same login gate as the other email toggles, applied to the price-drop email key.
                if (AuthHelper.isLoggedIn()) {
                    val prefs = state.deps.prefs
                    prefs.togglePref("pref_email_price_drop", prefs.prefs)
                    prefs.syncEmailNotifyData("pref_email_price_drop", prefs.prefs)
                }
                if (AuthHelper.isLoggedIn()) {
                    presenter.updateEmailNotifySetting()
                } else {
                    presenter.view.showNotifyError()
                }
            }

            override fun onRatingClick() {
                val presenter = presenter!!
                // Leads to showProgress, which starts the market intent.
                presenter.view.showProgress()
            }

            // Same pattern as the other toggles, using the promotion key and the Activity type.
            override fun onPromotionToggle() {
                val presenter = presenter!!
                val prefs = presenter.interactor.state.deps.prefs
                prefs.togglePref("pref_promotion", prefs.prefs)
                presenter.interactor.updateNotifyProfile(
                    OrderNotificationType.Activity,
                    ReloadOnErrorCallback(presenter)
                )
            }
        }

        return view
    }

    override fun showLoading() {
        // Lists four options; DialogClickListener receives the AlienSettings and this fragment and
        // handles the chosen index.
        val builder = AlertDialog.Builder(requireContext())
        val alien = AlienSettings(requireContext())
        builder.setTitle("我要成為火星人")
        builder.setItems(
            arrayOf(
                "火星人掰掰",
                "我要看 KEY 值",
                "字串抽了沒",
                "哪裡有破版"
            ),
            DialogClickListener(alien, this)
        )
        builder.create().show()
    }

    override fun showLogin() {
        // Shown on the activity's fragment manager under the tag "qa_env".
        val dialog = QaEnvSettingDialogFragment()
        dialog.show(requireActivity().supportFragmentManager, "qa_env")
    }

    override fun openRefereeScreen() {
        val activity: FragmentActivity = requireActivity()
        val bundle = Bundle()
        // The loadHomeBtn extra is false here and in showRetry, which differ only in the fragment
        // class they open.
        bundle.putBoolean("com.torlanix.extra.loadHomeBtn", false)
        val navigator = ActivityNavigator.create(ServiceDescriptionFragment::class.java)
        navigator.bundle = bundle
        navigator.start(activity)
    }

    override fun reloadSettings() {
        // OK has a null listener, so it only dismisses; show returns the dialog, and outside taps
        // are turned off on it afterwards, while back still cancels.
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.setting_network_disable_msg))
            .setPositiveButton(getString(R.string.ok), null)
            .show().also {
                it.setCanceledOnTouchOutside(false)
            }
    }

    /**
     * Empties each preference file named below, then the shared preference file and the
     * PreferenceProvider preferences, and finally stores a new random device id.
     */
    override fun hideRefereeEntry() {
        val preferences = arrayOf(
            "com.torlanix.utils.appRater",
            "FavoritePreference",
            "TorlanixGCMRegister",
            "com.torlanix.brivanor.v2.memberzonedatasaver.memberzonedata",
            "com.torlanix.app.migration",
            "LbsDate",
            "com.torlanix.searchview.searchResult",
            "com.torlanix.notify.message",
            "com.torlanix.ShopInfo",
            "com.torlanix.shopapp.ShopContractSettingUtils",
            "udidhelper.udidsharepreference"
        )
        var index = 0
        // Each file is opened in private mode and cleared with apply, which writes asynchronously.
        while (index < preferences.size) {
            val prefs = requireActivity().getSharedPreferences(
                preferences[index], Context.MODE_PRIVATE
            )
            val editor = prefs.edit()
            editor.clear()
            editor.apply()
            index++
        }
        val prefs1 = requireActivity().getSharedPreferences(
            "com.torlanix.shared.preference", Context.MODE_PRIVATE
        )
        val editor1 = prefs1.edit()
        editor1.clear()
        editor1.apply()
        // The default preferences from PreferenceProvider are cleared as well.
        PreferenceProvider.getPreferences(requireActivity()).edit()
            .clear().apply()
        // A new UUID is generated after the clears, so this device id replaces any earlier one.
        val uuid = UUID.randomUUID().toString()
        val mPrefs = requireActivity().getSharedPreferences(
            "com.torlanix.shared.preference",
            Context.MODE_PRIVATE
        )
        // This edit comes after the clear of the same file, so the new id is left as its only key;
        // the two edits in the other order would erase it. commit writes it synchronously.
        val editor2 = mPrefs.edit()
        editor2.putString("com.torlanix.shopapp.pref.key.device.id", uuid)
        editor2.commit()
    }

    override fun showError() {
        // The in-memory image cache is cleared before the HTTP cache.
        ImageLoader.getInstance(requireActivity())
            .memoryCache
            .clear()
        try {
            // getInstalled returns null when no cache is installed; the resulting exception is
            // caught here, so the toast is shown either way.
            HttpResponseCache.getInstalled().delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        CommonUtils2.showLongToast(
            requireActivity(),
            getString(R.string.setting_clear_temp_msg)
        )
    }

    override fun showVersion() {
        // SettingsDialogListener receives this fragment and a code, 3 for the positive button and
        // 4 for the negative one.
        AlertDialog.Builder(requireContext())
            .setMessage("購物車 P0 開關")
            .setPositiveButton(getString(R.string.open_mode), SettingsDialogListener(this, 3))
            .setNegativeButton(getString(R.string.close_mode), SettingsDialogListener(this, 4))
            .show()
    }

    override fun dismissProgress() {
        // Both buttons use shared listener instances that handle the link color lock.
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.debug_cms_color_lock))
            .setPositiveButton(
                getString(R.string.open_mode),
                DialogDismissListener.ENABLE_LINK_COLOR
            )
            .setNegativeButton(
                getString(R.string.close_mode),
                CmsLinkColorDisableListener.cmsLinkColorListener
            )
            .show()
    }

    override fun navigateBack() {
        // The same open and close pattern as dismissProgress, using the enable and disable
        // listener instances.
        AlertDialog.Builder(requireContext())
            .setMessage("穿搭模組開關")
            .setPositiveButton(
                getString(R.string.open_mode),
                IxroRixEnableListener.ixroRixEnableListener
            )
            .setNegativeButton(
                getString(R.string.close_mode),
                IxroRixDisableListener.ixroRixDisableListener
            )
            .show()

    }

    override fun showEmpty() {
        Navigator.openPrivacy(requireActivity())
    }

    override fun setNotifySwitch(isLogin: Boolean) {
        // Routes by class name, passing LocationRefereeListFragmentArgs built from the flag as the
        // bundle.
        Router.routeTo(
            "com.torlanix.base.router.args.LocationRefereeListFragment",
            LocationRefereeListFragmentArgs(isLogin).toBundle()
        ).navigate(requireContext(), null)
    }

    override fun showRetry() {
        val activity: FragmentActivity = requireActivity()
        val bundle = Bundle()
        bundle.putBoolean("com.torlanix.extra.loadHomeBtn", false)
        val navigator = ActivityNavigator.create(LicensesFragment::class.java)
        navigator.bundle = bundle
        navigator.start(activity)
    }

    override fun showRefereeStore(message: String) {
        // Passes the nullable activity to the toast helper rather than requiring one.
        CommonUtils2.showLongToast(activity, message)
    }

    override fun showRefereeDialog() {
        // Same route as showNotifyError, but with Port9998Setter as the start action.
        val meta = Router.createRouteMeta()
        meta.withInfo {
            addStartAction(Port9998Setter)
        }
        meta.navigate(activity, null)
    }

    override fun showSaved() {
        // Refreshes the notification rows once a save completes.
        presenter!!.refreshNotifyItems()
    }

    override fun showToast(failMsg: String) {
        CommonUtils2.showLongToast(requireContext(), failMsg)
    }

    override fun hideLoading() {
        val context = requireContext()
        val bundle = Bundle()
        // Opens the fragment with an empty bundle from the context rather than the activity.
        val navigator = ActivityNavigator.create(SwitchCynoMexFragment::class.java)
        navigator.bundle = bundle
        navigator.start(context)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun openLanguageScreen() {
        // Rebinds every row; onRefereeClick relies on this to show the summary it changed in
        // place.
        adapter.notifyDataSetChanged()
    }

    override fun openRatingPage() {
        // The null listener means OK only closes the dialog.
        AlertDialogUtils.showOkDialog(
            requireContext(),
            requireContext().getString(R.string.setting_no_update_dialog_message), null
        )
    }

    override fun openUpdatePage() {
        // The single button runs SettingsDialogListener with code 2.
        AlertDialogUtils.showSingleButtonDialog(
            requireContext(),
            requireContext().getString(R.string.setting_update_dialog_message),
            true,
            requireContext().getString(R.string.setting_udpate_dialog_btn),
            SettingsDialogListener(this, 2)
        )
    }

    override fun showServiceNotice() {
        // Not cancelable, so the dialog stays until OK is pressed, which runs listener code 0.
        androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setTitle(R.string.setting_sms_promote_alert_title)
            .setMessage(R.string.setting_sms_promote_alert_msg)
            .setPositiveButton(
                R.string.ok,
                SettingsDialogListener(this, 0)
            )
            .setCancelable(false)
            .show()
    }

    override fun showLanguages(titleItems: Array<String>) {
        // Each tap reaches SettingsDialogListener with code 1; an empty array shows a dialog with
        // no rows.
        AlertDialog.Builder(requireContext())
            .setItems(
                titleItems,
                SettingsDialogListener(this, 1)
            )
            .show()
    }
    //endregion

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The action bar title is set once the host activity is created.
        setActionBarTitle(R.string.actionbar_title_setting)
    }

    override fun onStart() {
        super.onStart()
        // The screen name is tracked on every start, including returns from other screens.
        trackScreenName(getString(R.string.ga_screen_name_setting_page))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so preference changes made on screens opened from here appear on
        // return.
        presenter!!.refreshNotifyItems()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_hidden) {
            val presenter = presenter!!
            val labelItems = presenter.interactor.state.labels
            // Copies the label texts in order; for example, three labels give a three-item array.
            // A null list or an empty list gives an empty array.
            val strings: Array<String> = when {
                labelItems == null -> emptyArray()
                labelItems.size > 0 -> {
                    // Filled with empty strings first, then overwritten slot by slot in the loop.
                    val items = Array(labelItems.size) { "" }

                    var i = 0
                    for (labelItem in labelItems) {
                        items[i] = labelItem.text
                        i++
                    }

                    items
                }
                else -> emptyArray()
            }
            presenter.view.showLanguages(strings)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.setting_menu, menu)
        // Returns quietly if the inflated menu has no hidden item.
        val groupItem = menu.findItem(R.id.action_hidden) ?: return
        // A long press on the icon inside the item's action view runs the same handler as
        // selecting the item.
        groupItem.actionView.findViewById<View>(R.id.main_icon)
            .setOnLongClickListener {
                onOptionsItemSelected(groupItem)
                true
            }
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the holder's set, which holds the two server subscriptions added in onCreate.
        presenter!!.interactor.disposables.disposables.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Code 9999 reloads all items; code 9998 checks referee status only for a logged-in user.
        // Any other code is ignored.
        if (requestCode == 9999) {
            presenter!!.loadSettingItems()
        } else if (requestCode == 9998 && AuthHelper.isLoggedIn()) {
            presenter!!.checkRefereeStatus(true)
        }
    }

    override fun showItems(itemList: List<SettingItem>) {
        // The old list is emptied and then replaced by the caller's list itself, so the adapter
        // and the caller share that object from here on.
        adapter.items.clear()
        adapter.items = itemList as MutableList<SettingItem>
        adapter.notifyDataSetChanged()
    }

    override fun showSaveSuccess() {
        val context = requireContext()
        // In debug builds only, the last scheduled time is reset to zero and the interval flips;
        // for example 1 becomes 60, 60 becomes 1, and any other value such as 7 becomes 1.
        if (AppConfig.isDebugEnabled()) {
            val store by lazy {
                // Created lazily, on its first access on the next line.
                HibernationStore(context)
            }
            store.lastScheduledTime = 0L
            // Switch the hibernation push delay between 1 and 60 days
            HibernationConfig.scheduleInterval = if (HibernationConfig.scheduleInterval == 1L) 60L else 1L
        }
        val a = HibernationConfig.scheduleInterval

        // Shown in every build, and reports the interval as it stands after any debug flip.
        Toast.makeText(requireContext(), "冬眠推播延遲設定為：$a 天", Toast.LENGTH_LONG).show()
    }
}
