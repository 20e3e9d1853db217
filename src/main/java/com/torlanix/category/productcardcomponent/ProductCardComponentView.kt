/*
 * Shows a product card with its prices, a favorite button, an add-to-cart button and an optional
 * quantity control, driving them from a lazily built FavButtonViewModel. setup() puts a
 * ProductCardEntity into vm.state, wires the click handlers, binds the prices and attaches the
 * quantity-control listeners. onCreate then observes slices mapped from that state, plus several
 * view-model events, through ProductCardObserver instances that each carry a different integer.
 * Subclasses supply the concrete views and the loading behaviour. In retail-store mode, sold-out
 * stock swaps the prices and cart button for a sold-out label, and onStop collapses the quantity
 * control and cancels its pending update job.
 */
package com.torlanix.category.productcardcomponent

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.galdatec.GaldaTecTypeStore
import com.torlanix.base.mvvm.customview.LifecycleLinearLayout
import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.category.ui.ProductCartQtyControlView
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import app.download.ClickDebounce
import app.observers.ObserverDispatcher
import androidx.lifecycle.map
import app.helpers.PriceTextBinder
import app.productcard.AddToCartClickListener
import app.productcard.CartStateSelector
import app.productcard.FavButtonViewModel
import app.productcard.FavEnabledMapper
import app.productcard.FavSettingMapper
import app.productcard.ItemKeyMapper
import app.productcard.ProductCardEntity
import app.productcard.ProductCardObserver
import app.productcard.ProductStockSelector
import app.productcard.ViewModelLaunchAction
import app.productcard.SalePageIdSelector
import app.productcard.SellingSelector
import app.productcard.ShoppingCartSelector
import app.productcard.SoldCountSelector
import app.res2.ColorRes
import app.resources.ViewIds
import app.category.tagcard.ProductCardScrollTracker
import product.sale.ServiceType
import app.config.StockStatus
import app.theme.DisplayUtils
import app.theme.ThemeManager
import tracking.AddShoppingCartMode
import unnamed.ClickHandler
import java.math.BigDecimal

abstract class ProductCardComponentView(
    context: Context,
    attrs: AttributeSet?,
    addToShoppingCardMode: AddShoppingCartMode,
) : LifecycleLinearLayout(context, attrs) {
    /**
     * Built on the first read of vm, which first happens in setQtyController, setup or onCreate,
     * because the init block never touches it.
     */
    private val viewModel: Lazy<FavButtonViewModel> = lazy { FavButtonViewModel() }

    val vm: FavButtonViewModel
        get() = viewModel.value

    /**
     * Built once in init: a dialog whose only content is a progress bar, in a transparent window
     * with no dimming.
     */
    val loadingDialog: Dialog

    /**
     * Starts from the constructor argument. Changing it later does not recompute
     * addToCartTypeForFa, which init derives once from the starting mode.
     */
    var addToShoppingCartMode: AddShoppingCartMode = addToShoppingCardMode
    private var qtyControlView: ProductCartQtyControlView? = null
    var qtyControlViewRecyclerViewPosition = -1
    /**
     * Derived once in init from the mode's event type, then passed to the favorite button in
     * setup().
     */
    val addToCartTypeForFa: String
    fun setAddShoppingCartMode(mode: AddShoppingCartMode) {
        this.addToShoppingCartMode = mode
    }

    /**
     * Stored on the view model; the quantity control's dismissListener later resets this tracker's
     * position and touch bounds.
     */
    fun setQtyController(controller: ProductCardScrollTracker?) {
        vm.cart = controller
    }

    /**
     * 為收藏按鈕設定來商品訊息及加入收藏追蹤的頁面
     */
    fun setTracking(viewTypeForTracking: String) {
        addToFavButton.setFrom(viewTypeForTracking)
    }

    open fun hideAddToFavButton() {
        addToFavButton.visibility = GONE
    }

    abstract val addToFavButton: FavoriteButton
    abstract val addToShoppingCartButton: View
    open val brandName: TextView?
        get() = null
    open val skuInfo: TextView?
        get() = null
    abstract val titleView: TextView
    abstract val priceView: TextView
    abstract val suggestPriceView: TextView
    abstract val imageView: View
    abstract fun setupViews()
    abstract fun showLoading()
    abstract fun hideLoading()
    abstract fun handleSoldOutAction(soldOutActionType: StockStatus)
    /**
     * Acts only when the current service type is RetailStore, otherwise it does nothing. It
     * restores prices from the product held in vm; a missing product or price shows zeros through
     * showPrices.
     */
    fun updateRetailPriceView(soldOutView: TextView) {
        val currentType = GaldaTecTypeStore.getCurrentType()
        if (currentType === ServiceType.RetailStore) {
            soldOutView.visibility = GONE
            showPrices(vm.getProduct()?.price, vm.getProduct()?.suggestPrice)
            showAddToShoppingCartButton()
        }
    }

    /**
     * Example: RESTOCK in RetailStore shows the sold-out label, leaves both prices INVISIBLE so
     * they keep their layout space, and removes the cart button with GONE. Any other status
     * restores the normal state, and non-retail types leave everything unchanged.
     */
    fun handleSoldOutAction(soldOutView: TextView, soldOutActionType: StockStatus) {
        val currentType = GaldaTecTypeStore.getCurrentType()
        if (currentType === ServiceType.RetailStore) {
            when (soldOutActionType) {
                StockStatus.OUT_OF_STOCK,
                StockStatus.RESTOCK,
                StockStatus.NO_RESTOCK,
                -> {
                    soldOutView.visibility = VISIBLE
                    priceView.visibility = INVISIBLE
                    suggestPriceView.visibility = INVISIBLE
                    addToShoppingCartButton.visibility = GONE
                }

                else -> {
                    soldOutView.visibility = GONE
                    showPrices(vm.getProduct()?.price, vm.getProduct()?.suggestPrice)
                    showAddToShoppingCartButton()
                }
            }
        }
    }

    val productCartQtyControlView: ProductCartQtyControlView?
        get() = qtyControlView

    fun hasQtyControlView(): Boolean {
        return qtyControlView != null
    }

    fun setProductCartQtyControlView(qtyControlView: ProductCartQtyControlView?) {
        this.qtyControlView = qtyControlView
    }

    fun setPriceViewRedColor() {
        priceView.setTextColor(
            ThemeManager.getInstance().wrapColor(
                resources.getColor(
                    ColorRes.cms_color_regularRed,
                ),
            ),
        )
    }

    /**
     * Works only if setProductCartQtyControlView was called before setup(); otherwise no listeners
     * are attached. The control starts from the entity's cart quantity and selling quantity.
     */
    private fun setupProductCartQtyView(caller: ProductCardEntity) {
        if (hasQtyControlView()) {
            val qtyControlView = qtyControlView
            qtyControlView?.let {
                it.currentQty = caller.productCartQtyWrapper.qty
                it.sellingQty = caller.sellingQty
                // Each quantity change first updates the cart quantity in the view model, then
                // (re)starts the debounced request that sends this sale page's quantity.
                it.qtyChangeListener = { qty: Int ->
                    val model = vm
                    model.updateCartQty(caller.salePageId, qty)
                    model.cartQtyUpdater.onFire = ViewModelLaunchAction(model, caller.salePageId)
                    model.cartQtyUpdater.start()
                }
                // Dismissing the control clears the tracker to position -1 and an empty Rect. It
                // does nothing when no tracker was set.
                it.dismissListener = {
                    vm.cart?.let { controller ->
                        controller.currentPosition = -1
                        controller.touchBounds = Rect(0, 0, 0, 0)
                    }
                }
            }
        }
    }

    /**
     * The entity goes into vm.state first, so the listeners and observers that read the view model
     * see this product.
     */
    fun setup(productCardEntity: ProductCardEntity) {
        vm.state.value = productCardEntity
        imageView.setOnClickListener(ClickHandler(this))
        addToFavButton.setViewType(addToCartTypeForFa)
        // Repeated taps on the cart button inside a 1000 ms window are throttled rather than each
        // starting an add-to-cart action.
        ClickDebounce.throttleClick(addToShoppingCartButton, 1000L, AddToCartClickListener(this))
        showPrices(productCardEntity.price, productCardEntity.suggestPrice)
        setupProductCartQtyView(productCardEntity)
    }

    abstract fun bindProductCard(
        cmsProductCardEdge: CmsProductCardEdge,
        picUrls: List<String>,
    )

    /**
     * Makes the favorite button visible again, undoing hideAddToFavButton. The price is handed
     * over as a Double.
     */
    open fun setupAddToFavButton(
        name: String,
        price: BigDecimal,
        categoryListForFB: String?,
        finalBrandName: String?,
    ) {
        addToFavButton.visibility = VISIBLE
        addToFavButton.setItemInfo(
            name,
            price.toDouble(),
            categoryListForFB,
            finalBrandName,
        )
    }

    /**
     * Both price views become VISIBLE first, which undoes the INVISIBLE state set for sold-out
     * stock. If either price is null, both are bound as zero: for example, price 120 with a null
     * suggested price shows 0 and 0.
     */
    fun showPrices(mPrice: BigDecimal?, mSuggestPrice: BigDecimal?) {
        priceView.visibility = VISIBLE
        suggestPriceView.visibility = VISIBLE
        when {
            mPrice == null || mSuggestPrice == null -> {
                PriceTextBinder(priceView, suggestPriceView).bind(
                    BigDecimal.ZERO,
                    BigDecimal.ZERO,
                    null,
                )
            }

            else -> {
                PriceTextBinder(
                    priceView,
                    suggestPriceView,
                ).bind(mPrice, mSuggestPrice, null)
            }
        }
    }

    fun showAddToShoppingCartButton() {
        addToShoppingCartButton.visibility = VISIBLE
    }

    /**
     * Converts using the density in this view's current display metrics.
     */
    fun dpToPx(dp: Float): Int = DisplayUtils.toPx(dp, resources.displayMetrics)

    /**
     * Each map creates its own derived LiveData tied to the owner's lifecycle. The shopping-cart
     * slice goes to an ObserverDispatcher rather than a ProductCardObserver.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        vm.messageEvent.observe(owner, ProductCardObserver(this, 0))
        vm.refreshEvent.observe(owner, ProductCardObserver(this, 5))
        vm.pageEvent.observe(owner, ProductCardObserver(this, 6))
        vm.closeEvent.observe(owner, ProductCardObserver(this, 7))
        vm.state
            .map(SalePageIdSelector)
            .observe(owner, ProductCardObserver(this, 8))
        vm.state
            .map(ProductStockSelector)
            .observe(owner, ProductCardObserver(this, 9))
        vm.state
            .map(SellingSelector)
            .observe(owner, ProductCardObserver(this, 10))
        vm.state
            .map(ShoppingCartSelector)
            .observe(owner, ObserverDispatcher(owner, this))
        vm.state
            .map(SoldCountSelector)
            .observe(owner, ProductCardObserver(this, 11))
        vm.state
            .map(FavSettingMapper)
            .observe(owner, ProductCardObserver(this, 12))
        vm.state
            .map(ItemKeyMapper)
            .observe(owner, ProductCardObserver(this, 1))
        vm.state
            .map(FavEnabledMapper(vm))
            .observe(owner, ProductCardObserver(this, 2))
        vm.state
            .map(CartStateSelector)
            .observe(owner, ProductCardObserver(this, 3))
        vm.itemEvent.observe(owner, ProductCardObserver(this, 4))
    }

    /**
     * Runs before the superclass handles stop, and only when a quantity control exists.
     */
    override fun onStop(owner: LifecycleOwner) {
        if (hasQtyControlView()) {
            val qtyControlView = qtyControlView
            if (qtyControlView != null) {
                qtyControlView.collapse()
                // 停止時取消尚未完成的數量更新
                val updater = vm.cartQtyUpdater
                updater.job?.cancel()
                // Clearing the reference leaves no finished or cancelled job on the updater when
                // it is next started.
                updater.job = null
            }
        }
        super.onStop(owner)
    }

    /**
     * Property initializers and this block run in declaration order. addToShoppingCartMode is
     * assigned before this block, so it can safely be read here.
     */
    init {
        loadingDialog =
            Dialog(context).apply {
                val progressBar = ProgressBar(context)
                progressBar.id = ViewIds.product_progress_bar
                addContentView(
                    progressBar,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    ),
                )
                // A transparent background and decor, with zero dim, leave only the spinner
                // visible over the screen.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window?.decorView?.setBackgroundResource(
                    ColorRes.transparent,
                )
                window?.setDimAmount(0f)
            }
        // Resolved with the constructor's mode through the view's context, and fixed for the life
        // of the view.
        addToCartTypeForFa =
            addToShoppingCartMode.eventType.getAddToCartTypeForFA(context)
    }
}
