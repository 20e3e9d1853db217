/*
 * Routes each LiveData emission to one of twenty-five handlers, picked by an integer tag that is
 * fixed when the observer is built. Each public constructor pairs one receiving object with its
 * own tag, so the tag always matches the runtime type of target. onChanged switches on the tag,
 * casts target back to that type, and casts the emitted value to what that handler expects. The
 * handlers forward values to other LiveData, log analytics events, refresh adapters, rebuild tabs
 * or views, and show dialogs. The observer holds nothing besides tag and target, so any state
 * between emissions lives in the targets.
 */
package app.livedata

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import app.config.AppConfig
import app.customui.bar.CustomUISectionView
import customui.bar.BottomBarIconView
import customui.bar.SearchBarView
import customui.bar.ShopLogoView
import customui.bar.SideBarIconView
import customui.bar.TopBarImageView
import customui.bar.TopBarIconView
import app.cms.ButtonClickListener
import app.ralrenia.RalreNiaMessage
import app.dialog3.AlertDialogUtils
import app.cytero.mapping.PromotionSharePreferenceHelper
import app.helpers.ActivityTrimmer
import app.login.record.LoginRecord
import app.productcard.SendClickShoppingCartEvent
import app.promotion.PromotionStrings
import app.res2.AppMigrationPrefs
import app.resources.StringIds as StringResources
import app.resources2.ActivityExtrasGetter
import app.resources.StringIds
import navigation.LazyFragmentArgs
import search2.CategoryData
import search2.ProductFilterViewModel
import app.sku.ProductSkuOptionAdapter
import app.sku.ProductSkuOptionWrapper
import app.sku.SkuOptionDiffCallback
import app.shoppingcart.coupon.CouponDiffCallback
import app.download.CollectionUtils
import app.download.toLowerCaseDefault
import analytics.AnalyticsTracker
import categorytree.multilayer.CategoryTreeItem
import categorytree.multilayer.CategoryTreeViewModel
import torlenia.ChipCategoryUpdater
import torlenia.CollapseController
import torlenia.SubCategoryDiffCallback
import torlenia.SubCategoryWrapper
import coupon.nav.CouponDestination
import coupon.selector.RalreNiaAdapter
import offlinepay.declaration.OfflinePaymentAdapter
import product.sale.ServiceType
import product.sku.SkuRegularOrderOption
import search.ClickDispatcher
import sharing.ShareDialogData
import com.torlanix.cms.views.buyagain.CmsBuyAgainProductCardComponentView
import com.torlanix.data.model.customui.CustomUIPageDataWrapper
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper
import com.torlanix.data.model.customui.type.CustomUISectionType
import com.torlanix.data.model.php.PhpCouponItem
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.promotion.PromotionTab
import com.torlanix.data.model.promotion.PromotionTabType
import com.torlanix.module.coupon.ui.main.CouponMainFragment
import com.torlanix.module.coupon.ui.store.StoreCouponListFragment
import com.torlanix.module.login.LoginMainActivity
import com.torlanix.module.login.checksum.LoginChecksumFragment
import com.torlanix.module.login.fragments.LoginRegisterFragment
import com.torlanix.module.login.main.LoginMainFragment
import com.torlanix.module.login.password.LoginPasswordFragment
import com.torlanix.module.promotion.ui.list.PromoteTabFragment
import com.torlanix.module.promotion.ui.list.PromotionDiscountComingToEndListFragment
import com.torlanix.module.promotion.ui.list.PromotionDiscountCrmLoyaltyFragment
import com.torlanix.module.promotion.ui.list.PromotionDiscountNewestListFragment
import com.torlanix.module.promotion.ui.list.PromotionRegionDiscountListFragment
import com.torlanix.nineyirouter.routeargs.argsgen.LoginMainActivityArgs
import com.torlanix.product.ProductPageActivity
import com.torlanix.product.sku.RegularOrderTimesLayout
import com.torlanix.productbrand.category.BrandTelreMexActivity
import com.torlanix.productbrand.list.BrandListFragment
import com.torlanix.px.main.PxShopMainFragment
import com.torlanix.search.result.filter.SearchFilterCategoryFragment
import com.torlanix.sidebar.newsidebar.FrequentlyUsedView
import java.util.ArrayList
import java.util.Objects

/**
 * The primary constructor is private, so a tag can only come from one of the typed constructors
 * below. That keeps the cast in onChanged from meeting a target of the wrong type.
 */
class TaggedObserver private constructor(
    @JvmField val tag: Int,
    @JvmField val target: Any
) : Observer<Any?> {

    /**
     * Kotlin picks the most specific overload at the call site, so the argument's static type
     * decides the tag. An object that fits several parameter types, such as a View or a Context
     * subclass, gets the tag of the narrowest declared type it is passed as.
     */
    constructor(b: RelayLiveData<*>) : this(0, b)
    constructor(b: CmsBuyAgainProductCardComponentView) : this(1, b)
    constructor(b: CouponMainFragment) : this(2, b)
    constructor(b: StoreCouponListFragment) : this(3, b)
    constructor(b: LoginMainActivity) : this(4, b)
    constructor(b: LoginChecksumFragment) : this(5, b)
    constructor(b: LoginRegisterFragment) : this(6, b)
    constructor(b: LoginMainFragment) : this(7, b)
    constructor(b: LoginPasswordFragment) : this(8, b)
    constructor(b: PromoteTabFragment) : this(9, b)
    /**
     * Any Context not matched by a narrower overload lands here, and its handler only shows an
     * alert dialog.
     */
    constructor(b: Context) : this(10, b)
    constructor(b: OfflinePaymentAdapter) : this(11, b)
    /**
     * Any View not matched by a narrower overload lands here, and its handler only shows an OK
     * dialog using the view's context.
     */
    constructor(b: View) : this(12, b)
    constructor(b: RalreNiaAdapter) : this(13, b)
    constructor(b: ProductPageActivity) : this(14, b)
    constructor(b: MediatorLiveData<*>) : this(15, b)
    constructor(b: RegularOrderTimesLayout) : this(16, b)
    constructor(b: ProductSkuOptionAdapter) : this(17, b)
    constructor(b: BrandTelreMexActivity) : this(18, b)
    constructor(b: BrandListFragment) : this(19, b)
    constructor(b: PxShopMainFragment) : this(20, b)
    constructor(b: ChipCategoryUpdater) : this(21, b)
    constructor(b: CollapseController) : this(22, b)
    constructor(b: SearchFilterCategoryFragment) : this(23, b)
    constructor(b: FrequentlyUsedView) : this(24, b)

    /**
     * Casts to generic types such as List<PromotionTab> cannot be checked at runtime, hence the
     * suppression. A wrong element type would fail later, where the elements are read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(
        t: Any?
    ) {
        // Tags 0 to 24 are the only values the constructors can set, and each one has a branch
        // below. No else branch is needed.
        when (tag) {
            0 -> {
                val b = target as RelayLiveData<Any?>
                // postValue hands the value to the main thread. Several posts made before that
                // dispatch reach observers of the relay as only the last value.
                b.postValue(t)
            }
            1 -> {
                val b = target as CmsBuyAgainProductCardComponentView
                // A null event makes the event!! dereference throw. The content name comes from a
                // string resource, and the item id is the sale page id turned into a string.
                val event = t as SendClickShoppingCartEvent?
                AnalyticsTracker.getInstance().logSelectContent(
                    b.context.getString(StringResources.fa_cms_buy_again_product),
                    event!!.product.salePageId.toString(),
                    event.product.title,
                    b.cmsType.name,
                    null,
                    null
                )
            }
            // The scheme string decides the tab: "list" selects tab 0, "myecoupon" tab 1,
            // "ecouponhistory" tab 2. A null destination or any other scheme leaves the selection
            // unchanged, and a missing tab is skipped by the safe call.
            2 -> {
                val b = target as CouponMainFragment
                val destination = t as CouponDestination?
                val scheme = if (destination != null) destination.mainTab.getStopByScheme() else null
                when (scheme) {
                    "list" -> b.mTabLayout.getTabAt(0)?.select()
                    "myecoupon" -> b.mTabLayout.getTabAt(1)?.select()
                    "ecouponhistory" -> b.mTabLayout.getTabAt(2)?.select()
                }
            }
            // A null list returns at once. Only listType 0 filters the feed; listType 1 shows it
            // as is, and any other listType does nothing.
            3 -> {
                val b = target as StoreCouponListFragment
                val couponList = t as PhpCouponList?
                if (couponList == null) {
                    return
                }
                when (b.listType) {
                    0 -> {
                        val context: Context? = b.context
                        val p = PromotionSharePreferenceHelper(context)
                        // This is a precondition: a null viewModel throws NullPointerException
                        // here, before any filtering.
                        Objects.requireNonNull(b.viewModel)
                        // The preference defaults to true. Once it reads false, every coupon whose
                        // kind lowercases to "appfirstdownload" is dropped before the second pass.
                        if (!p.prefs.getBoolean("com.is.show.firstdownload", true)) {
                            val feed = ArrayList<PhpCouponItem>()
                            for (coupon in couponList.feed) {
                                if (coupon.coupon.kind.toLowerCaseDefault() != "appfirstdownload") {
                                    feed.add(coupon)
                                }
                            }
                            couponList.feed = feed
                        }
                        // Second pass: a coupon of any other kind is always kept. A first-download
                        // coupon is kept if user_take_status is true. If it is not taken yet, it
                        // is kept only when no first-download record exists and the register time
                        // falls inside its date range.
                        val feed = ArrayList<PhpCouponItem>()
                        for (coupon in couponList.feed) {
                            var shouldAdd = false
                            val kind = coupon.coupon.kind
                            if (kind.toLowerCaseDefault() == "appfirstdownload") {
                                if (coupon.coupon.kind.toLowerCaseDefault() != "appfirstdownload" || !coupon.coupon.user_take_status) {
                                    if (coupon.coupon.kind.toLowerCaseDefault() == "appfirstdownload" && !p.hasFirstDownloadRecord()) {
                                        // Both ends of the range count. With start 1000, end 5000
                                        // and register time 3000 the coupon is kept; with a
                                        // register time of 5000 it is still kept; with 6000 it is
                                        // dropped.
                                        val startTime = coupon.start_date_timestamp
                                        val endTime = coupon.end_date_timestamp
                                        val registerTime = AppMigrationPrefs.getInstance().registerTimeMillis
                                        shouldAdd = startTime <= registerTime && registerTime <= endTime
                                    }
                                } else {
                                    shouldAdd = true
                                }
                            } else {
                                shouldAdd = true
                            }
                            if (shouldAdd) {
                                feed.add(coupon)
                            }
                        }
                        // The filtered list is written back into couponList, so the emitted PhpCouponList
                        // object itself is changed and any other observer of it sees the filtered
                        // feed.
                        couponList.feed = feed
                        // showCoupons receives the same list that was just assigned to
                        // couponList.feed.
                        b.showCoupons(feed)
                    }
                    1 -> {
                        val feed = couponList.feed
                        b.showCoupons(feed)
                    }
                }
            }
            // Only true acts; false or null emissions are ignored.
            4 -> {
                val b = target as LoginMainActivity
                val loginSucceeded = t as Boolean?
                if (loginSucceeded == true) {
                    try {
                        // The activity's launch extras are parsed into LoginMainActivityArgs. When
                        // they carry no routeMeta, the default login destination opens.
                        val fromIntent = LazyFragmentArgs(
                            LoginMainActivityArgs::class,
                            ActivityExtrasGetter(b)
                        )
                        if (fromIntent.value.routeMeta == null) {
                            b.loginRouter().openDefault(b)
                        } else {
                            // With a routeMeta, navigation goes there. Then
                            // ActivityTrimmer.finishActivities runs with this activity's class
                            // name.
                            fromIntent.value.routeMeta?.navigate(b, null)
                            ActivityTrimmer.finishActivities(b.componentName.className, 0)
                        }
                    } catch (e: Exception) {
                        // Any exception while reading the extras or navigating falls back to the
                        // same default destination as a missing routeMeta.
                        b.loginRouter().openDefault(b)
                    }
                }
            }
            5 -> {
                val b = target as LoginChecksumFragment
                val loginSucceeded = t as Boolean?
                if (loginSucceeded == true) {
                    // Integer division truncates: a record of 4500 ms logs 4. A null record logs
                    // 0.
                    val loginRecord = b.loginTimer().record as LoginRecord?
                    // elapsed login time in seconds
                    val duration: Long =
                                        if (loginRecord != null) loginRecord.durationMillis() / 1000 else 0

                    // The first matching login method is logged. If none matches, nothing is
                    // logged, but the identity and save steps below still run.
                    when {
                        b.mainViewModel.isFacebookLogin() ->
                            AnalyticsTracker.getInstance().logLogin(
                                b.getString(StringIds.fa_login_method_facebook),
                                b.getString(StringIds.fa_login_status_finish),
                                duration,
                                b.loginEntry
                            )
                        b.mainViewModel.isLineLogin() ->
                            AnalyticsTracker.getInstance().logLogin(
                                b.getString(StringIds.fa_login_method_line),
                                b.getString(StringIds.fa_login_status_finish),
                                duration,
                                b.loginEntry
                            )
                        b.mainViewModel.isShopAccountLogin() ->
                            AnalyticsTracker.getInstance().logLogin(
                                b.getString(StringIds.fa_login_method_shop_account),
                                b.getString(StringIds.fa_login_status_finish),
                                duration,
                                b.loginEntry
                            )
                    }

                    // The identity uses the presenter's account and country code, the same values
                    // saved to the data store next.
                    AnalyticsTracker.getInstance().setLoginIdentity(b.presenter.account, b.presenter.countryCode)

                    b.loginDataStore().saveCountryCode(b.presenter.countryCode)
                    b.loginDataStore().saveAccount(b.presenter.account)

                    // onLoginSuccess runs last, after the account and country code have been
                    // stored.
                    b.mainViewModel.onLoginSuccess()
                }
            }
            6 -> {
                val b = target as LoginRegisterFragment
                val loginSucceeded = t as Boolean?
                if (loginSucceeded == true) {
                    // This branch always logs the phone method, with the timer's elapsed time as
                    // given and no conversion.
                    val duration = b.loginTimer().elapsedTime()
                    AnalyticsTracker.getInstance().logLogin(
                        b.getString(StringIds.fa_login_method_phone),
                        b.getString(StringIds.fa_login_status_finish),
                        duration,
                        b.loginEntry
                    )
                    AnalyticsTracker.getInstance().setLoginIdentity(b.registerInfo().account, b.registerInfo().countryCode)

                    b.loginDataStore().saveCountryCode(b.registerInfo().countryCode)
                    b.loginDataStore().saveAccount(b.registerInfo().account)

                    b.mainViewModel.onLoginSuccess()
                }
            }
            7 -> {
                val b = target as LoginMainFragment
                val loginSucceeded = t as Boolean?
                if (loginSucceeded == true) {
                    // Unlike tags 5, 6 and 8, this branch uses logLoginResult and neither sets the
                    // login identity nor saves credentials.
                    val duration = b.loginMainView.loginTimer.elapsedTime()

                    if (b.loginMainView.mainViewModel.isFacebookLogin()) {
                        AnalyticsTracker.getInstance().logLoginResult(
                            b.loginMainView.context.getString(StringIds.fa_login_method_facebook),
                            b.loginMainView.context.getString(StringIds.fa_login_status_finish),
                            duration
                        )
                    } else if (b.loginMainView.mainViewModel.isLineLogin()) {
                        AnalyticsTracker.getInstance().logLoginResult(
                            b.loginMainView.context.getString(StringIds.fa_login_method_line),
                            b.loginMainView.context.getString(StringIds.fa_login_status_finish),
                            duration
                        )
                    } else if (b.loginMainView.mainViewModel.isShopAccountLogin() && !b.loginMainView.mainViewModel.isRebinding) {
                        AnalyticsTracker.getInstance().logLoginResult(
                            b.loginMainView.context.getString(StringIds.fa_login_method_shop_account),
                            b.loginMainView.context.getString(StringIds.fa_login_status_finish),
                            null
                        )
                        AnalyticsTracker.getInstance().logShopAccountLogin(b.loginMainView.context)
                    }

                    // onLoginSuccess runs for every successful login here, even when no branch
                    // above matched and nothing was logged.
                    b.mainViewModel().onLoginSuccess()
                }
            }
            8 -> {
                val b = target as LoginPasswordFragment
                val loginSucceeded = t as Boolean?
                if (loginSucceeded == true) {
                    val duration = b.loginTimer().elapsedTime()
                    // Logs the phone method with the timer's elapsed time, then stores the
                    // presenter's account and country code as tags 5 and 6 do.
                    AnalyticsTracker.getInstance().logLoginResult(
                        b.getString(StringIds.fa_login_method_phone),
                        b.getString(StringIds.fa_login_status_finish),
                        duration
                    )
                    AnalyticsTracker.getInstance().setLoginIdentity(
                        b.mLoginPasswordPresenter.getAccount(),
                        b.mLoginPasswordPresenter.getCountryCode()
                    )

                    b.loginDataStore().saveCountryCode(b.mLoginPasswordPresenter.getCountryCode())
                    b.loginDataStore().saveAccount(b.mLoginPasswordPresenter.getAccount())

                    b.mainViewModel.onLoginSuccess()
                }
            }
            // The newest and coming-to-end tabs are added first in every case. A null tab list
            // leaves just those two.
            9 -> {
                val b = target as PromoteTabFragment
                val tabs = t as List<PromotionTab>?
                b.addTab(
                    b.getString(PromotionStrings.promotion_discount_header_newest),
                    PromotionDiscountNewestListFragment::class.java.name
                )
                b.addTab(
                    b.getString(PromotionStrings.promotion_discount_header_coming_to_end),
                    PromotionDiscountComingToEndListFragment::class.java.name
                )
                if (tabs != null) {
                    // Only the first tab of each type counts, and the order added is fixed, CRM
                    // loyalty before region. A list of [Region, CrmMemberTierTotalPrice] still
                    // gives newest, coming-to-end, CRM, region.
                    val tab = tabs.firstOrNull {
                        it.type ==
                                PromotionTabType.CrmMemberTierTotalPrice
                    }

                    if (tab != null) {
                        b.addTab(tab.text, PromotionDiscountCrmLoyaltyFragment::class.java.name)
                    }
                }
                if (tabs != null) {
                    val tab = tabs.firstOrNull {
                        it.type ==
                                PromotionTabType.Region
                    }
                    if (tab != null) {
                        b.addTab(tab.text, PromotionRegionDiscountListFragment::class.java.name)
                    }
                }
                // The pager adapter is told about the new pages before the tab layout binds to the
                // pager. onPageSelected is then called for the current page, or page 0 when
                // viewPager is null.
                b.pagerAdapter.notifyDataSetChanged()
                b.tabLayout.setupWithViewPager(b.viewPager)
                b.onPageSelected(b.viewPager?.currentItem ?: 0)
            }
            10 -> {
                val b = target as Context
                // A null message still shows the dialog, just with no text. The single positive
                // button uses ButtonClickListener.SECOND_BUTTON.
                val message = t as String?
                AlertDialog.Builder(b)
                    .setMessage(message)
                    .setPositiveButton(
                        StringResources.ok,
                        ButtonClickListener.SECOND_BUTTON
                    )
                    .show()
            }
            11 -> {
                val b = target as OfflinePaymentAdapter
                // The whole list is replaced and fully rebound, with no diff. A null emission
                // makes items!! throw after the old items are cleared.
                val items = t as List<Nothing>?
                b.items.clear()
                b.items.addAll(items!!)
                b.notifyDataSetChanged()
            }
            12 -> {
                val b = target as View
                // The cast is to a non-null type, so a null emission throws before any dialog is
                // built.
                val alert = t as RalreNiaMessage
                AlertDialogUtils.showOkDialog(b.context, alert.message, null)
            }
            13 -> {
                val b = target as RalreNiaAdapter
                val items = t as List<Nothing>
                // The diff compares the current b.items with the new list and notifies the
                // adapter. Only after that is b.items replaced.
                DiffUtil.calculateDiff(CouponDiffCallback(b.items, items, 0)).dispatchUpdatesTo(b)
                b.items = items
            }
            14 -> {
                val b = target as ProductPageActivity
                val p1 = t as Int?
                if (b.skipNextRefresh) {
                    b.skipNextRefresh = false
                } else {
                    b.refreshPage()
                }
            }
            15 -> {
                val b = target as MediatorLiveData<Any?>
                val option = t as SkuRegularOrderOption?
                val output = option?.periodOptions

                // A null option or null periodOptions posts nothing, so the mediator keeps its
                // last value.
                if (output != null) {
                    b.postValue(output)
                }
            }
            // The cast is to non-null Int, so a null emission throws before the layout is updated.
            16 -> RegularOrderTimesLayout.onPeriodTimesChanged(target as RegularOrderTimesLayout, t as Int)
            17 -> {
                val b = target as ProductSkuOptionAdapter
                val options = t as List<ProductSkuOptionWrapper>
                // The diff is computed against the old items. The new list is assigned before the
                // updates are dispatched, so the adapter already holds it when notified.
                val result = DiffUtil.calculateDiff(
                    SkuOptionDiffCallback(
                        b.items,
                        options
                    )
                )
                b.items = options
                result.dispatchUpdatesTo(b)
            }
            18 -> {
                val b = target as BrandTelreMexActivity
                val shareData = t as ShareDialogData?
                if (shareData != null) {
                    shareData.show(b)
                    b.viewModel().shareData.setValue(null)
                }
            }
            19 -> {
                val b = target as BrandListFragment
                val shareData = t as ShareDialogData?
                if (shareData != null) {
                    // requireContext throws if the fragment is not attached when the value
                    // arrives.
                    shareData.show(b.requireContext())
                    b.viewModel().shareData.setValue(null)
                }
            }
            20 -> {
                val b = target as PxShopMainFragment
                val serviceType = t as ServiceType?
                if (!b.isSwitchingDisabled) {
                    // skipNextServiceType swallows one emission. After that, RetailStore emissions
                    // change nothing, and any other type shows a newly created fragment.
                    if (b.skipNextServiceType) {
                        b.skipNextServiceType = false
                    } else if (serviceType!!.value != ServiceType.RetailStore.value) {
                        b.showFragment(b.createFragment(serviceType))
                    }
                }
            }
            21 -> {
                val b = target as ChipCategoryUpdater
                val subCategories = t as List<SubCategoryWrapper>
                val result = DiffUtil.calculateDiff(SubCategoryDiffCallback(b.items, subCategories))
                b.items = subCategories
                result.dispatchUpdatesTo(b)
            }
            22 -> {
                val b = target as CollapseController
                val entries = t as List<*>
                // The controller collapses before new entries are judged. The expand button update
                // is posted, so it runs later from the view's message queue rather than
                // immediately.
                if (b.expanded) {
                    b.collapse()
                }
                b.contentView.post { b.updateExpandButton() }
                // px shops hide the bar when there is at most one entry
                if (entries.size <= 1 &&
                    AppConfig.getMemberCodePrefix().equals("px", true) ||
                    entries.isEmpty()
                ) {
                    val container: View = b.container
                    container.visibility = View.GONE
                    // The listener receives false when the container is hidden and true when it is
                    // shown. A null listener is skipped.
                    b.onStateChangeListener?.invoke(false)
                } else {
                    val container: View = b.container
                    container.visibility = View.VISIBLE
                    b.onStateChangeListener?.invoke(true)
                }
            }
            // The cast to non-null CategoryData means a null emission throws.
            23 -> {
                val b = target as SearchFilterCategoryFragment
                val categoryData = t as CategoryData

                (b.categoryTreeViewModelLazy.value as CategoryTreeViewModel)
                    .loadCategories(
                        CollectionUtils.listOf(
                            CategoryTreeItem(
                                0,
                                b.resources.getString(StringResources.search_filter_category_all),
                                categoryData.totalCount,
                                emptyList()
                            )
                        ) + categoryData.categories,
                        (b.filterViewModelLazy.value as ProductFilterViewModel).filterState.value.selectedCategoryId ?: 0
                    )
            }
            24 -> {
                val b = target as FrequentlyUsedView
                val pageData = t as CustomUIPageDataWrapper?
                if (pageData != null) {
                    b.removeAllViews()
                    pageData.pageAttribute?.backgroundColor?.let {
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse. A null attribute or color leaves the background as it was.
                        b.setBackgroundColor(Color.parseColor(it))
                    }
                    for (wrapper in pageData.sections) {
                        val context: Context = b.context
                        val sectionType: CustomUISectionType =
                            wrapper.sectionBaseInfo.sectionType
                        // Six section types map to views. Any other type gives null, and that
                        // section is skipped entirely: no setup, no click listener, no child.
                        val sectionView: ViewGroup? =
                            when (sectionType) {
                                CustomUISectionType.BottomBarIcon -> {
                                    BottomBarIconView(context)
                                }
                                CustomUISectionType.ShopLogo -> {
                                    ShopLogoView(context)
                                }
                                CustomUISectionType.SearchBar -> {
                                    SearchBarView(context)
                                }
                                CustomUISectionType.TopBarIcon -> {
                                    TopBarIconView(context)
                                }
                                CustomUISectionType.TopBarImage -> {
                                    TopBarImageView(context)
                                }
                                CustomUISectionType.SideBarIcon -> {
                                    SideBarIconView(context)
                                }
                                else -> {
                                    null
                                }
                            }
                        if (sectionView != null) {
                            (sectionView as CustomUISectionView).setup(wrapper)
                        }
                        sectionView?.setOnClickListener(ClickDispatcher(b, wrapper))

                        if (sectionView != null) {
                            // Width 0 with weight 1 shares space evenly in a horizontal
                            // LinearLayout. Four sections each get a quarter of the width at full
                            // height.
                            b.addView(
                                sectionView,
                                LinearLayout.LayoutParams(
                                    0,
                                    LinearLayout.LayoutParams.MATCH_PARENT, 1f
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
