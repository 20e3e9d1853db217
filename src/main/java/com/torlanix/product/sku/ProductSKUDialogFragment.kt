/*
 * The sheet is made by newInstance, which stores the sale page, regular order, mode and promotion
 * pages in plain fields. createContentView turns them into a ProductSkuDataSource, wraps it in a
 * ProductSkuRepo and an AddToCartTracker for the SkuViewModel, wires the view model's LiveData to
 * the views inside ProductSkuView and then starts the setup coroutine. From onCreate to onDestroy
 * the fragment listens on EventBus for ShoppingCartRefreshEvent, and on removal it runs the action
 * given to setAddToCartAction. The companion's converters turn the sale page models into the
 * picker's own SkuViewInfo, SkuGroup and SkuRegularOrderSetting types.
 */
package com.torlanix.product.sku

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.config.StockStatus
import app.invitecode.binding.MultiObserver
import app.invitecode.binding.ViewUpdateObserver
import app.observers.ObserverDispatcher
import app.productsku.BuildRegularOrderOptions
import app.productsku.CategoryParent
import app.productsku.DebouncedClickListener
import app.productsku.PeriodOptionSelectLambda
import app.productsku.ProductSkuView
import app.productsku.SkuBindingObserver
import app.productsku.VisibilityObserver
import app.sku.ProductSkuOptionWrapper
import app.sku2.SetupSkuCoroutine
import app.sku2.SkuUiState
import app.sku2.SkuViewModel
import app.sku2.SkuViewModelFactory
import com.torlanix.base.views.custom.NyBottomSheetDialogFragment
import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateSalePage
import com.torlanix.data.model.salepage.RegularOrderOption
import com.torlanix.data.model.salepage.RegularOrderProvider
import com.torlanix.data.model.salepage.SalePageRegularOrder
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import com.torlanix.data.model.shoppingcart.BuyTypeOption
import com.torlanix.event.ShoppingCartRefreshEvent
import com.torlanix.product.sku.productskuoption.ProductSkuOptionView
import de.greenrobot.event.EventBus
import kotlinx.coroutines.launch
import navigation.BlogNavigator
import pricing.PointPriceFormatter
import product.sku.SkuRegularOrderOption
import productsku.AddToCartTracker
import productsku.PointsPayProperty
import productsku.ProductSkuDataSource
import productsku.ProductSkuRepo
import productsku.SkuGroup
import productsku.SkuImage
import productsku.SkuOption
import productsku.SkuProperty
import productsku.SkuRegularOrderSetting
import productsku.SkuViewInfo
import res.R
import tracking.AddShoppingCartMode

/**
 * The SKU picker of a sale page as a bottom sheet: choose the SKU, the quantity and, for a regular
 * order page, the buy type, period and times; then add to the cart, buy at once, put in a
 * promotion's basket or ask for a back-in-stock alert, as the mode it was opened with says.
 */
class ProductSKUDialogFragment : NyBottomSheetDialogFragment() {

    /**
     * These fields are set only by newInstance and are not kept in a Bundle, so a sheet the system
     * recreates finds salePage null and closes itself in createContentView.
     */
    private var salePage: SalePageWrapper? = null
    private var regularOrder: SalePageRegularOrder? = null
    private var mode: AddShoppingCartMode? = null
    private var promotionSalePages: List<PromotionEngineCalculateSalePage>? = null
    /**
     * Holds the action from setAddToCartAction; onDestroy reads it.
     */
    private var addToCartAction: (() -> Unit)? = null

    /**
     * Set once an item of this sheet reached the shopping cart.
     */
    var isAddedToShoppingCart = false
        /**
         * Only onEventMainThread sets it, and nothing sets it back to false.
         */
        private set

    /**
     * Runs when the sheet closes, whether or not an item was added.
     */
    fun setAddToCartAction(action: () -> Unit) {
        // A later call replaces the earlier action, so only the last one runs.
        addToCartAction = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The registration spans onCreate to onDestroy, so cart refreshes are received for the
        // fragment's whole life, not just while its view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        // The sheet removes this fragment once it is hidden, so a removal is its close; an
        // activity that is recreated or finishes does not run the action.
        if (isRemoving) addToCartAction?.invoke()
    }

    /**
     * EventBus calls this by its name on the main thread; any cart refresh posted while the sheet
     * lives sets the flag, whichever screen posted it.
     */
    fun onEventMainThread(event: ShoppingCartRefreshEvent) {
        isAddedToShoppingCart = true
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is made before the null check, so a view can still be returned while the sheet
        // dismisses itself.
        val skuView = ProductSkuView(inflater.context)
        val page = salePage
        if (page == null) {
            // Recreated by the system without its sale page: nothing to pick from.
            skuView.post { dismiss() }
            return skuView
        }

        val context = requireContext()
        val dataSource = ProductSkuDataSource(context).apply {
            // A null mode leaves the data source's own skuActionProvider unchanged.
            skuActionProvider = mode ?: skuActionProvider
            skuViewInfo = toSkuViewInfo(context, page)
            // Both property-name flags follow hasSKU, so a page without SKUs shows no property
            // names.
            isPropertyNameEnabled = page.hasSKU()
            splitPropertyNames = page.hasSKU()
            isPointsPayEnabled = page.isPointsPayProduct
            // With no regular order the setting stays null.
            regularOrderInfo = regularOrder?.let { toRegularOrderSetting(it) }
            // toMutableList builds a new list, so the data source does not share the list handed
            // to newInstance; a null list becomes an empty one.
            promotionSalePages = this@ProductSKUDialogFragment.promotionSalePages.orEmpty().toMutableList()
        }
        // The factory runs only when this fragment holds no SkuViewModel yet; an existing view
        // model keeps the repo and tracker it was made with.
        val viewModel = ViewModelProvider(
            this,
            SkuViewModelFactory(ProductSkuRepo(dataSource), AddToCartTracker(context, dataSource))
        ).get(SkuViewModel::class.java)
        // Every observer below uses the view's lifecycle, so it is removed when the view is
        // destroyed rather than when the fragment is.
        val owner = viewLifecycleOwner

        skuView.viewModel = viewModel
        skuView.lifecycleOwner = owner
        // The host callbacks: dismiss closes the sheet, and onDecrease opens the shopping cart and
        // then closes it.
        skuView.dialog = object : CategoryParent {
            override fun dismiss() {
                this@ProductSKUDialogFragment.dismiss()
            }

            override fun onDecrease() {
                BlogNavigator.openShoppingCart(context)
                this@ProductSKUDialogFragment.dismiss()
            }
        }

        // These views are looked up inside skuView and handed to the observers and bindings below.
        val progressBar = skuView.findViewById<ProgressBar>(R.id.layout_product_sku_addcart_progress_bar)
        val optionContainer = skuView.findViewById<LinearLayout>(R.id.layout_product_sku_option_container)
        val qtyLayout = skuView.findViewById<QtyLayout>(R.id.layout_product_sku_qtylayout)
        val confirmButton = skuView.findViewById<Button>(R.id.layout_product_sku_confirm_btn)
        val soldOutText = skuView.findViewById<TextView>(R.id.layout_product_sku_sold_out)

        // The title is pushed once through a SkuBindingObserver instead of being observed from the
        // view model.
        SkuBindingObserver(skuView, 3).onChanged(page.title)
        viewModel.qty.observe(owner, SkuBindingObserver(skuView, 0))
        viewModel.imageUrl.observe(owner, SkuBindingObserver(skuView, 1))
        viewModel.skuViewState.observe(owner, SkuBindingObserver(skuView, 2))
        viewModel.event.observe(owner, MultiObserver(skuView, progressBar, optionContainer))
        viewModel.groups.observe(owner, MultiObserver(skuView, mutableListOf(), optionContainer))
        viewModel.footerState.observe(owner, ViewUpdateObserver(confirmButton, skuView, soldOutText, qtyLayout))
        qtyLayout.bind(owner, viewModel.totalQty, viewModel.mutableLimit, viewModel.selectedSku)
        // Clicks on confirm go through a DebouncedClickListener built on skuView.
        confirmButton.setOnClickListener(DebouncedClickListener(skuView))

        // The buy type, period and times views are wired only when the page has a regular order.
        regularOrder?.let { bindRegularOrder(skuView, viewModel, it) }

        // setValue reaches the observers at once, so the loading state is set before the setup
        // coroutine starts.
        viewModel.mutableEvent.setValue(SkuUiState.SetSetupLoading(true))
        // Launched in viewModelScope, so the setup outlives the view and is cancelled only when
        // the view model is cleared.
        viewModel.viewModelScope.launch { SetupSkuCoroutine(true, viewModel).run() }
        return skuView
    }

    // The buy type (once or regular), then for a regular order its period and times.
    private fun bindRegularOrder(skuView: ProductSkuView, viewModel: SkuViewModel, order: SalePageRegularOrder) {
        // createContentView sets lifecycleOwner to viewLifecycleOwner before it calls this, so the
        // observers here end with the view.
        val owner = skuView.lifecycleOwner
        val container = skuView.findViewById<LinearLayout>(R.id.layout_product_sku_regular_order_container)
        val buyTypeView = skuView.findViewById<ProductSkuOptionView>(R.id.layout_product_sku_buy_type_option)
        val periodView = skuView.findViewById<ProductSkuOptionView>(R.id.layout_product_sku_period_option)
        val timesLayout = skuView.findViewById<RegularOrderTimesLayout>(R.id.layout_product_sku_regular_order_times)

        // buyOptions takes the buyOptions of each regularOrderOptions value; a null value leaves
        // the last list in place.
        val buyOptions = MediatorLiveData<List<ProductSkuOptionWrapper>>()
        buyOptions.addSource(viewModel.regularOrderOptions) { option ->
            option?.let { buyOptions.value = it.buyOptions }
        }
        // No source is added to periodOptions here; it goes to the ViewUpdateObserver below,
        // together with periodView and timesLayout.
        val periodOptions = MediatorLiveData<List<ProductSkuOptionWrapper>>()

        buyTypeView.setOnOptionClick(BuildRegularOrderOptions(skuView))
        buyTypeView.bind(owner, buyOptions)
        periodView.setOnOptionClick(PeriodOptionSelectLambda(skuView))
        periodView.bind(owner, periodOptions)
        // Two observers on the same LiveData, run in the order they are added.
        viewModel.regularOrderOptions.observe(owner, VisibilityObserver(container, 0))
        viewModel.regularOrderOptions.observe(owner, ViewUpdateObserver(skuView, periodView, timesLayout, periodOptions))
        // A LiveData made just for this, holding maxDeliverCount, where null becomes 0; the
        // dispatcher gets that one value once the owner starts.
        MutableLiveData(order.maxDeliverCount ?: 0).observe(owner, ObserverDispatcher(timesLayout, skuView))

        val context = skuView.context
        // Buy once and regular are the two buy types. For example, deliverPeriodList [7, null, 14]
        // gives two period options keyed "7" and "14", each labelled with
        // product_sku_regular_order_period, and isShowPeriodOptions starts false.
        viewModel.mutableSkuInfo.postValue(
            SkuRegularOrderOption(
                buyOptions = listOf(
                    ProductSkuOptionWrapper(
                        BuyTypeOption.OnlyOnce.value.toString(), true,
                        context.getString(R.string.product_sku_buy_once), false, true, true
                    ),
                    ProductSkuOptionWrapper(
                        BuyTypeOption.Regular.value.toString(), false,
                        context.getString(R.string.product_sku_buy_regular), false, true, true
                    ),
                ),
                periodOptions = order.deliverPeriodList.orEmpty().filterNotNull().map { period ->
                    ProductSkuOptionWrapper(
                        period.toString(), false,
                        context.getString(R.string.product_sku_regular_order_period, period), false, true, true
                    )
                },
                isShowPeriodOptions = false,
            )
        )
    }

    companion object {

        /**
         * [promotionSalePages] are the sale pages of the promotion the sheet picks for; their
         * quantities limit what can be put in the basket.
         */
        @JvmStatic
        fun newInstance(
            salePage: SalePageWrapper,
            regularOrder: SalePageRegularOrder?,
            mode: AddShoppingCartMode,
            promotionSalePages: List<PromotionEngineCalculateSalePage>?,
        ): ProductSKUDialogFragment = ProductSKUDialogFragment().apply {
            // Set on the instance rather than put in arguments, which is why they are lost when
            // the system recreates the sheet.
            this.salePage = salePage
            this.regularOrder = regularOrder
            this.mode = mode
            this.promotionSalePages = promotionSalePages
        }

        // A SKU's property name set ("Color:Red;Size:M") names one option of each group, in
        // order: the group is titled by the part before ":" and the option by the part after
        // it. A page without SKU properties has one group with one unnamed option.
        private fun toSkuGroups(skuPropertySetList: List<SkuProperty>): List<SkuGroup> {
            // Parallel lists, where index i holds the title and the options of the i-th part of
            // every property name set.
            val groupTitles = mutableListOf<String>()
            val groupOptions = mutableListOf<LinkedHashMap<String, SkuOption>>()
            // Only SKUs with isShow give options.
            skuPropertySetList.filter { it.isShow }.forEach { sku ->
                sku.propertyNameSet.split(";").forEachIndexed { index, part ->
                    if (groupOptions.size <= index) {
                        // A part without ":" gives the title "", because the missing-delimiter
                        // value is "".
                        groupTitles.add(part.substringBefore(":", ""))
                        groupOptions.add(LinkedHashMap())
                    }
                    // Keyed by the whole part, the LinkedHashMap keeps options in first-seen order
                    // without duplicates: "Color:Red;Size:M" and "Color:Red;Size:L" give Color
                    // [Red] and Size [M, L]. substringAfter returns a part that has no ":" whole.
                    groupOptions[index].getOrPut(part) { SkuOption(part.substringAfter(":"), part) }
                }
            }
            return groupTitles.mapIndexed { index, title -> SkuGroup(title, groupOptions[index].values.toList()) }
        }

        private fun toSkuViewInfo(context: Context, page: SalePageWrapper): SkuViewInfo {
            // A SKU's null price or suggest price falls back to the page's own, and a null name
            // set becomes "".
            val skuList = page.skuPropertySetList.map {
                SkuProperty(
                    it.SaleProductSKUId.toLong(),
                    it.PropertyNameSet.orEmpty(),
                    it.Price ?: page.price,
                    it.SuggestPrice ?: page.suggestPrice,
                    it.SellingQty,
                    it.OnceQty,
                    it.StockQty,
                    it.IsShow,
                )
            }
            // toSkuGroups gets the mapped list, so it filters on the same isShow flags. The
            // back-in-stock flag is true only when soldOutActionType equals BACK_IN_STOCK_ALERT's
            // value, ignoring case.
            return SkuViewInfo(
                page.salePageId.toLong(),
                page.shopCategoryId,
                page.title.orEmpty(),
                page.price,
                page.suggestPrice,
                page.minPrice,
                page.maxPrice,
                page.minSuggestPrice,
                page.maxSuggestPrice,
                skuList,
                toSkuGroups(skuList),
                page.imageList.map { SkuImage(it.PicUrl.orEmpty(), it.SKUPropertyNameSet.orEmpty()) },
                page.pointsPayPairs.map {
                    // Each pair's text combines its points, the points label and its price.
                    PointsPayProperty(
                        PointPriceFormatter.formatPriceWithPoints(it.PairsPoints, context.getString(app.res.R.string.points), it.PairsPrice),
                        it.PointsPayId,
                        it.PairsPoints,
                        it.PairsPrice,
                    )
                },
                page.soldOutActionType.equals(StockStatus.BACK_IN_STOCK_ALERT.value, ignoreCase = true),
                page.isShowStockQty,
            )
        }

        /**
         * Null periods are dropped, a null count becomes 0, and a null provider or option falls
         * back to the first constant of its enum.
         */
        private fun toRegularOrderSetting(order: SalePageRegularOrder) = SkuRegularOrderSetting(
            order.deliverPeriodList.orEmpty().filterNotNull(),
            order.maxDeliverCount ?: 0,
            order.regularOrderProvider ?: RegularOrderProvider.values().first(),
            order.regularOrderOption ?: RegularOrderOption.values().first(),
        )
    }
}
