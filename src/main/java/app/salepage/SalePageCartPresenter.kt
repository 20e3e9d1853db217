/*
 * Decides what pressing the add-to-cart button does on a sale page. A bottomButtonCallback, when
 * set, takes over completely. Otherwise cart-entry mode fetches the sale page info through an Rx
 * chain, and other modes use the wrapper and order already held in mRepo. Both paths end in
 * handleSalePageStatus, which either shows the page and spec dialog or calls addToCart directly.
 * Each subscription is added to mRepo.disposables, and the SKU fields below must be set before a
 * click.
 */
package app.salepage

import androidx.lifecycle.LifecycleOwner
import androidx.core.util.Pair
import app.config.AppConfig
import coupon.ticket.store.SafeSubscriber
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import app.config.StockStatus
import app.download.StringMatchUtils
import app.helpers.ShoppingCartCountHelper
import app.mobilehome.SaleStatus
import app.res2.FlowableUtils
import app.resources.StringIds
import com.torlanix.base.api.TorlaNixApiClientV2
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.salepage.SalePageRegularOrder
import com.torlanix.data.model.salepagev2info.SalePageKindDef
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import com.torlanix.ui.ProductBottomButton
import shoppingcart.ShoppingCartApi
import tracking.AddShoppingCartMode

class SalePageCartPresenter constructor(
    var mMode: AddShoppingCartMode,
    val mView: SalePageCallback,
    val mRepo: SalePageLoader
) {

    /**
     * Sent as a string id when salePageKind is null or Normal, so the default 0 is sent as "0".
     */
    var skuId: Int = 0
    /**
     * Used only for the Hidden kind, and passed on unchanged even when null.
     */
    var fallbackSkuId: String? = null
    var salePageKind: String? = null
    /**
     * When non-null, handleSalePageStatus adds to the cart at once and addToCart uses this id
     * instead of the first SKU.
     */
    var selectedSkuId: Int? = null
    var lifecycleOwner: LifecycleOwner? = null
    var bottomButtonCallback: ProductBottomButton.AddToCartListener? = null

    /**
     * Only one route runs per click, and when the callback is present the repository is never
     * consulted.
     */
    fun onButtonClick() {
        val listener = bottomButtonCallback
        if (listener != null) {
            listener.onAddToCart(mMode.isBuyNowPage())
            return
        }

        val wrapper = mRepo.salePageWrapper
        if (mMode.isCartEntry()) {
            val kind = salePageKind
            if (kind == null) {
                loadSalePage(skuId.toString())
            } else {
                val def = SalePageKindDef.from(kind)
                if (def == SalePageKindDef.Normal) {
                    loadSalePage(skuId.toString())
                } else if (def == SalePageKindDef.Hidden) {
                    loadSalePage(fallbackSkuId)
                }
            }
        } else {
            // Outside cart-entry mode no request is made, so a null cached wrapper makes
            // handleSalePageStatus do nothing.
            handleSalePageStatus(wrapper, mRepo.regularOrder)
        }
    }

    fun addToCart(salePage: SalePageWrapper) {
        mView.showLoading()
        // SalePageCheckSubscriber reports the cart request's outcome back through this listener.
        val listener = object : SalePageLoader.SalePageResultListener {
            override fun onSalePageLoaded(salepage: SalePageWrapper) {
                mView.showPageStatus(StringIds.add_cart_success)
                ShoppingCartCountHelper.loadCartItemCount(null)
                mView.showSalePageData(salepage, mMode)
                val label = if (mMode.isBuyNowPage()) {
                    StringIds.ga_addshoppingcart_immediately_label
                } else {
                    StringIds.ga_addshoppingcart_label
                }
                mView.showCountdown(
                    StringIds.ga_category_shoppingcart,
                    StringIds.ga_addshoppingcart_nosku_action,
                    label
                )
                if (mMode.isBuyNowPage()) {
                    mView.hideLoading()
                }
            }

            override fun onError(message: String) {
                mView.showMessage2(message)
            }

            override fun onRequestFinished(result: ReturnCode) {
                mView.showApiError(result)
            }
        }
        // With selectedSkuId null, the first entry of skuPropertySetList is used, and an empty
        // list throws here.
        val skuAutoSelectedId = selectedSkuId ?: salePage.skuPropertySetList[0].SaleProductSKUId
        // The item is added with a quantity of 1.
        mRepo.disposables.disposables.add(ShoppingCartApi.addToCartRx(
            salePage.shopId, salePage.salePageId.toLong(),
            skuAutoSelectedId.toLong(), 1, "", 0, true, null
        ).subscribeWith(SalePageCheckSubscriber(mRepo, listener, salePage)))
    }

    /**
     * The mappers and combiners are cast to Any-typed Function and BiFunction so that they fit the
     * flatMap overloads.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadSalePage(skuId: String?) {
        // The same maxCount goes to the info request and to RegularOrderMapper.
        val maxCount = AppConfig.getMaxCount()

        val infoListener = object : SalePageLoader.RegularOrderListener {
            override fun onNoSalePage() {
                mView.showPageStatus(StringIds.salepage_error_message)
            }

            override fun onRegularOrderLoaded(
                wrapper: SalePageWrapper,
                order: SalePageRegularOrder?
            ) {
                handleSalePageStatus(wrapper, order)
            }
        }

        // Data flow: the info response is mapped by SalePageInfoMapper. Each item is then expanded
        // by RealTimeDataMapper and merged with its real-time result by SalePageCombiner. Next
        // RegularOrderMapper fetches the order, and the pair of wrapper and response reaches
        // RegularOrderSubscriber, which calls infoListener.
        mRepo.disposables.disposables.add(with(FlowableUtils) {
            TorlaNixApiClientV2.cdnService.getSalePageV2Info(
                maxCount,
                skuId,
                AppConfig.DEFAULT_PAGE_SIZE,
                "AndroidApp",
                true
            ).composeWithTransformer("cdnService\n            .\u2026ils.schedulersHandling())")
                .map(SalePageInfoMapper(mRepo))
                .flatMap(
                    RealTimeDataMapper(mRepo) as Function<Any, Publisher<Any>>,
                    SalePageCombiner(mRepo) as BiFunction<Any, Any, Any>
                )
                .flatMap(
                    RegularOrderMapper(maxCount, skuId) as Function<Any, Publisher<Any>>,
                    BiFunction<Any, Any, Any> { wrapper, response -> Pair(wrapper, response) }
                )
                .subscribeWith(RegularOrderSubscriber(mRepo, infoListener) as SafeSubscriber<Any>)
        })
    }

    /**
     * A null wrapper does nothing. The status text is matched to SaleStatus ignoring case, and any
     * status not listed falls into the empty else branch.
     */
    fun handleSalePageStatus(wrapper: SalePageWrapper?, order: SalePageRegularOrder?) {
        wrapper?.let {
            val saleStatus =
                StringMatchUtils.findIgnoreCase(wrapper.statusDef, SaleStatus.values())
            when (saleStatus) {
                SaleStatus.Normal -> {
                    val hasSKU = wrapper.hasSKU()
                    val isPointsPayProduct = wrapper.isPointsPayProduct
                    // With a SKU already chosen, the spec dialog opens and the item is added right
                    // away.
                    if (selectedSkuId != null) {
                        mView.showSpecDialog(mMode, wrapper.salePageId)
                        addToCart(wrapper)
                    } else if (hasSKU || isPointsPayProduct || AppConfig.isAppConfigInitialized()) {
                        mView.showSalePageWithOrder(wrapper, mMode, order)
                        mView.showSpecDialog(mMode, wrapper.salePageId)
                    } else {
                        mView.showSpecDialog(mMode, wrapper.salePageId)
                        addToCart(wrapper)
                    }
                }
                SaleStatus.UnListing, SaleStatus.IsClosed -> {
                    mView.showPageStatus(StringIds.salepage_not_available)
                }
                SaleStatus.NoStart -> mView.showPageStatus(StringIds.salepage_not_start)
                SaleStatus.SoldOut -> {
                    // The sold-out action type is compared with BACK_IN_STOCK_ALERT ignoring case.
                    val isBackInStockLogicOpen =
                        wrapper.soldOutActionType.equals(
                            StockStatus.BACK_IN_STOCK_ALERT.value, true
                        )
                    // Back-in-stock pages open only if AppConfig is initialized or the page has
                    // SKUs. Otherwise the sold-out label is shown.
                    if (isBackInStockLogicOpen && (AppConfig.isAppConfigInitialized() || wrapper.hasSKU())) {
                        mView.showSalePageWithOrder(wrapper, mMode, order)
                        mView.showSpecDialog(mMode, wrapper.salePageId)
                    } else {
                        mView.showPageStatus(StringIds.btn_label_soldout)
                    }
                }
                else -> {}
            }
        }
    }
}
