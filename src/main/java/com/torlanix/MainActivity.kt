/*
 * Hosts the app's main screen and gates its startup popups. On a fresh launch it picks an action
 * from the launch intent, shows the shop fragment, and optionally adds a member header. It then
 * starts several server requests: announcements, forced-logout versions, app-enable status, the
 * CMS header and VIP settings. Each result sets a "checked" flag or queues a popup on the shared
 * PopupDispatcher and then calls dispatch. The dispatcher and its LiveData observers are set up in
 * onCreate before any request can call dispatch. Each onResume after the first clears most flags,
 * so the popups are gated again on every return.
 */
package com.torlanix

import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import announcement.AnnouncementDialog
import announcement.ForceLogoutDialog
import announcement.ForceLogoutItem
import announcement.VersionComparator
import app.appmain.AppMainConfig
import cms.CmsFlowables
import com.torlanix.activity.RetrofitActivity
import com.torlanix.base.helper.RxPermissionChecker
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.appmain.ForceLogoutVersion
import com.torlanix.data.model.notify.NotifyProfile
import com.torlanix.data.model.shopapp.ShopStaticSettingByGroupNameKeyResponse
import com.torlanix.data.model.shopapp.ShopStatus
import com.torlanix.graphql.api.AppAnnouncementQuery
import com.torlanix.graphql.api.AppEnableStatusQuery
import com.torlanix.graphql.api.AppForcedLogoutVersionListQuery
import com.torlanix.graphql.api.CouponListQuery
import com.torlanix.graphql.api.CyteRoListQuery
import com.torlanix.graphql.api.GetCmsHeaderQuery
import com.torlanix.brivanor.v2.BrivaNorFragmentV2
import com.torlanix.callenix.CalleNix
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.shopapp.ShopMainFragmentV2
import com.torlanix.trace.pager.TraceListTabFragment
import app.config.AppConfig
import cytero.CouponListSubscriber
import app.cytero.mapping.CouponResponseMapper
import app.cytero.mapping.CyteRoListMapper
import cytero.CyteRoListSubscriber
import cytero.CyteroLoader
import app.cytero.mapping.PromotionSharePreferenceHelper
import header.MainHeaderView
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.res2.ActivityHolder
import app.res2.AnnouncementForceLogoutCombiner
import app.res2.AnnouncementBalanceMapper
import app.res2.AppEnableCouponMapper
import app.res2.AppInfoRepository
import app.res2.NotifyProfileSwitchFunction
import app.res2.CmsHeaderProductMapper
import app.res2.DialogObserver
import app.res2.ResponseMapper
import app.res2.TabSwitchCallback
import app.res2.FragmentToCustomCastFunction
import app.res2.FalseSupplier
import app.res2.FinishOnDismissListener
import app.res2.FlagHolder
import app.res2.FlowableUtils.composeWithTransformer
import app.res2.ForceLogoutRefundMapper
import app.res2.HandleNotifyMessageAction
import app.res2.IsCustomFragmentPredicate
import app.res2.MainActivityArgsRouteAction
import main.MainView
import app.res2.MarketLinkClickListener
import app.res2.MarketOrUpdateClickListener
import app.res2.MemberPreferences
import main.NavigationState
import app.res2.OpenIntentUrlAction
import app.res2.OpenUrlAction
import app.res2.ParseIntentAction
import app.res2.NotifyMessageHandler
import app.res2.PreferenceUtil
import app.res2.ResetFlagRunnable
import app.res2.ShowDialogClickListener
import main.VipSettingMapper
import member.LoginChecker
import member.MemberHelper
import app.helpers.ShoppingCartCountHelper
import app.menu.IndexHolder
import navigation.FragmentLauncher
import notification.NotifyType
import app.permission.ActivityCallback
import app.prefs.PreferenceProvider
import app.prefs.SharedPrefsWrapper
import coupon.ticket.store.SafeSubscriber
import rxutil.RxExtensions
import app.config2.ShopSectionType
import app.component.AppComponents
import sidebar2.SidebarState
import sidebar2.SidebarStatusHolder
import app.theme.ActionBarElevation
import app.download.Selectable
import app.download.ApkDownloader
import app.helpers.AuthHelper
import app.util2.RxSchedulerTransformer
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.Optional
import java.util.concurrent.TimeUnit

/**
 * Implements MainView so that views such as the member header can report readiness and queue
 * popups; every MainView call here goes straight to popupDispatcher.
 */
open class MainActivity : RetrofitActivity(), MainView {

    override fun getActionBarElevation(): ActionBarElevation {
        return ActionBarElevation.LevelZero
    }

    /**
     * Built in onCreate around an ActivityCallback for this activity; because it is lateinit,
     * reading it before onCreate throws.
     */
    lateinit var rxPermissions: RxPermissionChecker

    /**
     * Assigned a SharedPrefsWrapper at the start of onCreate, so every later read through prefs in
     * onCreate sees the same object.
     */
    lateinit var preferences: SharedPreferences

    val prefs: SharedPreferences
        get() = preferences

    /**
     * Whether the screenshot-detection permission was asked for in this run.
     */
    @JvmField
    var isScreenshotPermissionRequested = false

    /**
     * Whether the permission's rationale is left out when it is asked for.
     */
    @JvmField
    var skipPermissionRationale = false

    /**
     * Created in onCreate after the launch-intent branch; loadCytero and onPause both read it.
     */
    lateinit var cyteroLoader: CyteroLoader

    /**
     * Returns the same loader as cyteroLoader.
     */
    val cyteRoHelper: CyteroLoader
        get() = cyteroLoader
    /**
     * Wraps this activity; it is created in onCreate and not used further in this class.
     */
    lateinit var activityHolder: ActivityHolder
    /**
     * Set only when the combined announcement result holds at least one action; it stays null
     * otherwise.
     */
    var announcementDialog: AnnouncementDialog? = null
    /**
     * Assigned only when the forced-logout list is non-empty; it stays uninitialized otherwise,
     * and reading it then throws.
     */
    lateinit var forceLogoutHelper: ForceLogoutDialog
    lateinit var appInfoRepository: AppInfoRepository
    /**
     * Replaced with index 0 each time the options menu is created.
     */
    var indexHolder: IndexHolder? = null

    /**
     * Flag for the press-back-twice-to-leave check in onBackPressed.
     */
    var flagHolder = FlagHolder()
    /**
     * True until the end of the first onResume. It decides whether onResume resets the dispatcher
     * flags and whether a forced login may be offered.
     */
    var firstResume = true
    /**
     * Owns the popup queue, the readiness flags and the LiveData events observed in onCreate;
     * created before anything that calls dispatch.
     */
    lateinit var popupDispatcher: PopupDispatcher

    var calleNix: CalleNix? = null

    /**
     * Whether a popup dialog is showing; cleared by [app.res2.MainActivityDismissListener] when it
     * closes.
     */
    @JvmField
    var isDialogShown = false

    /**
     * Whether the page waits on a showing popup before it goes on.
     */
    @JvmField
    val pageState = PageState()

    /**
     * Mutable holder, so other code can flip isPending through the final pageState field.
     */
    class PageState {
        @JvmField
        var isPending = false
    }

    /**
     * Called when a popup has closed: the next queued popup is shown.
     */
    fun refreshContent() {
        // Only asks the dispatcher for the next popup; the dispatcher decides which popup that is.
        popupDispatcher.showNextPopup()
    }

    /**
     * MainView
     */
    override fun onMemberHeaderReady() {
        // Sets the flag without dispatching, so a popup waiting on the header shows at the next
        // dispatch call.
        popupDispatcher.memberHeaderReady = true
    }

    override fun addPopup(popupType: PopupDispatcher.PopupType) {
        popupDispatcher.addPopup(popupType)
    }

    override fun dispatchPopup() {
        popupDispatcher.dispatch()
    }

    /**
     * Returns the LiveData held inside the dispatcher's navigationEvent, not a copy made here.
     */
    override fun getNavigationState(): LiveData<NavigationState> = popupDispatcher.navigationEvent.value

    /**
     * Set to true only when the forced-login popup is queued. After that, onResume stops calling
     * loadCytero and marks both steps checked directly.
     */
    var loginChecked: Boolean = false
    var homeLoaded: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before the fragment transaction and findViewById calls below,
        // which use its container ids.
        setContentView(R.layout.activity_main)

        this.preferences = SharedPrefsWrapper(this)

        // Must exist before the observers below and before any subscriber or header that calls
        // dispatch or addPopup.
        this.popupDispatcher = PopupDispatcher()

        rxPermissions = RxPermissionChecker(ActivityCallback(this))

        // One lifecycle-bound observer per popup kind. The index 0 to 6 tells the DialogObserver
        // which event it handles, and events reach it only while this activity is at least
        // started.
        popupDispatcher.appDisableEvent.value.observe(this, DialogObserver(this, 0))
        popupDispatcher.announcementEvent.value.observe(this, DialogObserver(this, 1))
        popupDispatcher.forceLogoutEvent.value.observe(this, DialogObserver(this, 2))
        popupDispatcher.forceLoginEvent.value.observe(this, DialogObserver(this, 3))
        popupDispatcher.couponEvent.value.observe(this, DialogObserver(this, 4))
        popupDispatcher.adEvent.value.observe(this, DialogObserver(this, 5))
        popupDispatcher.screenshotDetectEvent.value.observe(this, DialogObserver(this, 6))

        // Runs only on a fresh launch. When the activity is recreated with saved state, the intent
        // is not routed again and the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            // Held weakly, so the handler does not keep a strong reference to the activity.
            val activity: WeakReference<FragmentActivity> = WeakReference(this)
            val helper = NotifyMessageHandler(activity)

            val intent: Intent? = this.intent

            // Each source flag defaults to false when the intent or its extras are missing.
            val isFromFDL = intent?.extras?.getBoolean(FROM_FDL) ?: false

            val isFromAppsLink = intent?.extras?.getBoolean(FROM_APPSLINK) ?: false

            val isFromPush: Boolean = intent?.extras?.getBoolean(FROM_PUSHSCHEME) ?: false

            // True for any intent with a non-empty scheme, such as a deep-link URI.
            val isHasSchemeUri = (intent?.scheme?.length ?: 0) > 0

            val isFromNotifyMessage: Boolean = intent?.extras?.containsKey(NOTIFY_MESSAGE) ?: false

            // Needs both a live activity in the helper and an "instantDestination" extra.
            val isInstantDestinationFromArgs: Boolean =
                helper.activity != null && (intent?.extras?.containsKey("instantDestination") ?: false)

            // 依 intent 來源決定開啟的行為，回傳值決定是否要廣播 cytero
            val action: Function0<Boolean> = when {
                // The when takes the first true branch, so the order sets priority. For example,
                // an FDL intent that also carries a scheme uses OpenUrlAction, not
                // ParseIntentAction; a missing data string becomes "".
                isFromFDL -> OpenUrlAction(helper, intent?.dataString ?: "")

                isFromAppsLink -> OpenUrlAction(helper, intent?.dataString ?: "")

                isFromPush -> OpenIntentUrlAction(intent, helper)

                isHasSchemeUri -> ParseIntentAction(intent, helper)

                isFromNotifyMessage -> {
                    val bundle = intent?.extras ?: Bundle()
                    HandleNotifyMessageAction(bundle, helper)
                }

                // No recognised source falls through to FalseSupplier, so the stored broadcast
                // flag is false.
                isInstantDestinationFromArgs -> MainActivityArgsRouteAction(helper)

                else -> FalseSupplier
            }

            // The action's result is stored as the cytero broadcast flag. loadCytero skips
            // fetching coupons while that flag is true.
            val isBroadcast = action.invoke()

            // When the helper gives no preferences, the broadcast result is not written at all.
            val cyteroPreferences: PromotionSharePreferenceHelper? = helper.lazyHelper.value
            if (cyteroPreferences != null) {
                PreferenceUtil.saveBooleanPreference(cyteroPreferences.prefs, "com.ecouponshare.broadcast", isBroadcast)
            }

            // A second preferences object from PreferenceProvider; its broadcast key is cleared
            // below under separate conditions.
            val sharedPreferences: SharedPreferences = PreferenceProvider.get(this)

            val isNotFromWelcomePage = !this.intent.getBooleanExtra(FROM_WELCOME_PAGE, false)
            val isBroadcastSaved = sharedPreferences.contains("com.ecouponshare.broadcast") && sharedPreferences.getBoolean("com.ecouponshare.broadcast", false)
            // True only when the launch did not come from the welcome page and the stored
            // broadcast flag is already true. In that case the flag is written back as false.
            val needUpdate = isNotFromWelcomePage && isBroadcastSaved

            if (needUpdate) {
                PreferenceUtil.saveBooleanPreference(sharedPreferences, "com.ecouponshare.broadcast", false)
            }

            // When this activity is not the root of its task, it finishes and returns. The rest of
            // onCreate, including the cyteroLoader setup, is skipped for that instance.
            if (isTaskRoot) {
                val shopMainFragment = ShopMainFragmentV2()

                supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.content_frame, shopMainFragment)
                        .commitAllowingStateLoss()
                // Runs the replace at once, so the shop fragment is attached before the header
                // view is added over it.
                supportFragmentManager.executePendingTransactions()

                // With the member home shown, the header is added anchored to the bottom of the
                // root view, and memberHeaderReady stays false until onMemberHeaderReady is
                // called. Otherwise the flag is set and dispatch runs at once.
                if (AppConfig.isDisplayMemberHome) {
                    val layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID

                    findViewById<ConstraintLayout>(R.id.activity_main_root_view).addView(
                            MainHeaderView(this, viewFrom = getString(R.string.fa_home)),
                            layoutParams
                    )
                } else {
                    popupDispatcher.memberHeaderReady = true
                    popupDispatcher.dispatch()
                }
            } else {
                finish()
                return
            }
        }

        // This point and everything after it run for fresh and restored instances alike.
        appInfoRepository = AppInfoRepository()

        ShoppingCartCountHelper.loadCartItemCount(null)

        this.cyteroLoader = CyteroLoader(this, popupDispatcher, PromotionSharePreferenceHelper(this), DialogObserver(this, 0))

        this.activityHolder = ActivityHolder(this)

        // Clears the toolbar's start insets (also when a navigation icon is shown) while keeping
        // its end inset.
        val toolbar = findToolbar(R.id.activity_main_toolbar)
        toolbar.setContentInsetStartWithNavigation(0)
        toolbar.setContentInsetsRelative(0, toolbar.contentInsetEnd)

        this.setSupportActionBar(toolbar)

        // 取得目前版本號
        var currentVersion = AppConfig.versionName
        // The package's versionName replaces the configured AppConfig.versionName only when it is
        // non-null. A NameNotFoundException leaves the configured value in place.
        try {
            @Suppress("DEPRECATION")
            val packageInfo = packageManager.getPackageInfo(
                packageName,
                0
            )
            val version = packageInfo.versionName
            if (version != null) {
                currentVersion = version
            }

        } catch (e: PackageManager.NameNotFoundException) {
        }

        // 升級後同步推播設定
        val memberPreferences = MemberPreferences()
        // Initializes the member preferences lazily before reading the guid key; the push sync
        // below runs only when that key exists.
        if (memberPreferences.preferences == null) {
            memberPreferences.initPreferences()
        }
        if (memberPreferences.preferences!!.contains("com.torlanix.app.guid")) {
            // Defaults to 0 when no upgrade has been recorded yet.
            val lastUpgradedAppVersion = prefs.getInt("lastUpgradedAppVersion", 0)

            try {
                @Suppress("DEPRECATION")
                val currentVersionCode = packageManager.getPackageInfo(
                    packageName,
                    0
                ).versionCode

                // A stored version that is positive and not older than the installed code is just
                // rewritten, with no request. Otherwise the server profiles are fetched and passed
                // through NotifyProfileSwitchFunction. For example, stored 16 and installed 18
                // take the request path; stored 18 and installed 18 only write 18; stored 0 always
                // takes the request path.
                if (lastUpgradedAppVersion > 0 && lastUpgradedAppVersion >= currentVersionCode) {
                    val editor = prefs.edit()
                    editor.putInt("lastUpgradedAppVersion", currentVersionCode)
                    editor.apply()
                } else {
                    // The member code identifies whose push profiles are fetched and switched.
                    val memberCode = memberPreferences.getMemberCode()

                    addDisposable(
                        TorlaNixApiClient.webApiService.getAllAppPushProfileDataFromReplica(memberCode)
                            .compose(RxSchedulerTransformer())
                            .flatMap {
                                @Suppress("UNCHECKED_CAST")
                                NotifyProfileSwitchFunction(this, lastUpgradedAppVersion, currentVersionCode)
                                    .apply(it) as Flowable<ReturnCode>
                            }
                            .subscribeWith(object : SafeSubscriber<ReturnCode>() {
                                // The installed version code is saved only here, on an emitted
                                // result. A request that emits nothing leaves the old value, and
                                // the next start goes through this branch again.
                                override fun onNext(returnCode: ReturnCode) {
                                    val editor = this@MainActivity.prefs.edit()
                                    editor.putInt("lastUpgradedAppVersion", currentVersionCode)
                                    editor.apply()
                                }
                            })
                    )
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }

        // These values parameterize both startup queries; osVersion looks like "Android_33".
        val shopId = AppConfig.shopId
        val isLoggedIn = MemberHelper.isLoggedIn()
        val osVersion = "Android_" + Build.VERSION.SDK_INT

        // 公告與強制登出版本一起取得
        val appMainConfigFlowable = Flowable.zip(
            TorlaNixApiClient.queryCdn(AppAnnouncementQuery(shopId, "Android", currentVersion, osVersion))
                .observeOn(Schedulers.computation())
                .map(AnnouncementBalanceMapper.announcementMapper)
                .observeOn(AndroidSchedulers.mainThread()),
            if (isLoggedIn) {
                // Only logged-in users are checked for forced logout. Logged-out users get an
                // empty list, so the zip still emits once and the combiner still runs.
                TorlaNixApiClient.query(AppForcedLogoutVersionListQuery(shopId))
                    .observeOn(Schedulers.computation())
                    .map(ForceLogoutRefundMapper.forceLogoutMapper)
                    .observeOn(AndroidSchedulers.mainThread())
            } else {
                Flowable.just<List<ForceLogoutVersion>>(ArrayList())
            },
            AnnouncementForceLogoutCombiner
        )

        // Receives the single combined result of the announcement and forced-logout queries.
        addDisposable(appMainConfigFlowable.cast(AppMainConfig::class.java).subscribeWith(object : PopupSubscriber() {
            override fun onNext(appMainConfig: AppMainConfig) {
                var hasForceLogout = true
                // The announcement step counts as checked even when there are no announcements.
                popupDispatcher.announcementChecked = true

                // With actions, the dialog opens at index 0. Without them, the saved announcement
                // actions are removed; commit writes synchronously before dispatch runs.
                if (appMainConfig.actions.size > 0) {
                    val announcementDialogHolder = TabSwitchCallback(this, 0)
                    announcementDialog = AnnouncementDialog(this@MainActivity, popupDispatcher, announcementDialogHolder)
                    announcementDialog!!.show(appMainConfig.actions, 0)
                } else {
                    // 當前沒有公告的訊息刪除.
                    val editor = PreferenceProvider.get(this@MainActivity).edit()
                    editor.remove("com.announcementsharepreferences.actions")
                    editor.commit()
                }

                // For each server version, its parsed number list is stored on the item. With more
                // than one item, the list is sorted using the dialog's VersionComparator before
                // matching.
                if (appMainConfig.logoutVersions.size > 0) {
                    val forceLogoutDialogHolder = TabSwitchCallback(this, 1)

                    forceLogoutHelper = ForceLogoutDialog(
                        this@MainActivity,
                        AppComponents.getInstance().sessionManager,
                        popupDispatcher,
                        forceLogoutDialogHolder
                    )
                    val dialog = forceLogoutHelper

                    val items = ArrayList<ForceLogoutItem>()
                    for (logoutVersion in appMainConfig.logoutVersions) {
                        val item = ForceLogoutItem()
                        item.version = logoutVersion.Version
                        item.message = logoutVersion.Message
                        item.versionNumbers = dialog.parseVersion(item.version)
                        items.add(item)
                    }
                    if (items.size > 1) {
                        Collections.sort(items, VersionComparator(dialog))
                    }

                    val currentVersionNumbers: List<Int> = dialog.parseVersion(AppConfig.versionName)
                    // The last login version is parsed the same way, so the two lists can be
                    // compared position by position with the item versions.
                    val lastLoginVersionNumbers: List<Int> = dialog.parseVersion(dialog.loginInfo.getLastLoginVersion())

                    // 找出目前版本已達到、但上次登入版本尚未達到的強制登出版本
                    var matchedItem: ForceLogoutItem? = null
                    // Picks the first item, in sorted order, that the current version has reached
                    // and the last login version has not. Positions missing from the shorter list
                    // count as 0, and equal versions count as reached but not older. Example:
                    // current [2,5], item [2,4,1], last [2,3]: position 1 gives 5>4 (reached) and
                    // 3<4 (older), so the item matches. If last were [2,4,1], it would not match.
                    for (item in items) {
                        val itemVersionNumbers = item.versionNumbers
                        val size = if (currentVersionNumbers.size > itemVersionNumbers.size) currentVersionNumbers.size else itemVersionNumbers.size
                        var isCurrentNotOlder = true
                        for (index in 0 until size) {
                            val current = if (dialog.hasIndex(currentVersionNumbers, index)) currentVersionNumbers[index] else 0
                            val target = if (dialog.hasIndex(itemVersionNumbers, index)) itemVersionNumbers[index] else 0
                            if (current != target) {
                                isCurrentNotOlder = current >= target
                                break
                            }
                        }
                        if (isCurrentNotOlder) {
                            val lastSize = if (lastLoginVersionNumbers.size > itemVersionNumbers.size) lastLoginVersionNumbers.size else itemVersionNumbers.size
                            var isLastLoginOlder = false
                            for (index in 0 until lastSize) {
                                val last = if (dialog.hasIndex(lastLoginVersionNumbers, index)) lastLoginVersionNumbers[index] else 0
                                val target = if (dialog.hasIndex(itemVersionNumbers, index)) itemVersionNumbers[index] else 0
                                if (last != target) {
                                    isLastLoginOlder = last < target
                                    break
                                }
                            }
                            if (isLastLoginOlder) {
                                matchedItem = item
                                break
                            }
                        }
                    }

                    // The message is published on the dispatcher's static field only while the
                    // dialog still has an activity. A match without an activity still reports
                    // true.
                    if (matchedItem != null) {
                        if (dialog.activity != null) {
                            PopupDispatcher.forceLogoutMessage = matchedItem.message
                        }
                    } else {
                        hasForceLogout = false
                    }
                    // Reports the outcome through the dialog's listener, if one is set, before
                    // dispatch is called below.
                    dialog.listener?.onResult(hasForceLogout)
                }

                // Called after both branches, so the announcement step's result is always passed
                // to the dispatcher.
                popupDispatcher.dispatch()
            }
        }))

        /*
         * Call API to get first app download string.
         * IsDisplay | 0 (No) means we don't have to display the string.
         */
        addDisposable(
            TorlaNixApiClient.shopApiService.getGetShopStaticSettingByGroupNameKey(AppConfig.shopId, "AppFirstDownload", "IsDisplay")
                .composeWithTransformer("getShopStaticSettingByGr\u2026y(shopId, groupName, key)")
                .subscribeWith(object : SafeSubscriber<ShopStaticSettingByGroupNameKeyResponse?>() {
                // Only a response whose Data value is exactly "0" hides the first-download text. A
                // null response, null Data or any other value stores true; commit writes
                // synchronously.
                override fun onNext(response: ShopStaticSettingByGroupNameKeyResponse?) {
                    if (response?.Data != null && "0" == response.Data.Value) {
                        val editor = PreferenceProvider.get(this@MainActivity).edit()
                        editor.putBoolean("com.is.show.firstdownload", false)
                        editor.commit()
                    } else {
                        val editor = PreferenceProvider.get(this@MainActivity).edit()
                        editor.putBoolean("com.is.show.firstdownload", true)
                        editor.commit()
                    }
                }
            })
        )
    }

    /**
     * Both requested flags are cleared before the checks below, so each call here may start the
     * queries again.
     */
    fun loadCytero() {
        if (AuthHelper.isReady(this)) {
            val loader = cyteroLoader
            loader.cyteRoRequested = false
            loader.couponRequested = false
            val sharePreferences = loader.sharePreferences.prefs
            // When no trigger time is stored, 0 is used, so elapsed is the whole current epoch
            // time and always passes the check. toHours truncates: a gap of 23h59m counts as 23
            // and skips the fetch, and 25h (90,000,000 ms) counts as 25 and fetches.
            val elapsed = System.currentTimeMillis() - (if (sharePreferences.contains("com.ecouponshare.last.trigger"))
                sharePreferences.getLong("com.ecouponshare.last.trigger", 0L) else 0L)
            // 距離上次觸發滿 24 小時才重新取得 coupon
            if (TimeUnit.MILLISECONDS.toHours(elapsed) >= 24L) {
                // Read from the loader's own preferences, where onCreate may have saved the launch
                // action's result.
                val isBroadcast = sharePreferences.contains("com.ecouponshare.broadcast") &&
                        sharePreferences.getBoolean("com.ecouponshare.broadcast", false)
                if (!isBroadcast) {
                    // Each query is added to the loader's disposable holder, so onPause can drop
                    // it.
                    if (AppConfig.isSectionEnabled(ShopSectionType.CyteRo) && !loader.cyteRoRequested) {
                        val disposableHolder = loader.disposableHolder
                        val flowable = TorlaNixApiClient.queryCdn(CyteRoListQuery(AppConfig.shopId))
                            .observeOn(Schedulers.computation())
                            .map(CyteRoListMapper)
                            .observeOn(AndroidSchedulers.mainThread())
                        val disposable = flowable.subscribeWith(CyteRoListSubscriber(loader))
                        disposableHolder.disposables.add(disposable)
                    }
                    if (AppConfig.isCouponEnabled && !loader.couponRequested) {
                        val disposableHolder = loader.disposableHolder
                        val flowable = TorlaNixApiClient.queryCdn(CouponListQuery(AppConfig.shopId, "list"))
                            .observeOn(Schedulers.computation())
                            .map(CouponResponseMapper.couponListMapper)
                            .observeOn(AndroidSchedulers.mainThread())
                        val disposable = flowable.subscribeWith(CouponListSubscriber(loader))
                        disposableHolder.disposables.add(disposable)
                    }
                    // When queries are started, cyteroChecked is left unset here; the subscribers
                    // are given the loader.
                    return
                }
            }
            // This is reached when the interval has not passed or a broadcast is pending. The
            // cytero step is marked done so dispatching is not held back.
            val callback = loader.callback
            // Without a callback on the loader, cyteroChecked stays false and nothing is
            // dispatched on this path.
            if (callback != null) {
                val dispatcher = loader.popupDispatcher
                dispatcher.cyteroChecked = true
                dispatcher.dispatch()
            }
        } else {
            // When auth is not ready, the cytero step is skipped entirely and marked done.
            popupDispatcher.cyteroChecked = true
            // Uses the activity's own dispatcher, while the branch above goes through the loader's
            // dispatcher.
            popupDispatcher.dispatch()
        }
    }

    /**
     * Recurses down from toVersion to fromVersion, then applies each step on the way back up,
     * oldest first, and the call depth grows with the gap. From 16 to 18, step 17 switches
     * TelriNex on, then step 18 switches CyteRo on. From 18 to 18 nothing changes. A null list, or
     * a type with no profile, is skipped, and only the first matching profile is changed.
     */
    fun updatePushProfileSwitches(fromVersion: Int, toVersion: Int, list: List<NotifyProfile>?) {
        if (fromVersion < toVersion) {
            updatePushProfileSwitches(fromVersion, toVersion - 1, list)
        }
        if (toVersion == 17 && fromVersion < 17) {
            val profile = list?.firstOrNull { it.type == NotifyType.TelriNex.name }
            if (profile != null) {
                profile.switchValue = true
            }
        }
        if (toVersion == 18 && fromVersion < 18) {
            val profile = list?.firstOrNull { it.type == NotifyType.CyteRo.name }
            if (profile != null) {
                profile.switchValue = true
            }
        }
    }

    /**
     * No menu is inflated here. Returning true still lets the menu show, and each call resets
     * indexHolder to 0.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        indexHolder = IndexHolder(0)
        return true
    }

    /**
     * Checked in order: back stack entries, then enabled back callbacks, then a Selectable
     * fragment, then the top-level screen. On the shop main, trace list or BrivaNor screen, the
     * first press shows a toast and sets the flag; a second press while the flag is still set
     * leaves through the default handling.
     */
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.content_frame)
        val count = supportFragmentManager.backStackEntryCount

        // Takes the first attached fragment that passes the predicate, as a Selectable. When one
        // exists, back leaves only while it is not checked; when it is checked, the press is used
        // up here.
        val findFirst: Optional<Selectable> = supportFragmentManager.fragments.stream()
            .filter(IsCustomFragmentPredicate.INSTANCE)
            .map(FragmentToCustomCastFunction.INSTANCE)
            .findFirst()

        // With back stack entries, the default back handling pops the stack and nothing more runs.
        if (count > 0) {
            super.onBackPressed()
            return
        } else if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            // An open bottom sheet's callback (NyBottomSheetDialogFragment) takes the press.
            super.onBackPressed()
            return
        }
        if (findFirst.isPresent) {
            if (!findFirst.get().isChecked) {
                super.onBackPressed()
            }
        } else {
            // Any other screen is sent back to a new ShopMainFragmentV2 in the content frame
            // instead of closing.
            if (!(currentFragment is ShopMainFragmentV2 || currentFragment is TraceListTabFragment || currentFragment is BrivaNorFragmentV2)) {
                val launcher = FragmentLauncher()
                launcher.fragment = ShopMainFragmentV2()
                launcher.containerId = R.id.content_frame
                launcher.navigate(this)
            } else {
                if (flagHolder.enabled) {
                    super.onBackPressed()
                }
                flagHolder.enabled = true
                Toast.makeText(applicationContext, getString(R.string.leaving_app), Toast.LENGTH_SHORT).show()
                // Each press posts another ResetFlagRunnable for the same holder after 2000 ms.
                Handler().postDelayed(ResetFlagRunnable(flagHolder), 2000L)
            }
        }

    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Decides which sidebar singleton to reset from the fan-page setting, so only the one in use
     * is cleared.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (AppConfig.isFanPageVisible) {
            SidebarStatusHolder.getInstance().reset()
        } else {
            SidebarState.getInstance().reset()
        }
    }

    override fun onPause() {
        // Pending coupon requests are dropped when the activity pauses. loadCytero on the next
        // resume starts them again.
        cyteroLoader.disposableHolder.disposables.clear()
        // The queries are dropped before the superclass pause runs.
        super.onPause()
    }

    /**
     * Each resume restarts the app-status, CMS-header, login or cytero, and VIP-settings steps,
     * then dispatches whatever is already ready.
     */
    public override fun onResume() {
        super.onResume()

        // announcementChecked is never reset here, so the announcement result from onCreate still
        // counts. With the member home shown, memberHeaderReady goes back to false.
        if (!firstResume) {
            popupDispatcher.appStatusChecked = false
            popupDispatcher.forceLoginChecked = false
            popupDispatcher.memberHeaderReady = !AppConfig.isDisplayMemberHome
            popupDispatcher.cyteroChecked = false
            popupDispatcher.cmsHeaderChecked = false
            popupDispatcher.vipSettingChecked = false
        }

        // The step is marked checked on every emitted status. AppDisable is queued only when the
        // shop reports it is not enabled.
        val appStatusFlowable = TorlaNixApiClient.queryCdn(AppEnableStatusQuery(AppConfig.shopId, "Android"))
            .observeOn(Schedulers.computation())
            .map(AppEnableCouponMapper.shopStatusMapper)
            .cast(ShopStatus::class.java)
            .observeOn(AndroidSchedulers.mainThread())

        appStatusFlowable
            .subscribeWith(object : SafeSubscriber<ShopStatus>() {
                override fun onNext(shopStatus: ShopStatus) {
                    popupDispatcher.appStatusChecked = true
                    if (!shopStatus.IsEnable) {
                        popupDispatcher.addPopup(PopupDispatcher.PopupType.AppDisable)
                    }
                    popupDispatcher.dispatch()
                }
            }).also {
                addDisposable(it)
            }

        // The header result is mapped and given to CalleNixObserver for this activity.
        val cmsHeaderQuery = TorlaNixApiClient.queryCdn(GetCmsHeaderQuery(AppConfig.shopId))
        val singleCmsHeader = RxExtensions.withDefaultErrorHandling(CmsFlowables.unwrap(cmsHeaderQuery)).map(CmsHeaderProductMapper.cmsHeaderMapper)
        addDisposable(singleCmsHeader.subscribeWith(CalleNixObserver(this)))

        // Forced login is only offered on the first resume and only once. It marks login and
        // cytero as checked so those steps do not block the ForceLogin popup.
        if (firstResume && LoginChecker.instance.isForceLogin() && LoginChecker.instance.needsLogin() && !loginChecked) {
            // The popup is only queued here; it shows when the dispatcher's other conditions are
            // met.
            loginChecked = true
            popupDispatcher.forceLoginChecked = true
            popupDispatcher.cyteroChecked = true
            popupDispatcher.addPopup(PopupDispatcher.PopupType.ForceLogin)
        } else {
            // Without the forced login, login counts as checked and loadCytero sets cyteroChecked
            // itself. After the forced login was offered once, both steps are marked done and
            // cytero is not loaded again.
            if (!loginChecked) {
                popupDispatcher.forceLoginChecked = true
                loadCytero()
            } else {
                popupDispatcher.forceLoginChecked = true
                popupDispatcher.cyteroChecked = true
            }
        }

        // share lets the two mappings below use one settings request while both stay subscribed.
        val vipSettings = TorlaNixApiClient.getVIPMemberDisplaySettings(AppConfig.shopId).share()
        // A shop with info security on asks once whether screenshots may be detected: the ScreenshotDetect popup is
        // queued before the settings step lets the popups show.
        addDisposable(vipSettings.map(ResponseMapper.vipSettingsMapper).subscribeWith(ScreenshotPermissionObserver(this)))
        // The second mapping feeds the same settings into PreferencesHelper.
        addDisposable(vipSettings.map(VipSettingMapper.INSTANCE).subscribeWith(PreferencesHelper(this)))

        // Dispatches what is ready now; the requests above dispatch again as they finish.
        popupDispatcher.dispatch()
        firstResume = false
    }

    /**
     * Takes the announcement and forced-logout lists of this start; the dialog callbacks reach the
     * activity through it.
     */
    internal abstract inner class PopupSubscriber : SafeSubscriber<AppMainConfig>() {
        /**
         * Gives the dialog callbacks a field that reaches the outer activity.
         */
        @JvmField
        val mainActivity: MainActivity = this@MainActivity
    }

    companion object {

        @JvmField
        val DEFAULT_INDEX: Int = 0

        /**
         * Boolean extra that selects the OpenUrlAction route in onCreate.
         */
        const val FROM_FDL = "com.torlanix.welcomepageactivity.from.fdl"

        const val FROM_APPSLINK = "com.torlanix.welcomepageactivity.from.appslink"

        /**
         * When this extra is true, onCreate leaves a stored broadcast flag as it is.
         */
        const val FROM_WELCOME_PAGE = "com.torlanix.welcomepageactivity.from.welcomepage"

        /**
         * Only the presence of this key is tested; the whole extras bundle is then handed to
         * HandleNotifyMessageAction.
         */
        const val NOTIFY_MESSAGE = "com.torlanix.gcm.notify.message"

        const val FROM_PUSHSCHEME = "com.torlanix.welcomepageactivity.from.pushscheme"

        /**
         * Offers an update button and a dismiss button; the dismiss button goes through
         * ShowDialogClickListener for the activity.
         */
        @JvmStatic
        fun showPrimaryUpdateDialog(activity: MainActivity, currentVersion: String?, storeURL: Boolean?, alertBuilder: AlertDialog.Builder, event: ApkDownloader) {
            val goUpdateListener = MarketOrUpdateClickListener(
                activity,
                storeURL,
                event,
                currentVersion
            )

            val showDialogClickListener = ShowDialogClickListener(activity)

            alertBuilder.setPositiveButton(R.string.announcement_go_update, goUpdateListener)
                .setNegativeButton(R.string.cytero_dialog_promotion_i_know, showDialogClickListener)
                .setTitle(R.string.announcement_update_title)
                .show()
        }

        /**
         * Offers only the update button, with no dismiss button. Cancelling the dialog goes to
         * FinishOnDismissListener for the activity.
         */
        @JvmStatic
        fun showSecondaryUpdateDialog(activity: MainActivity, currentVersion: String?, storeURL: Boolean?, alertBuilder: AlertDialog.Builder, event: ApkDownloader) {

            val marketLinkClickListener = MarketLinkClickListener(
                activity,
                storeURL,
                event,
                currentVersion
            )

            val finishOnDismissListener = FinishOnDismissListener(activity)

            alertBuilder.setPositiveButton(R.string.announcement_go_update, marketLinkClickListener)
                .setTitle(R.string.announcement_fore_update_title)
                .setOnCancelListener(finishOnDismissListener)
                .show()
        }
    }
}
