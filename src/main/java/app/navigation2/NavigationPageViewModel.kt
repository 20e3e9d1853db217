/*
 * Builds the navigation sidebar list and publishes it, along with one-shot events and the referral
 * and short-link state, through LiveData. buildSidebarItems lays out the fixed rows from
 * AppConfig.sidebarList and records categoryPosition. fetchSidebarData then asks sidebarRepo for
 * remote data, and the apisListener callbacks insert activity, category, custom-link and badge
 * rows at indexes derived from that position. After the first build, sidebarItems and
 * _sidebarItems.value are the same list object, so an in-place edit through either one changes
 * both. reloadSidebar resets the state and repeats the build and the fetch, in that order.
 */
package app.navigation2

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiReturnCode
import app.config.AppConfig
import app.config.PaymentProviderType
import app.config2.ShopSectionType
import content.ContentType
import app.coupon.detail2.CouponDetailPresenter
import app.cytero.mapping.PromotionSharePreferenceHelper
import event.Event
import app.invitecode.binding.InviteCodePrefs
import app.modules.ModuleFactory
import app.prefs.RetailStorePrefs
import app.galdatec.GaldaTecTypeStore
import app.res2.AppContextHolder
import app.res2.IdManager
import app.resources.StringIds
import app.sidebar.AddLineSidebarItem
import app.sidebar.CategoryItem
import app.sidebar.CurrencyItem
import app.sidebar.CustomSideBarItem
import app.sidebar.CustomSideBarLinkItem
import app.sidebar.CustomSideBarPageItem
import app.sidebar.DrateRaSidebarItem
import app.sidebar.EmptyItem
import app.sidebar.FanPageSidebarItem
import app.sidebar.InfoModuleSidebarItem
import app.sidebar.LanguageItem
import app.sidebar.MemberBarcodeSidebarItem
import app.sidebar.RefereeSidebarItem
import app.sidebar.SectionCategorySidebarItem
import app.sidebar.ShareAppItem
import app.sidebar.SideBarItem
import app.sidebar.SideBarItemWrapper
import app.sidebar.SidebarItemBase
import app.sidebar.StringResourceSidebarItem
import app.sidebar.TitledSidebarItem
import app.download.StringUtils
import com.torlanix.activity.ActivityDetailActivity
import com.torlanix.data.model.activity.ActivityListData
import com.torlanix.data.model.category.Category
import com.torlanix.data.model.cms.attribute.customsidebar.CmsSidebarInfo
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.promotion.Promotion
import com.torlanix.data.model.referee.IsHasRefereeInfo
import com.torlanix.data.model.sidebar.SideBarActivity
import com.torlanix.fanpage.FanPageFragment
import com.torlanix.invitecode.InviteCodeFragment
import com.torlanix.o2oshop.newlocation.O2OLocationListFragment
import com.torlanix.reward.RewardPointListFragment
import com.torlanix.settings.SettingsFragment
import com.torlanix.shopinformation.ShopInformationTabFragment
import com.torlanix.sidebar.newsidebar.SidebarItemType
import com.torlanix.switchCurrency.SwitchCurrencyFragment
import com.torlanix.switchlang.SwitchLangFragment
import com.torlanix.web.FanPageWebFragment
import coupon.ticket.store.ErrorHandler
import dynamiclinks.DynamicLinkParameters
import dynamiclinks.createShortLink
import kotlinx.coroutines.launch
import product.sale.ServiceType
import promotion.model.PromotionFilter
import sidebar2.SidebarStateStore
import sidebar2.SidebarStatusHolder
import sidebar2.SidebarViewModel

class NavigationPageViewModel(
    val sidebarRepo: SidebarViewModel,
    val promotionSPHelper: PromotionSharePreferenceHelper,
    val pxPrefs: RetailStorePrefs,
) : ViewModel() {

    val _loading = MutableLiveData<Boolean>()

    val loading: LiveData<Boolean> = _loading

    /**
     * Set only when fetchIsHasReferee returns the API0001 code; any other code leaves the previous
     * value in place.
     */
    val _refereeInfo = MutableLiveData<IsHasRefereeInfo?>()

    val refereeInfo: LiveData<IsHasRefereeInfo?> = _refereeInfo

    val _requireLogin = MutableLiveData<Boolean>()

    val requireLogin: LiveData<Boolean> = _requireLogin

    /**
     * True only while createShortLink is running; the finally block clears it.
     */
    private val _shortLinkLoading = MutableLiveData<Boolean>()

    val shortLinkLoading: LiveData<Boolean> = _shortLinkLoading

    /**
     * Posted by apisListener.onComplete and at the start of reloadSidebar.
     */
    val _refreshEvent = MutableLiveData<Event<Boolean>>()

    val refreshEvent: LiveData<Event<Boolean>> = _refreshEvent

    val _errorEvent = MutableLiveData<Event<Boolean>>()

    val errorEvent: LiveData<Event<Boolean>> = _errorEvent

    /**
     * Holds the last short link created; it stays unchanged when creation throws.
     */
    private val _shortLink = MutableLiveData<String>()

    val shortLink: LiveData<String> = _shortLink

    /**
     * Posted only by resetSidebarState.
     */
    private val _navigateEvent = MutableLiveData<Event<Boolean>>()

    val navigateEvent: LiveData<Event<Boolean>> = _navigateEvent

    /**
     * Observers are notified only when the value is assigned; adding, removing or re-badging rows
     * in place does not notify them.
     */
    private val _sidebarItems = MutableLiveData<MutableList<SideBarItem>>()

    val sidebarItemsLive: LiveData<MutableList<SideBarItem>> = _sidebarItems

    /**
     * Posted only by apisListener.onLoading.
     */
    private val _cusomSidebarEvent = MutableLiveData<Event<Boolean>>()

    val customSidebarEvent: LiveData<Event<Boolean>> = _cusomSidebarEvent

    /**
     * Set only in onSidebarInfoLoaded; addCustomLinkList reads it, and reading it before that
     * callback has run throws UninitializedPropertyAccessException.
     */
    private lateinit var cmsSidebarInfoAttr: CmsSidebarInfo.Attributes

    val sidebarItems: MutableList<SideBarItem> = mutableListOf()

    /**
     * Index in sidebarItems where the category section starts. EmptyItem sits at 0, so a Category
     * entry listed first gives 1; onActivitiesLoaded then raises it to 2, or to 3 when a caption
     * is also inserted.
     */
    var categoryPosition = 0

    /**
     * Defaults to on; onSidebarInfoLoaded overwrites it from the CMS switch, and reloadSidebar
     * restores the default.
     */
    var categoryMenuOn = true

    private var customLinkListOn = false

    /**
     * Activity-section switch, title and caption copied from the CMS attributes and read later by
     * onActivitiesLoaded; reloadSidebar does not reset them.
     */
    private val sidebarState = SidebarState()

    inner class SidebarState {
        var activityEnabled = true
        var activityTitle: String? = null
        var activityCaption: String? = null
    }

    /**
     * Receives the promotions from onPromotionsLoaded and is applied to each new CategoryItem in
     * onCategoriesLoaded; it is never replaced, not even by reloadSidebar.
     */
    private var sidebarCategoryHelper = PromotionFilter()

    /**
     * The category rows of the last category load; onEmpty counts them to place the custom links
     * after them.
     */
    private val sidebarCategories = object {
        val categoryItems = mutableListOf<CategoryItem>()

        fun clear() = categoryItems.clear()
    }

    /**
     * 建立短網址
     */
    suspend fun createShortLink(
        targetUrl: String
    ) {
        // The loading flag is cleared whether createShortLink returns or throws.
        _shortLinkLoading.value = true
        // LiveData.value may only be set on the main thread, so this suspend function has to be
        // called from a main-dispatcher coroutine.
        try {
            val parameters = DynamicLinkParameters(targetUrl)
            // Suspends until the link is made; any failure reaches the caller once the finally
            // block has run.
            val shortLink = parameters.createShortLink()
            _shortLink.value = shortLink
        } finally {
            _shortLinkLoading.value = false
        }
    }

    /**
     * Runs in viewModelScope, so the request ends when the ViewModel is cleared; errors from the
     * id lookup or the fetch go to ErrorHandler and are not rethrown; skipCache is passed to the
     * repository unchanged.
     */
    fun checkRefereeMan(skipCache: Boolean) {
        viewModelScope.launch {
            try {
                val guid = IdManager().guid
                val refereeInfo = sidebarRepo.fetchIsHasReferee(guid, skipCache)
                when(refereeInfo.returnCode) {
                    ApiReturnCode.API0001.toString() -> _refereeInfo.value = refereeInfo
                    else -> {}
                }
            }
            catch (ex: Throwable) {
                ErrorHandler.handleError(ex)
            }
        }
    }

    /**
     * The item load reports through apisListener, and the toggle result adds or removes the
     * referee row; both edit the list that buildSidebarItems produced.
     */
    fun fetchSidebarData() {
        sidebarRepo.fetchSidebarItems4(apisListener)

        sidebarRepo.fetchSidebarToggle(object : SidebarViewModel.ResultListener {
            override fun onResult(on: Boolean) {
                if (on) {
                    // Adds nothing when a referee row is already present, so repeated "on" results
                    // do not duplicate it.
                    if (sidebarItemsLive.value?.none { it is RefereeSidebarItem } == true) {
                        // Worked example with 20 rows ending Settings (17), language (18),
                        // currency (19): size goes 20 → 19 for language, → 18 for currency, → 17,
                        // so the row goes just above Settings. Without language or currency, 18
                        // rows also give 17, the Settings index. The index holds only when the
                        // list ends the way buildSidebarItems builds it.
                        var size = sidebarItemsLive.value?.size ?: 0
                        val langIndex = sidebarItemsLive.value?.indexOfFirst {
                            it.navigateName == SwitchLangFragment::class.java.name
                        } ?: -1
                        if (langIndex != -1) {
                            size--
                        }
                        val currencyIndex = sidebarItemsLive.value?.indexOfFirst {
                            it.navigateName == SwitchCurrencyFragment::class.java.name
                        } ?: -1
                        // insert above the language / currency entries and the last item
                        val indexAdd = (if (currencyIndex != -1) size - 1 else size) - 1

                        // The list changes in place; setting it again lets the menu show the item.
                        sidebarItemsLive.value?.add(
                            indexAdd, RefereeSidebarItem().apply {
                                // The referrer code replaces the default title only when it is
                                // non-empty.
                                val referrerCode = AppConfig.getInstance().referrerCode
                                if (!StringUtils.isNullOrEmpty(referrerCode)) {
                                    title = referrerCode
                                }
                            }
                        )
                    }
                } else {
                    // When no referee row exists, the return ends onResult before the reassignment
                    // below, so observers are not notified.
                    val index = sidebarItemsLive.value
                        ?.indexOfFirst { it is RefereeSidebarItem }
                        ?.takeUnless { it < 0 }
                        ?: return
                    sidebarItemsLive.value?.removeAt(index)
                }
                _sidebarItems.value = _sidebarItems.value
            }
        })
    }

    /**
     * Most callbacks edit sidebarItems in place without assigning _sidebarItems, so observers
     * learn of those edits only through refreshEvent from onComplete or a later reassignment.
     */
    private val apisListener = object : SidebarViewModel.ApisListener {
        override fun onComplete() {
            _refreshEvent.value = Event(true)
        }

        override fun onLoading() {
            _cusomSidebarEvent.value = Event(true)
        }

        override fun onSidebarInfoLoaded(cmsSidebarInfoAttr: CmsSidebarInfo.Attributes) {
            this@NavigationPageViewModel.cmsSidebarInfoAttr = cmsSidebarInfoAttr
            // When a switch is missing, custom links default to off and the category and activity
            // menus default to on.
            customLinkListOn = cmsSidebarInfoAttr.customLinkListMenuSwitch?.isTurnOn ?: false
            categoryMenuOn = cmsSidebarInfoAttr.categoryMenuSwitch?.isTurnOn ?: true
            sidebarState.activityEnabled = cmsSidebarInfoAttr.activityMenuSwitch?.isTurnOn ?: true
            sidebarState.activityTitle = cmsSidebarInfoAttr.activityMenu?.title
            sidebarState.activityCaption = cmsSidebarInfoAttr.activityMenu?.caption
        }

        // Worked example with categoryPosition 3 and 4 categories: section header at 3, categories
        // at 4–7, and custom-link title at 8 when that menu is on.
        override fun onCategoriesLoaded(shopCategoryList: ArrayList<Category>) {
            val helper = sidebarCategories
            helper.clear()

            shopCategoryList.forEach { cat ->
                CategoryItem(cat).let {
                    // The promotion type is applied before the item is stored, so the rows
                    // inserted below already carry it.
                    sidebarCategoryHelper.applyPromotionType(it)
                    helper.categoryItems.add(it)
                }
            }

            // index advances with every insertion, so each later row lands after the ones before
            // it.
            var index = categoryPosition
            if (categoryMenuOn) {
                this@NavigationPageViewModel.sidebarItems.add(index++, SectionCategorySidebarItem())
                if (helper.categoryItems.isEmpty()) {
                    // The retail-store message appears only when retail store is enabled, the
                    // current type is RetailStore and the location store is off; in every other
                    // case the generic empty message is used.
                    val messageId = if (AppConfig.getInstance().isRetailStoreEnabled()) {
                        if (
                            GaldaTecTypeStore.getCurrentType() == ServiceType.RetailStore
                            &&
                            !pxPrefs.isLocationStoreEnable
                        ) {
                            StringIds.sidebar_category_list_retail_store_not_support_message
                        } else {
                            StringIds.sidebar_category_list_empty_message
                        }
                    } else {
                        StringIds.sidebar_category_list_empty_message
                    }
                    this@NavigationPageViewModel.sidebarItems.add(
                        index++,
                        StringResourceSidebarItem(messageId)
                    )
                } else {
                    this@NavigationPageViewModel.sidebarItems.addAll(index, helper.categoryItems)
                    index += helper.categoryItems.size
                }
            }

            // When the category menu is off, the custom links start at categoryPosition itself.
            if (customLinkListOn) {
                addCustomLinkList(this@NavigationPageViewModel, index)
            }
        }

        // Adds custom links without checking customLinkListOn; the 1 accounts for the section
        // header. Example: categoryPosition 2 with 3 earlier categories gives 6. It reads
        // cmsSidebarInfoAttr, so onSidebarInfoLoaded must have run first.
        override fun onEmpty() {
            val helper = sidebarCategories
            val index = categoryPosition + 1 + helper.categoryItems.size

            addCustomLinkList(
                this@NavigationPageViewModel,
                index
            )
        }

        // Does nothing when the CMS switch is off or the list is empty. Each activity becomes a
        // child row that opens ActivityDetailActivity with its id in the bundle.
        override fun onActivitiesLoaded(activityListDatas: ArrayList<ActivityListData>) {
            if (sidebarState.activityEnabled && activityListDatas.size > 0) {
                val side = SideBarActivity(sidebarState.activityTitle)

                for (activityData in activityListDatas) {
                    val bundle = Bundle()
                    bundle.putInt("activityId", Integer.valueOf(activityData.activityId))
                    // Children are added only when SideBarActivity provides a nextList; otherwise
                    // they are dropped.
                    side.nextList?.add(
                        SidebarItemBase(
                            activityData.activityName,
                            0,
                            navigateName = ActivityDetailActivity::class.java.name,
                            bundle = bundle
                        )
                    )
                }

                val activityCaption = sidebarState.activityCaption
                // Index 1 is right after EmptyItem; each insertion shifts the category section
                // down by one, hence the increments.
                sidebarItems.add(1, side)
                categoryPosition++

                if (!activityCaption.isNullOrEmpty()) {
                    // Inserted at 1 after the activity row, so the caption ends up above it at 1
                    // and the activity row moves to 2.
                    sidebarItems.add(1, TitledSidebarItem(activityCaption))
                    categoryPosition++
                }
            }
        }

        override fun onPromotionsLoaded(promotionList: ArrayList<Promotion>) {
            sidebarCategoryHelper.indexPromotions(promotionList)
        }

        override fun onCouponListLoaded(couponList: PhpCouponList) {
            val coupons = couponList.feed
            val hasCouponHidden = promotionSPHelper.isCouponHidden()
            // A coupon counts only if it is not hidden, a best fit exists, it is enabled,
            // count_limit exceeds usage_limit, count_limit is above 0 and ralreNia reports it
            // available. Example: count_limit 10 and usage_limit 3 pass the limit checks; 5 and 5
            // fail.
            val hasCoupon = if (hasCouponHidden) false else {
                val ralreNia = ModuleFactory.getInstance().ralreNia
                val bestFit = ralreNia.findBest(coupons)
                if (bestFit == null) {
                    false
                } else {
                    if (!(bestFit.coupon.isEnabled && bestFit.coupon.count_limit > bestFit.coupon.usage_limit)) {
                        false
                    } else {
                        bestFit.coupon.count_limit > 0 && ralreNia.isAvailable(bestFit)
                    }
                }
            }

            // 若有可領取優惠券, 則為新增成功, 就顯示未讀標籤.
            if (hasCoupon) {
                // Matches the navigateName that buildSidebarItems gives the coupon-list row; that
                // row exists only when privacy is accepted, and otherwise no badge is set.
                sidebarItemsLive.value?.indexOfFirst { it.navigateName == "CouponListDestinationStore" }
                    ?.takeUnless { it < 0 }
                    ?.let {
                        sidebarItemsLive.value?.get(it)?.badge = "N"
                    }
            }
        }

        // Nothing in the sidebar depends on this callback.
        override fun onCouponsLoaded(cyteroList: ArrayList<CyteRoDetail>) {
        }
    }

    /**
     * Slot 0 always holds EmptyItem. Each sidebarList entry adds its section in list order, and
     * entries that match no case are skipped. The Category entry adds no rows and only records
     * where the categories will go. Returns the same list object it assigns to _sidebarItems.
     */
    fun buildSidebarItems(isLangOn: Boolean, isCurrencyOn: Boolean): MutableList<SideBarItem> {
        // After the first build this is the same list as sidebarItems, so the two clears empty one
        // list.
        this._sidebarItems.value?.clear()
        sidebarItems.clear()
        sidebarItems.add(EmptyItem())
        AppConfig.getInstance().sidebarList.forEach { items ->
            when (items) {
                SidebarItemType.Category.name -> {
                    categoryPosition = sidebarItems.size
                }

                SidebarItemType.InfoModule.name -> {
                    val count = sidebarItems.size
                    var isAdd = false

                    // Module setup has to finish before the info-module rows are created.
                    ModuleFactory.ensureInitialized()

                    AppConfig.getInstance().apply {
                        if(isEnumEnabled(ShopSectionType.Article)) {
                            sidebarItems.add(InfoModuleSidebarItem(
                                ContentType.Article
                            ))
                            isAdd = true
                        }

                        if(isEnumEnabled(ShopSectionType.Album)) {
                            sidebarItems.add(InfoModuleSidebarItem(
                                ContentType.Album
                            ))
                            isAdd = true
                        }

                        if(isEnumEnabled(ShopSectionType.Video)) {
                            sidebarItems.add(InfoModuleSidebarItem(
                                ContentType.Video
                            ))
                            isAdd = true
                        }

                        if(isEnumEnabled(ShopSectionType.FacebookPage)) {
                            val bundle = Bundle()
                            // With the Facebook page switch on, the row opens a web page built
                            // from the configured page value; otherwise it opens the native fan
                            // page with a title-modify flag.
                            val fbFanPage = if(isFbFanPageEnabled) {
                                bundle.putString(
                                    "com.torlanix.extra.url",
                                    "https://www.facebook.com/${getShopTypeConfig(ShopSectionType.FacebookPage)?.value}"
                                )
                                FanPageSidebarItem(FanPageWebFragment::class.java.name, bundle)
                            } else {
                                bundle.putBoolean("bundle.ismodifytitle", true)
                                FanPageSidebarItem(FanPageFragment::class.java.name, bundle)
                            }

                            sidebarItems.add(fbFanPage)
                            isAdd = true
                        }

                        // count is the size before this section's rows, so the title goes above
                        // them, and only when at least one row was added.
                        if(isAdd) {
                            sidebarItems.add(
                                count,
                                TitledSidebarItem(StringIds.sidebar_section_recommendation)
                            )
                        }
                    }
                }

                SidebarItemType.RetailStore.name -> {
                    val count = sidebarItems.size
                    var isAdd = false

                    AppConfig.getInstance().apply {
                        if(isEnumEnabled(ShopSectionType.LocationWizard)) {
                            val bundle = Bundle()
                            bundle.putInt("rewardpointFragment.tab.key", 0)
                            sidebarItems.add(
                                SidebarItemBase(
                                    StringIds.sidebar_item_rewardpoint,
                                    navigateName = RewardPointListFragment::class.java.name,
                                    bundle = bundle
                                )
                            )
                            isAdd = true
                        }

                        // The coupon-list row depends only on privacy acceptance, not on a
                        // ShopSectionType switch.
                        if (isPrivacyAccepted) {
                            val bundle = Bundle()
                            sidebarItems.add(
                                SidebarItemBase(
                                    StringIds.sidebar_item_couponlist,
                                    navigateName = "CouponListDestinationStore",
                                    bundle = bundle
                                )
                            )

                            isAdd = true
                        }

                        if (isStoreLocatorEnabled) {
                            sidebarItems.add(
                                SidebarItemBase(
                                    StringIds.sidebar_item_physicalstore_info,
                                    navigateName = O2OLocationListFragment::class.java.name,
                                    bundle = Bundle()
                                )
                            )
                            isAdd = true

                        }

                        if (isRetailStoreBarcodeShown()) {
                            sidebarItems.add(
                                MemberBarcodeSidebarItem(
                                    "BarcodeDialog",
                                    bundle = Bundle()
                                )
                            )
                            isAdd = true
                        }

                        if (isDrateRaShown()) {
                            sidebarItems.add(
                                DrateRaSidebarItem(
                                    "DrateRaDialog",
                                    bundle = Bundle()
                                )
                            )
                            isAdd = true
                        }

                        // Same rule as the recommendation section: the store title is inserted
                        // above its rows only when one of them was added.
                        if(isAdd) {
                            sidebarItems.add(
                                count,
                                TitledSidebarItem(StringIds.sidebar_section_store)
                            )
                        }
                    }
                }
            }
        }

        // The invite-code section, with its title and entry row, is added only when the MGO flag
        // is on.
        val inviteCodePrefs = InviteCodePrefs(AppContextHolder.getApplication())

        if(inviteCodePrefs.isMGOEnabled) {
            sidebarItems.add(
                TitledSidebarItem(
                    StringIds.invite_code_sidebar_entrance_section_title
                )
            )

            sidebarItems.add(
                SidebarItemBase(
                    StringIds.invite_code_sidebar_entrance_item_title,
                    navigateName = InviteCodeFragment::class.java.name,
                    bundle = Bundle()
                )
            )
        }

        // The tail always ends with Settings followed by the optional language and currency rows;
        // fetchSidebarData depends on that order to place the referee row.
        sidebarItems.add(TitledSidebarItem(StringIds.sidebar_section_about))

        sidebarItems.add(
            ShareAppItem(
                "ShareDialog",
                bundle = Bundle()
            )
        )

        sidebarItems.add(
            SidebarItemBase(
                StringIds.sidebar_badges_qrcode,
                navigateName = "ShareWithBadge",
                bundle = Bundle()
            )
        )

        sidebarItems.add(
            SidebarItemBase(
                StringIds.sidebar_item_aboutus,
                navigateName = ShopInformationTabFragment::class.java.name,
                bundle = Bundle()
            )
        )

        sidebarItems.add(AddLineSidebarItem())

        sidebarItems.add(
            SidebarItemBase(
                StringIds.sidebar_item_settings,
                navigateName = SettingsFragment::class.java.name,
                bundle = Bundle()
            )
        )

        if (isLangOn) {
            sidebarItems.add(LanguageItem(SwitchLangFragment::class.java.name))
        }

        if (isCurrencyOn) {
            sidebarItems.add(CurrencyItem(SwitchCurrencyFragment::class.java.name))
        }

        _sidebarItems.value = sidebarItems

        return sidebarItems
    }

    /**
     * True when the member feature is on and either the member code is forced or the outer member
     * code is non-empty and not the literal text "null". Example: feature on, not forced, code
     * "null" gives false.
     */
    fun isRetailStoreBarcodeShown(): Boolean {
        return AppConfig.getInstance().isMemberFeatureEnabled
                &&
                (
                        AppConfig.getInstance().isMemberCodeForced
                                ||
                                (
                                        !StringUtils.isNullOrEmpty(AppConfig.getInstance().outerMemberCode)
                                                &&
                                                AppConfig.getInstance().outerMemberCode != "null"
                                        )
                        )
    }

    /**
     * True only when the member-code prefix maps to the Tw payment provider.
     */
    fun isDrateRaShown(): Boolean {
        return PaymentProviderType.from(AppConfig.getInstance().memberCodePrefix) == PaymentProviderType.Tw
    }

    /**
     * Expands a row once. A row whose expend is already true or null, or a missing position, adds
     * nothing. Children go right after the row in order: position 5 with 3 children fills 6, 7 and
     * 8. moduleType 10 wraps them with a 0 argument, 18 and 19 select link and page items, and any
     * other value uses the plain wrapper. The list is not reassigned afterwards.
     */
    fun expandCategoryItems(
        position: Int,
        childList: List<SideBarItem>,
        moduleType: Int
    ) {
        val shouldExpand = sidebarItemsLive.value?.get(position)?.expend == false

        if (shouldExpand) {
            this@NavigationPageViewModel.sidebarItemsLive
                .value
                ?.get(position)
                ?.expend = true

            childList.forEachIndexed { index, channel ->
                when (moduleType) {
                    10 -> {
                        sidebarItemsLive.value?.add(
                            index + position + 1,
                            SideBarItemWrapper(
                                channel,
                                0
                            )
                        )
                    }

                    18 -> {
                        sidebarItemsLive.value?.add(
                            index + position + 1,
                            CustomSideBarLinkItem(
                                channel
                            )
                        )
                    }

                    19 -> {
                        sidebarItemsLive.value?.add(
                            index + position + 1,
                            CustomSideBarPageItem(
                                channel
                            )
                        )
                    }

                    else -> {
                        sidebarItemsLive.value?.add(
                            index + position + 1,
                            SideBarItemWrapper(
                                channel
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The order matters: reset the state holder, post refresh, empty the list, reset the
     * repository flags and queue, restore the view-model switches, rebuild the static rows, and
     * only then fetch, so the callbacks index into the new list.
     */
    fun reloadSidebar(langOn: Boolean, currencyOn: Boolean) {
        resetSidebarState()
        this._refreshEvent.value = Event(true)

        this.sidebarItems.clear()
        resetSidebarFlags()
        // Clears the repository queue's disposables so work from the previous load is not kept
        // alongside the new fetch.
        this.sidebarRepo.serialQueue.disposables.clear()
        this@NavigationPageViewModel.categoryMenuOn = true
        this@NavigationPageViewModel.customLinkListOn = false
        this@NavigationPageViewModel.categoryPosition = 0


        this@NavigationPageViewModel.buildSidebarItems(
            langOn,
            currencyOn
        )

        fetchSidebarData()
    }

    /**
     * Returns the repository's flags to false and its counters to 0 before a reload.
     */
    private fun resetSidebarFlags() {
        sidebarRepo.isFirstLoad = false
        sidebarRepo.isRefreshing = false
        sidebarRepo.isError = false
        sidebarRepo.isCouponShown = false
        sidebarRepo.isExpanded = false
        sidebarRepo.isDirty = false
        sidebarRepo.totalCount = 0
        sidebarRepo.loadedCount = 0
    }

    /**
     * The multi-layer setting picks which state holder gets reset.
     */
    fun resetSidebarState() {
        (
                if(AppConfig.getInstance().isFanPageVisible) SidebarStatusHolder.getInstance()
                else SidebarStateStore.getInstance()
                ).reset()

        // Every reset also posts navigateEvent, including the one at the start of reloadSidebar.
        _navigateEvent.value = Event(true)
    }

    companion object {
        /**
         * Adds nothing when the custom menu is null or has no first-level entries. Otherwise the
         * title goes at startIndex and the entries follow it: startIndex 8 with 2 entries fills 8,
         * 9 and 10.
         */
        private fun addCustomLinkList(
            viewModel: NavigationPageViewModel,
            startIndex: Int
        ) {
            var index = startIndex

            with(viewModel) {
                cmsSidebarInfoAttr.customLinkListMenu
                    ?.takeUnless {
                        (it.customSideBarFirstLevel.isNullOrEmpty())
                    }?.let { customLinkListMenu ->
                        sidebarItems.add(
                            index,
                            TitledSidebarItem(customLinkListMenu.title.text)
                        )

                        // The pre-increment places the first entry right after the title, and each
                        // later entry after the one before.
                        customLinkListMenu.customSideBarFirstLevel
                            .forEach { customSideBarFirstLevel ->
                                sidebarItems
                                    .add(
                                        ++index,
                                        CustomSideBarItem(customSideBarFirstLevel)
                                    )
                            }
                    }

            }
        }
    }
}
