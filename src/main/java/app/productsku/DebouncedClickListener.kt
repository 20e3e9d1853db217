/*
 * Handles the add-to-cart button using the sku, total quantity and limit held in the view model.
 * When the limit is in range, a promotion-detail source posts a BasketSkuEvent and moves the UI to
 * CartAction. Any other source records analytics, builds an optional regular-order insert option,
 * switches to loading and launches AddToCartCoroutine in viewModelScope. An out-of-range limit
 * ends in either the back-in-stock prompt or AddToCartLoading.
 */
package app.productsku

import analytics.AnalyticsTracker
import android.view.View
import androidx.lifecycle.viewModelScope
import com.torlanix.data.model.shoppingcart.BuyTypeOption
import com.torlanix.data.model.shoppingcart.InsertItemOption
import com.torlanix.event.BasketSkuEvent
import app.download.SafeClickListener
import de.greenrobot.event.EventBus
import kotlinx.coroutines.launch
import productsku.AddToCartSource
import app.sku2.AddToCartCoroutine
import app.sku2.SkuUiState

// Debounced (1000 ms) click handler: posts a basket event for promotion details,
// otherwise tracks and adds the selected sku to the cart; out-of-range quantities
// lead to the back-in-stock prompt or the default event.
internal class DebouncedClickListener(private val skuView: ProductSkuView) : SafeClickListener(1000L) {
    override fun onSafeClick(view: View) {
        val nnThisView = skuView
        val nnThisViewModel = nnThisView.viewModel
        val nnSelectedSku = nnThisViewModel.selectedSku.value
        // With no sku selected, nothing is tracked or added; only AddToCartLoading is emitted.
        if (nnSelectedSku == null) {
            nnThisViewModel.mutableEvent.setValue(SkuUiState.AddToCartLoading)
            return
        }
        val totalQtyVal = nnThisViewModel.totalQty.value.toInt()
        val limitVal = nnThisViewModel.mutableLimit.value.toInt()
        // The limit must be at least 1 and no more than the total quantity. For example, with a
        // total of 5, a limit of 3 proceeds, while 0 or 6 falls to the else branch.
        if (limitVal in 1..totalQtyVal) {
            val actionType = nnThisViewModel.repo.getSkuActionType()
            if (actionType == AddToCartSource.PromotionDetail) {
                val skuId = nnSelectedSku.skuId
                val limit = nnThisViewModel.mutableLimit.value.toInt()
                val skuPropertyName = if (nnThisViewModel.repo.dataSource.isPropertyNameEnabled) {
                    buildPropertyName(nnSelectedSku.propertyNameSet)
                } else ""
                val skuPrice = nnSelectedSku.price
                // The limit value is sent as the event's count, and the skuId must convert to Int.
                EventBus.getDefault().post(BasketSkuEvent(skuId.toInt(), limit, skuPropertyName, skuPrice, nnThisViewModel.repo.dataSource.skuViewInfo.title))
                val analyticsRepo = nnThisViewModel.analyticsRepo
                AnalyticsTracker.getInstance().trackSkuPage(analyticsRepo.dataSource.pageInfo.getPageName(analyticsRepo.context), analyticsRepo.dataSource.pageInfo.getPageTitle(analyticsRepo.context), analyticsRepo.dataSource.skuViewInfo.salePageId.toString())
                // CartAction is set only after the event is posted and the page is tracked.
                nnThisViewModel.mutableEvent.setValue(SkuUiState.CartAction)
            } else {
                val nnThisRepo2 = nnThisViewModel.analyticsRepo
                val limit2 = nnThisViewModel.mutableLimit.value.toInt()
                // A missing image URL is tracked as an empty string.
                val imgUrl = nnThisViewModel.imageUrl.value ?: ""
                // The same source page is passed as the category to every tracker call in this
                // branch.
                val category = AnalyticsTracker.getInstance().getSourcePage()
                // This branch tests the analytics repo's skuActionType, while the check above used
                // repo.getSkuActionType().
                if (nnThisRepo2.dataSource.skuActionType == AddToCartSource.BuyNow) {
                    val info = nnThisViewModel.analyticsRepo.dataSource.skuViewInfo
                    AnalyticsTracker.getInstance().trackBuyNow(nnThisRepo2.context, nnSelectedSku.price.toDouble(), info.shopCategoryId, info.salePageId.toInt(), info.title, category)
                } else {
                    val info2 = nnThisViewModel.analyticsRepo.dataSource.skuViewInfo
                    AnalyticsTracker.getInstance().trackAddToCart(nnThisRepo2.context, nnSelectedSku.price.toDouble(), info2.shopCategoryId, info2.salePageId.toInt(), info2.title, limit2, category)
                }
                // Built the same way as in the promotion branch, and blank when property names are
                // disabled.
                val propName = if (nnThisRepo2.dataSource.isPropertyNameEnabled) buildPropertyName(nnSelectedSku.propertyNameSet) else ""
                AnalyticsTracker.getInstance().trackAddToCartDetail(limit2.toLong(), nnThisRepo2.dataSource.skuViewInfo.salePageId.toString(), nnThisRepo2.dataSource.skuViewInfo.title, nnSelectedSku.price.toDouble(), nnSelectedSku.skuId.toString(), propName, nnThisRepo2.dataSource.skuActionType.getAddToCartTypeForFA(nnThisRepo2.context), null, imgUrl, category)
                AnalyticsTracker.getInstance().trackSkuPage(nnThisRepo2.dataSource.pageInfo.getPageName(nnThisRepo2.context), nnThisRepo2.dataSource.pageInfo.getPageTitle(nnThisRepo2.context), nnThisRepo2.dataSource.skuViewInfo.salePageId.toString())
                val regularOrderOption = nnThisViewModel.regularOrderOptions.value
                var insertItemOption: InsertItemOption? = null
                if (regularOrderOption != null) {
                    val buyQty = nnThisViewModel.mutableCartCount.value.toInt()
                    val selectedOption = regularOrderOption.buyOptions.firstOrNull { it.selected }
                    val periodOption = regularOrderOption.periodOptions.firstOrNull { it.selected }
                    // The selected buy option's skuId is parsed as Int before mapping it to a
                    // BuyTypeOption.
                    val buyTypeOption = BuyTypeOption.from(selectedOption?.skuId?.toIntOrNull())
                    // An insert option is created only for a one-time purchase or when a period is
                    // selected. For example, a regular purchase with no period selected leaves it
                    // null.
                    if (buyTypeOption == BuyTypeOption.OnlyOnce || periodOption != null) {
                        val buyTypeLabel = buyTypeOption.value
                        // A one-time purchase with no period selected gets period 0.
                        val period = periodOption?.skuId?.toIntOrNull() ?: 0
                        insertItemOption = InsertItemOption(buyTypeLabel, period, buyQty)
                    }
                }
                val limit3 = nnThisViewModel.mutableLimit.value.toInt()
                // Loading is shown before the coroutine starts, so the UI enters the loading state
                // before any add-to-cart work runs.
                nnThisViewModel.mutableEvent.setValue(SkuUiState.SetLoading(true))
                // Running in viewModelScope ties the add-to-cart work to the view model's
                // lifetime.
                nnThisViewModel.viewModelScope.launch(
                    block = { AddToCartCoroutine(true, nnThisViewModel, limit3, nnSelectedSku, insertItemOption).run() }
                )
            }
        } else {
            val skuViewInfo = nnThisViewModel.repo.dataSource.skuViewInfo
            // Only a back-in-stock product whose selected sku has a sellingQty of 0 gets the
            // ShowSkuSelected prompt; every other case gets AddToCartLoading.
            if (!skuViewInfo.isBackInStockAlertProduct || nnSelectedSku.sellingQty != 0) {
                nnThisViewModel.mutableEvent.setValue(SkuUiState.AddToCartLoading)
            } else {
                val title = skuViewInfo.title
                val pid = skuViewInfo.salePageId.toString()
                val skuId2 = nnSelectedSku.skuId.toString()
                val actionType2 = nnThisViewModel.repo.getSkuActionType()
                nnThisViewModel.mutableEvent.setValue(SkuUiState.ShowSkuSelected(title, pid, skuId2, actionType2))
            }
        }
    }

}

// Joins the value part of each "name:value" pair of the ";"-separated set with "/".
private fun buildPropertyName(propertyNameSet: String): String =
    propertyNameSet.split(";").joinToString("/") { it.split(":").last() }
