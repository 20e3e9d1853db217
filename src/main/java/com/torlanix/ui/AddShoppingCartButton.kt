/*
 * A button that serves as the on-screen callback for its own SalePageCartPresenter. Each setter
 * writes straight into that presenter or its mRepo. Clicks go through a ClickDebouncer. The
 * presenter then calls back here to report loading, errors and messages, to open the SKU bottom
 * sheet, or to log analytics events. An optional AddShoppingCartListener is told when a request
 * begins, when a result arrives, and when the SKU sheet is hidden. When the view detaches, the
 * repo's disposables are cleared unless the lifecycle owner is still resumed.
 */
package com.torlanix.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import analytics.AnalyticsTracker
import app.dialog3.showDefaultMessageDialog
import app.resources.StringIds
import app.salepage.SalePageCallback
import app.salepage.SalePageCartPresenter
import app.salepage.SalePageLoader
import app.util2.CommonUtils2
import com.torlanix.base.views.custom.NyBottomSheetDialogFragment
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.salepage.SalePageRegularOrder
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import com.torlanix.product.sku.ProductSKUDialogFragment
import navigation.BlogNavigator
import productsku.AddToCartSource
import tracking.AddShoppingCartMode
import tracking.AddToCartEntry
import tracking.ClickDebouncer

class AddShoppingCartButton : AppCompatButton, SalePageCallback {
    /**
     * Built once in the constructor from a fresh AddToCartEntry, this view as the callback and a
     * new SalePageLoader; every setter below changes only this presenter's state.
     */
    val presenter: SalePageCartPresenter
    var cartListener: AddShoppingCartListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val addToCartEntry = AddToCartEntry()
        this.isAllCaps = false
        this.presenter = SalePageCartPresenter(addToCartEntry, this, SalePageLoader())
        // The only click listener set here is a ClickDebouncer holding this view and a 1000L
        // interval.
        this.setOnClickListener(ClickDebouncer(this, 1000L))
    }

    fun setMode(mode: AddShoppingCartMode) {
        this.presenter.mMode = mode
    }

    fun setSkuId(id: Int) {
        this.presenter.selectedSkuId = id
    }

    /**
     * Writes presenter.skuId, which is a separate field from the selectedSkuId that setSkuId
     * writes.
     */
    fun setSalePageId(id: Int) {
        this.presenter.skuId = id
    }

    fun setSalePageWrapper(salePageWrapper: SalePageWrapper) {
        this.presenter.mRepo.salePageWrapper = salePageWrapper
    }

    fun setSalePageRegularOrder(salePageRegularOrder: SalePageRegularOrder?) {
        this.presenter.mRepo.regularOrder = salePageRegularOrder
    }

    fun setLifecycleOwner(owner: LifecycleOwner) {
        this.presenter.lifecycleOwner = owner
    }

    /**
     * This targets the presenter's bottomButtonCallback, while setonAddShoppingCartListener stores
     * cartListener on the view; the two listeners are independent and both may be set.
     */
    fun setAddShoppingCartListener(listener: ProductBottomButton.AddToCartListener?) {
        this.presenter.bottomButtonCallback = listener
    }

    fun setonAddShoppingCartListener(listener: AddShoppingCartListener?) {
        this.cartListener = listener
    }

    override fun showLoading() {
        val vendorAuthListener = this.cartListener
        vendorAuthListener?.onBegin()
    }

    /**
     * cartListener is not notified here; the only effect is BlogNavigator.navigate with this
     * view's context.
     */
    override fun hideLoading() {
        BlogNavigator.navigate(context)
    }

    override fun showApiError(returnCode: ReturnCode?) {
        val vendorAuthListener = this.cartListener
        vendorAuthListener?.onResult(returnCode)
    }

    override fun showMessage2(message: String) {
        showDefaultMessageDialog(context, message)
    }

    override fun showPageStatus(errorStringId: Int) {
        CommonUtils2.showShortToast(context, context.getString(errorStringId))
    }

    override fun showSalePageWithOrder(
        salePageWrapper: SalePageWrapper,
        mode: AddShoppingCartMode,
        regularOrder: SalePageRegularOrder?
    ) {
        // The sheet is built before the try, so only the listener setup and the show call are
        // guarded.
        val skuDialogFragment: NyBottomSheetDialogFragment =
            ProductSKUDialogFragment.newInstance(salePageWrapper, regularOrder, mode, null)
        try {
            // onEnd reaches cartListener only when the sheet is hidden, closing the pair that
            // showLoading opened with onBegin.
            skuDialogFragment.setOnHiddenListener {
                cartListener?.onEnd()
            }
            // If the context is not an AppCompatActivity, the cast throws and the catch swallows
            // it, so no sheet appears and onEnd never fires.
            skuDialogFragment.show((this.context as AppCompatActivity).supportFragmentManager, "TagSKU")
        } catch (_: ClassCastException) {
        }
    }

    override fun showSalePageData(salePageWrapper: SalePageWrapper, mode: AddShoppingCartMode) {
        val analyticsTracker = AnalyticsTracker.getInstance2()
        val eventValue: Double = salePageWrapper.price.toDouble()
        analyticsTracker.logTrace(salePageWrapper.salePageId, salePageWrapper.title)
        // This reads the first SKU property set, if any, before the BuyNow check.
        val skuPropertySet = salePageWrapper.skuPropertySetList.firstOrNull()
        // For BuyNow, only the logTrace call above is recorded; the add-to-cart events below apply
        // to every other source.
        if (mode.eventType == AddToCartSource.BuyNow) {
            return
        }
        // For example, WishListAddToCart labels the detail event with fa_wish_list,
        // PromotionDetail with fa_promotion_detail, and any unlisted source falls back to
        // fa_sale_page.
        val promotionDetailCurrentLang = when (mode.eventType) {
            AddToCartSource.BuyNow -> null
            AddToCartSource.WishListAddToCart -> context.getString(StringIds.fa_wish_list)
            AddToCartSource.PromotionDetail -> context.getString(StringIds.fa_promotion_detail)
            else -> context.getString(StringIds.fa_sale_page)
        }
        // The same id goes to both add-to-cart log calls below.
        val uniqueId = analyticsTracker.createUniqueId()
        // The quantity is always logged as 1.
        analyticsTracker.logAddToCart(context, eventValue, salePageWrapper.shopCategoryId, salePageWrapper.salePageId, salePageWrapper.title.orEmpty(), 1, uniqueId)
        // When there is no SKU property set, the SKU id field becomes an empty string; when
        // mainImageList is empty, the image URL field does too.
        analyticsTracker.logAddToCartDetail(
            1L,
            salePageWrapper.salePageId.toString(),
            salePageWrapper.title,
            salePageWrapper.price.toDouble(),
            skuPropertySet?.SaleProductSKUId?.toString().orEmpty(),
            "",
            promotionDetailCurrentLang,
            salePageWrapper.shopCategoryText,
            if (salePageWrapper.mainImageList.isEmpty()) "" else salePageWrapper.mainImageList.first().PicUrl,
            uniqueId
        )
    }

    /**
     * The three resource ids are resolved to strings and logged as one themed trace event; nothing
     * is drawn here.
     */
    override fun showCountdown(firstDestName: Int, secondDestName: Int, btnNameId: Int) {
        AnalyticsTracker.getInstance2().logThemedTraceEvent(
            context.getString(firstDestName),
            context.getString(secondDestName),
            context.getString(btnNameId)
        )
    }

    /**
     * remain is logged as text, so 3 becomes "3", next to the mode's category and cart action
     * names.
     */
    override fun showSpecDialog(mode: AddShoppingCartMode, remain: Int) {
        AnalyticsTracker.getInstance2().logThemedTraceEvent(
            mode.getCategoryName(this.context),
            mode.getCartActionName(context),
            remain.toString()
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pending work is dropped unless the owner is still resumed
        val currentState = presenter.lifecycleOwner?.lifecycle?.currentState
        // A null lifecycleOwner gives a null state, which is not RESUMED, so the disposables are
        // cleared in that case too.
        if (currentState != Lifecycle.State.RESUMED) {
            presenter.mRepo.disposables.disposables.clear()
        }
    }

    /**
     * Only onResult must be implemented; onBegin and onEnd default to doing nothing.
     */
    abstract class AddShoppingCartListener {
        abstract fun onResult(returnCode: ReturnCode?)
        open fun onBegin() {
        }

        open fun onEnd() {
        }
    }
}
