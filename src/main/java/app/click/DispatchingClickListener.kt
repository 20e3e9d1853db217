/*
 * Holds one click action out of thirty and runs it when the view is clicked. Each constructor
 * takes a different pair of target and payload types and stores them with a fixed kind number, 0
 * through 29. onClick switches on that number, casts target and payload back to the types that
 * constructor took, and runs the matching action. Because the casts depend on the number, a
 * constructor and its branch in onClick must always agree on both types. After construction none
 * of the three fields changes, so a listener keeps doing the same thing every time it is clicked.
 */
package app.click

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView

import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds

import app.dialog3.AlertDialogUtils

import app.clicks.LoyaltyPointViewData
import app.shoppingcart.loyaltypoint.InputPointsViewHolder
import app.shoppingcart.loyaltypoint.RedeemAllPointsViewHolder
import app.shoppingcart.loyaltypoint.RedeemedPointsViewHolder

import app.settings.ShopLanguageSettings
import app.util2.Navigator
import analytics.AnalyticsTracker
import app.helpers.GeoLocation
import app.helpers.YoutubeUrlParser
import app.router2.PayPromotionRoutes
import callero.Router

import app.location.wrapper.AreaWrapper
import app.location.wrapper.ArrangeableLocationWrapper
import app.location.wrapper.CityAreaWrapper
import app.location.wrapper.NearbyRetailStoreStocksWrapper

import app.retailstore2.StoreListAdapter
import app.reward.RewardPointGiftAdapter
import app.sku.ProductSkuOptionAdapter
import app.sku.ProductSkuOptionWrapper
import app.footer.ShippingFooter
import app.product.viewholder.WelreRiaViewHolder
import app.util.ext.toItemValue

import cart.salepage.CartSalePageItem

import category.list.CategoryWrapper

import torlenia.ChipCategoryUpdater
import torlenia.SubCategoryWrapper

import cityarea.CategoryTreeAdapter as CityAreaAdapter
import cityarea.CityAreaDialog
import cityarea.CityAreaDialogCollapseListener
import cityarea.CityAreaDialogExpandListener

import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.data.model.reward.RewardPointGiftList
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.shoppingcartotheroptions.DeliveryOptionItem
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.shoppingcartotheroptions.ShoppingCartDeliveryOtherOptionFragment
import com.torlanix.module.shoppingcart.ui.checksalepage.talrano.TalraNoView
import com.torlanix.o2oshop.newlocation.O2OLocationListFragment
import com.torlanix.px.telrinex.TelriNexReminderController
import com.torlanix.px.selectstore.selectarea.AreaAdapter


import ordering.periodoption.RegularOrderPeriodOption
import firstscreen.ProductFragmentHolder
import product.media.ProductMediaData
import product.model.ProductIdModel
import product.detail.ProductReviewFooterHolder
import talrano.DeliveryCountSelectListener
import talrano.TalraNoHelper
import shoppingcart.dropdown.PeriodDropdownDialog
import shoppingcart.dropdown.PeriodViewHolder
import td.RewardPointPromotionWrapper as PromotionItem
import td.PromotionViewHolder
import shoppingcart.res.ShoppingCartStringIds
import shoppingcart.salepage.PromotionViewModel
import shoppingcart.salepage.PromotionListWrapper as SalePagePromotionWrapper
import shop.filtertag.FilterTag
import shop.filtertag.FilterTagAdapter
import shipping.wrapper.ShippingAreaListViewDataWrapper
import shipping.wrapper.ShippingDataWrapper
import selectstore.ui.ShowRetailStoreListEvent
import selectstore.ui.ShowTitleAreaEvent
import selectstore.ui.ShowTitleCityEvent
import app.shop.filter.LocationSelectedLambda
import store.nearbystock.NearbyStoreStocksAdapter
import telrinex.reminder.TelriNexReminderViewModel
import app.deliverypayment.DeliveryPaymentView2
import deliverypayment.ui.PaymentExpandableView

/**
 * Click listener that runs one of several click handlers, chosen by [kind],
 * with the [target] and [payload] captured when it was created.
 */
class DispatchingClickListener : View.OnClickListener {
    /**
     * Selects the branch in onClick. Only the constructors set it, each to its own value from 0 to
     * 29, so the else branch is reached only by kind 29.
     */
    val kind: Int
    /**
     * What the action works on, stored untyped and cast back in onClick. For kinds 6, 14, 21, 23
     * and 29 it is a callback instead of an object, and for kinds 14, 21, 23 and 29 it may be
     * null.
     */
    val target: Any?
    val payload: Any?

    constructor(target: ShoppingCartDeliveryOtherOptionFragment, payload: DeliveryOptionItem) {
        kind = 0
        this.target = target
        this.payload = payload
    }

    /**
     * Kinds 1, 2, 3 and 24 come from internal constructors, so only code in the same module can
     * create them.
     */
    internal constructor(target: InputPointsViewHolder, payload: LoyaltyPointViewData) {
        kind = 1
        this.target = target
        this.payload = payload
    }

    internal constructor(target: RedeemAllPointsViewHolder, payload: LoyaltyPointViewData) {
        kind = 2
        this.target = target
        this.payload = payload
    }

    internal constructor(target: RedeemedPointsViewHolder, payload: LoyaltyPointViewData) {
        kind = 3
        this.target = target
        this.payload = payload
    }

    constructor(target: TalraNoView, payload: CartSalePageItem) {
        kind = 4
        this.target = target
        this.payload = payload
    }

    constructor(target: PeriodViewHolder, payload: RegularOrderPeriodOption) {
        kind = 5
        this.target = target
        this.payload = payload
    }

    /**
     * The target is the callback itself; the click passes the captured shipping data straight to
     * it.
     */
    constructor(target: (ShippingDataWrapper) -> Unit, payload: ShippingDataWrapper) {
        kind = 6
        this.target = target
        this.payload = payload
    }

    constructor(target: app.footer.ShippingFooter, payload: ShippingAreaListViewDataWrapper) {
        kind = 7
        this.target = target
        this.payload = payload
    }

    /**
     * Any view works as the target here. The branch uses it only for its context.
     */
    constructor(target: android.view.View, payload: app.settings.ShopLanguageSettings) {
        kind = 8
        this.target = target
        this.payload = payload
    }

    constructor(target: PromotionViewModel, payload: SalePagePromotionWrapper) {
        kind = 9
        this.target = target
        this.payload = payload
    }

    constructor(target: PromotionViewHolder, payload: PromotionItem) {
        kind = 10
        this.target = target
        this.payload = payload
    }

    /**
     * Kinds 11 and 12 share a target type. The payload type, a GeoLocation or a no-argument
     * function, decides which of the two overloads applies.
     */
    constructor(target: O2OLocationListFragment, payload: GeoLocation) {
        kind = 11
        this.target = target
        this.payload = payload
    }

    constructor(target: O2OLocationListFragment, payload: () -> Unit) {
        kind = 12
        this.target = target
        this.payload = payload
    }

    constructor(target: DeliveryPaymentView2, payload: String) {
        kind = 13
        this.target = target
        this.payload = payload
    }

    /**
     * The listener may be null. When it is not, the click forwards to it before the expandable
     * view toggles.
     */
    constructor(target: android.view.View.OnClickListener?, payload: PaymentExpandableView) {
        kind = 14
        this.target = target
        this.payload = payload
    }

    /**
     * The target here is the web route's URL, and the text view only supplies the context for
     * navigation.
     */
    constructor(target: String, payload: android.widget.TextView) {
        kind = 15
        this.target = target
        this.payload = payload
    }

    /**
     * Kinds 16 and 17 share a target type, and the payload type tells them apart: a String
     * attachment URL or the media data.
     */
    constructor(target: WelreRiaViewHolder, payload: String) {
        kind = 16
        this.target = target
        this.payload = payload
    }

    constructor(target: WelreRiaViewHolder, payload: ProductMediaData) {
        kind = 17
        this.target = target
        this.payload = payload
    }

    constructor(target: product.detail.ProductReviewFooterHolder, payload: ProductIdModel?) {
        kind = 18
        this.target = target
        this.payload = payload
    }

    constructor(target: ProductSkuOptionAdapter, payload: ProductSkuOptionWrapper) {
        kind = 19
        this.target = target
        this.payload = payload
    }

    constructor(target: FilterTagAdapter, payload: FilterTag) {
        kind = 20
        this.target = target
        this.payload = payload
    }

    constructor(target: ((Int) -> Unit)?, payload: CategoryWrapper) {
        kind = 21
        this.target = target
        this.payload = payload
    }

    constructor(target: ChipCategoryUpdater, payload: SubCategoryWrapper) {
        kind = 22
        this.target = target
        this.payload = payload
    }

    constructor(target: ((LayoutTemplateData) -> Unit)?, payload: LayoutTemplateData) {
        kind = 23
        this.target = target
        this.payload = payload
    }

    internal constructor(target: NearbyStoreStocksAdapter, payload: NearbyRetailStoreStocksWrapper) {
        kind = 24
        this.target = target
        this.payload = payload
    }

    /**
     * Kinds 25 and 26 share the adapter. A city payload goes into area mode, and an area payload
     * asks for the store list.
     */
    constructor(target: AreaAdapter, payload: CityAreaWrapper) {
        kind = 25
        this.target = target
        this.payload = payload
    }

    constructor(target: AreaAdapter, payload: AreaWrapper) {
        kind = 26
        this.target = target
        this.payload = payload
    }

    /**
     * Here the roles are swapped: the location wrapper is the target and the adapter is the
     * payload, because the click reports this location's id through the adapter's callback.
     */
    constructor(target: ArrangeableLocationWrapper, payload: StoreListAdapter) {
        kind = 27
        this.target = target
        this.payload = payload
    }

    constructor(target: TelriNexReminderController, payload: TelriNexReminderViewModel.ProgressExternalLinkInfo) {
        kind = 28
        this.target = target
        this.payload = payload
    }

    constructor(target: RewardPointGiftAdapter.ExchangeListener?, payload: RewardPointGiftList) {
        kind = 29
        this.target = target
        this.payload = payload
    }

    /**
     * Runs the branch for this listener's kind. Each branch first casts target and payload, so a
     * mismatch between kind and stored types fails at the cast before any action runs.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = target as ShoppingCartDeliveryOtherOptionFragment
                val item = payload as DeliveryOptionItem
                // Within the clicked temperature group exactly the entry with the same id becomes
                // selected and the rest are cleared; other groups keep their state.
                for (mr in fragment.mAdapter.items) {
                    if (mr.temperature == item.temperature) {
                        // Entries with a null deliveryType are skipped by the safe call. Only
                        // entries that have one get their selected flag rewritten.
                        mr.deliveryType?.setIsSelected(mr.deliveryType.id == item.deliveryType?.id)
                    }
                }
                // A full refresh is needed because any row in the clicked group may have changed
                // its flag, not only the clicked one.
                fragment.mAdapter.notifyDataSetChanged()
            }
            1 -> {
                val self = target as InputPointsViewHolder
                val data = payload as LoyaltyPointViewData
                // A non-empty title goes above the message with a blank line between them. Title
                // "A" and message "B" show as "A\n\nB", and an empty title shows "B" alone.
                self.listener.showMessage(if (data.title.isNotEmpty()) data.title + "\n\n" + data.message else data.message)
            }
            2 -> {
                val self = target as RedeemAllPointsViewHolder
                val data = payload as LoyaltyPointViewData
                self.listener.showMessage(data.message)
            }
            3 -> {
                val self = target as RedeemedPointsViewHolder
                val data = payload as LoyaltyPointViewData
                // Unlike kinds 1 and 2, this passes the whole data object on instead of building a
                // message.
                self.listener.onInfoClick(data)
            }
            4 -> {
                val self = target as TalraNoView
                val data = payload as CartSalePageItem
                val mContext = self.context
                val talraNoHelper = TalraNoHelper()
                val spw = data.periodSalePageWrapper

                // The current choice, or 0 when none is set. Since the listed counts start at 2, a
                // 0 marks no option as selected.
                val deliveryCountSelectional = spw.deliveryCount?.maxDeliverCount ?: 0
                val maxDeliveryCount = spw.maxDeliveryTimes

                // Options list delivery counts 2 through maxDeliveryTimes, one entry each; e.g.
                // maxDeliveryTimes 5 gives loop 4 and counts 2, 3, 4, 5. With fewer than 2 the
                // dialog opens with an empty list.
                val options = if (maxDeliveryCount >= 2) {
                    val step = 1
                    val loop = maxDeliveryCount - 1 //打算显示 2 ~ maxDeliveryTimes
                    ArrayList<RegularOrderPeriodOption>(loop)
                        .apply {
                            for (i in 0 until loop) {
                                // For example, with deliveryCount.maxDeliverCount 3 and
                                // maxDeliveryTimes 4, loop is 3. The counts are 2, 3 and 4, and
                                // only the entry for 3 is created selected.
                                val count = i + 1 + step

                                add(
                                    RegularOrderPeriodOption(
                                        count.toString(),
                                        talraNoHelper.formatDeliveryCount(mContext, count),
                                        count == deliveryCountSelectional
                                    )
                                )
                            }
                        }
                } else {
                    null
                } ?: emptyList()


                // The dialog gets the helper, the cart item and the view through the select
                // listener, so a pick there can be applied back to this item.
                PeriodDropdownDialog(
                    mContext,
                    mContext.getString(ShoppingCartStringIds.shoppingcart_regular_order_select_delivery_count),
                    options,
                    DeliveryCountSelectListener(talraNoHelper, data, self)
                ).show()
            }
            5 -> {
                val self = target as PeriodViewHolder
                val option = payload as RegularOrderPeriodOption
                self.onPeriodSelected.invoke(option)
            }
            6 -> {
                // The cast is unchecked because of generic erasure. The constructor for kind 6 is
                // what guarantees the parameter type.
                val self = target as Function1<ShippingDataWrapper, Unit>
                val shippingData = payload as ShippingDataWrapper
                self.invoke(shippingData)
            }
            7 -> {
                val self = target as ShippingFooter
                val area = payload as ShippingAreaListViewDataWrapper
                // Works as a toggle. A click while the sheet is expanded hides it; otherwise the
                // sheet is filled and opened.
                if (self.overseaSheetDialog.isExpanded()) {
                    self.overseaSheetDialog.hide()
                } else {
                    // The area data is set on the info view before it becomes the sheet's content,
                    // so the sheet opens already showing this area.
                    self.shippingInfoView.setData(area)
                    self.overseaSheetDialog.setContentView(self.shippingInfoView)
                    self.overseaSheetDialog.setVisibility(View.VISIBLE)
                    self.overseaSheetDialog.expand()
                }
            }
            8 -> {
                val self = target as View
                val shopLangSettings = payload as ShopLanguageSettings
                // The message is built from a string resource with the shop's currency name filled
                // in.
                AlertDialogUtils.showOkDialog(
                    self.context,
                    self.context.getString(ShoppingCartStringIds.shopping_cart_pay_use_ntd_detail, shopLangSettings.currencyName()),
                    null
                )
            }
            9 -> {
                val self = target as PromotionViewModel
                val salePageWrapper = payload as SalePagePromotionWrapper
                self.promotionListener.onPromotionClick(
                    salePageWrapper.promotionId,
                    salePageWrapper.promotionType().name,
                    salePageWrapper.promotionData.isPromotionMatchCondition == true
                )
            }
            10 -> {
                val self = target as PromotionViewHolder
                val promotionItem = payload as PromotionItem
                self.promotionListener.onPromotionClick(
                    promotionItem.promotionId,
                    promotionItem.promotionType.name,
                    promotionItem.isPromotionMatchCondition
                )
            }
            11 -> {
                val self = target as O2OLocationListFragment
                val geoLocation = payload as GeoLocation
                val cityAreaListRoot = self.locationViewModel().cityAreaListRoot
                // Nothing happens until the view model has a city/area root, and also when the
                // dialog's city list is null or empty.
                if (cityAreaListRoot != null) {
                    val cityAreaDialog = CityAreaDialog(
                        self.requireContext(),
                        cityAreaListRoot,
                        self.locationViewModel().selectedLocationId,
                        self.locationViewModel().selectedLocationType,
                        LocationSelectedLambda(self, geoLocation)
                    )
                    val cityAreaList = cityAreaDialog.cityData.cityAreaListData
                    if (cityAreaList.lists != null && cityAreaList.lists.isNotEmpty()) {
                        val builder = AlertDialog.Builder(cityAreaDialog.context)
                        val mAlertDialog = builder.create()
                        mAlertDialog.setCanceledOnTouchOutside(true)
                        // The dialog is shown before its window gets content. The tree layout is
                        // then placed into that window, and the dialog is kept in CityAreaDialog's
                        // shared dialog field.
                        mAlertDialog.show()
                        CityAreaDialog.dialog = mAlertDialog

                        val window = mAlertDialog.window
                        if (window != null) {
                            val container = LayoutInflater.from(cityAreaDialog.context).inflate(LayoutRes2.store_tree_layout, null)
                            window.setContentView(container)
                            val expListView = window.findViewById<ExpandableListView>(ViewIds.store_tree_expandable_list)
                            // The adapter starts with the dialog's city data, initial indexes and
                            // select callback. It gets its inflater and list view before it is
                            // attached, because expanding and collapsing later go through
                            // mExpandableListView.
                            val mCityAdapter = CityAreaAdapter(
                                cityAreaDialog.cityData,
                                cityAreaDialog.initialCityIndex,
                                cityAreaDialog.initialAreaIndex,
                                cityAreaDialog.selectCallback
                            ).apply {
                                mInflater = cityAreaDialog.context.getSystemService("layout_inflater") as LayoutInflater
                                mExpandableListView = expListView
                            }
                            expListView.setAdapter(mCityAdapter)
                            mCityAdapter.notifyDataSetChanged()
                            // Both group listeners get the same list, adapter, container and
                            // window, so expanding or collapsing a group can resize the same
                            // dialog window.
                            expListView.setOnGroupExpandListener(CityAreaDialogExpandListener(cityAreaDialog, expListView, mCityAdapter, container, window))
                            expListView.setOnGroupCollapseListener(CityAreaDialogCollapseListener(cityAreaDialog, expListView, mCityAdapter, container, window))
                            cityAreaDialog.resizeWindow(expListView, mCityAdapter, container, window, -1)

                            val cityId = cityAreaDialog.initialCityIndex
                            val areaId = cityAreaDialog.initialAreaIndex
                            // Slot 0 holds the group index and slot 1 the child index. A child
                            // index of -1 means the match is the city row itself.
                            val indexes = IntArray(2)
                            // The adapter's list: its clear() dropped the shared instance before it filled it.
                            val cityList = mCityAdapter.storeItemList
                            var found = false
                            // Searches the city list for the entry whose id and type match
                            // the dialog's initial indexes, first at city level and then among
                            // each city's areas; the first match wins.
                            for (i in cityList.indices) {
                                if (cityList[i].id == cityId && cityList[i].type == areaId) {
                                    indexes[0] = i
                                    indexes[1] = -1
                                    found = true
                                    break
                                }
                                if (cityList[i].cityAreaDataAreaLists != null) {
                                    val lists = cityList[i].cityAreaDataAreaLists
                                    for (j in lists.indices) {
                                        if (lists[j].id == cityId && lists[j].type == areaId) {
                                            indexes[0] = i
                                            indexes[1] = j
                                            found = true
                                            break
                                        }
                                    }
                                    if (found) {
                                        break
                                    }
                                }
                            }
                            // With no match the first city row is selected and no group is
                            // expanded.
                            if (!found) {
                                indexes[0] = 0
                                indexes[1] = -1
                            }
                            val selectedGroup = indexes[0]
                            val selectedItem = indexes[1]
                            if (selectedItem == -1) {
                                expListView.setSelection(selectedGroup)
                            } else {
                                // For example, a match at area 1 of city 2 gives indexes 2 and 1.
                                // Child 1 of group 2 is selected, group 2 is expanded if it has
                                // children, and the adapter records it as the expanded group.
                                expListView.setSelectedChild(selectedGroup, selectedItem, true)
                                if (mCityAdapter.getChildrenCount(selectedGroup) > 0) {
                                    val mGroupItemClickedParams = mCityAdapter.mExpandableListView
                                    mGroupItemClickedParams?.expandGroup(selectedGroup)
                                    mCityAdapter.mExpandedGroup = selectedGroup
                                }
                            }
                        }
                    }
                }
            }
            12 -> {
                val self = target as O2OLocationListFragment
                val requestAgain = payload as () -> Unit
                // The fragment's retry dialog reference is cleared before the request runs again.
                self.retryDialog = null
                requestAgain.invoke()
            }
            13 -> {
                val self = target as DeliveryPaymentView2
                val url = payload as String
                // An empty URL makes the click do nothing. Otherwise the pay promotion web route
                // opens with the view's context.
                if (url.isNotEmpty()) {
                    PayPromotionRoutes.payPromotionWebRoute(Router.instance, url, false).navigate(self.mContext, null)
                }
            }
            14 -> {
                val cb = target as View.OnClickListener?
                val self = payload as PaymentExpandableView
                // The outer listener runs first, and the view then toggles only if it is
                // expandable.
                cb?.onClick(v)
                if (self.isExpandable) {
                    if (self.isExpanded) {
                        self.collapse()
                    } else {
                        self.expand()
                    }
                }
            }
            15 -> {
                val self = target as String
                val self2 = payload as TextView
                // Unlike kind 13, this branch does not check whether the URL is empty before
                // navigating.
                PayPromotionRoutes.payPromotionWebRoute(Router.instance, self, false).navigate(self2.context, null)
            }
            16 -> {
                val self = target as WelreRiaViewHolder
                val attachUrl = payload as String
                val listener = self.listener
                if (listener != null) {
                    // The listener must be a ProductFragmentHolder. Nothing opens when its
                    // fragment has no activity, and the fragment's isShoppingCart flag is passed
                    // on to the web view.
                    val act = (listener as ProductFragmentHolder).fragment.activity
                    if (act != null) {
                        Navigator.openWebViewWithControls(act, attachUrl, listener.fragment.isShoppingCart)
                    }
                }
            }
            17 -> {
                val self = target as WelreRiaViewHolder
                val videoData = payload as ProductMediaData
                val listener = self.listener
                if (listener != null) {
                    // videoUrl is preferred and fallbackVideoUrl is used only when it is null. At
                    // least one of them must be non-null because of the !! check.
                    val videoUrl = (if (videoData.videoUrl != null) videoData.videoUrl else videoData.fallbackVideoUrl)!!
                    val act = (listener as ProductFragmentHolder).fragment.activity
                    if (act != null) {
                        // The analytics event is sent before parsing, so it is logged even when no
                        // video id can be taken from the URL.
                        AnalyticsTracker.getInstance2()
                            .sendGaEvent(
                                listener.fragment.getString(StringIds.ga_category_product_page),
                                listener.fragment.getString(StringIds.ga_action_product_page_click_youtube)
                            )
                        val videoId = YoutubeUrlParser(videoUrl).videoId
                        if (videoId != null) {
                            Navigator.openFanPageVideo(
                                act,
                                videoId
                            )
                        }
                    }
                }
            }
            18 -> {
                val self = target as ProductReviewFooterHolder
                val model = payload as ProductIdModel?
                AnalyticsTracker.getInstance2().logSelectContent(
                    self.context.getString(StringIds.fa_salepage_review_content),
                    null,
                    self.footerText.text.toString(),
                    self.context.getString(StringIds.fa_sale_page),
                    if (model == null) "" else model.salePageId.toString(),
                    (if (model == null) "" else model.salePageId.toString()).toItemValue()
                )
                // Navigation uses the clicked view's context, not the holder's.
                Navigator.openProductAllReviews(
                    v.context,
                    if (model == null) "" else model.salePageId.toString()
                )
            }
            19 -> {
                val self = target as ProductSkuOptionAdapter
                val optionWrapper = payload as ProductSkuOptionWrapper
                // Each of kinds 19, 20, 22 and 24 calls an optional callback on the target, so a
                // null callback makes the click do nothing.
                self.onOptionSelected?.invoke(optionWrapper)
            }
            20 -> {
                val self = target as FilterTagAdapter
                val data = payload as FilterTag
                self.onTagClick?.invoke(data)
            }
            21 -> {
                val self = target as Function1<Int, Unit>?
                val data = payload as CategoryWrapper
                // Only the wrapper's category value reaches the callback, not the wrapper itself.
                self?.invoke(data.category)
            }
            22 -> {
                val self = target as ChipCategoryUpdater
                val category = payload as SubCategoryWrapper
                self.onSelectListener?.invoke(category.category)
            }
            23 -> {
                // The cast declares a nullable parameter while the constructor took a non-null
                // one. The payload is never null here, so the call is the same.
                val self = target as Function1<LayoutTemplateData?, Unit>?
                val layout = payload as LayoutTemplateData
                self?.invoke(layout)
            }
            24 -> {
                val self = target as NearbyStoreStocksAdapter
                val wrapper = payload as NearbyRetailStoreStocksWrapper
                // The callback gets two ids from the wrapper: the location id first, then the sale
                // page id.
                self.onItemClickListener?.invoke(wrapper.locationId, wrapper.salePageId)
            }
            25 -> {
                val self = target as AreaAdapter
                val item = payload as CityAreaWrapper
                // Moves the adapter from cities to areas, using a new list copied from the clicked
                // city's areas. It then posts the city name so a title can be shown.
                self.mode = AreaAdapter.ViewMode.Area
                self.areas = item.areaList.toList()
                self.notifyDataSetChanged()
                val viewModel = self.viewModel
                val cityName = item.cityName
                viewModel.showTitleCityEvent.value.postValue(ShowTitleCityEvent(cityName))
            }
            26 -> {
                val self = target as AreaAdapter
                val actionItem = payload as AreaWrapper
                val viewModel = self.viewModel
                val areaId = actionItem.areaId
                val areaName = actionItem.areaName
                // Two events are posted: the store list request with the area id, then the title
                // with the area name.
                viewModel.showRetailStoreListEvent.value.postValue(ShowRetailStoreListEvent(areaId))
                viewModel.showTitleAreaEvent.value.postValue(ShowTitleAreaEvent(areaName))
            }
            27 -> {
                val self = target as ArrangeableLocationWrapper
                val adapter = payload as StoreListAdapter
                // Only the location id is reported, through the adapter's optional item callback.
                adapter.onItemClick?.invoke(self.locationId)
            }
            28 -> {
                val controller = target as TelriNexReminderController
                val info = payload as TelriNexReminderViewModel.ProgressExternalLinkInfo
                // The link opens with the context of the controller's root view, and the controls
                // flag is false.
                Navigator.openWebViewWithControls(controller.binding.root.context, info.link, false)
            }
            else -> {
                // Reached only by kind 29. A null exchange listener makes the click do nothing.
                val listener = target as RewardPointGiftAdapter.ExchangeListener?
                listener?.onExchange(payload as RewardPointGiftList)
            }
        }
    }
}
