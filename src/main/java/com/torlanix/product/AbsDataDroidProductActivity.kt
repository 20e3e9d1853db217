/*
 * Loads one sale page through ProductDataSource and hands the result to subclass hooks.
 * callSalePageApi starts a lifecycle-bound coroutine that fetches the sale page data, then the
 * product detail, and passes the combined fields to showSalePage. Any failure other than
 * cancellation goes to ErrorReporter and then to onSalePageLoadError.
 */
package com.torlanix.product

import androidx.lifecycle.lifecycleScope
import app.brand.RelatedBrandInfo
import app.config.AppConfig
import app.config.CmsConfig
import app.download.ErrorReporter
import com.torlanix.activity.NyBaseDrawerActivity
import com.torlanix.data.bffmodel.salepage.RelatedCategory
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import com.torlanix.data.model.salepage.SalePageNununiData
import com.torlanix.data.model.salepage.SalePageRegularOrder
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import com.torlanix.product.data.SalePageReviewPreview
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import salepage.bff.model.SalePageAdditionalInfo
import salepage.bff.model.SalePageHotList

abstract class AbsDataDroidProductActivity : NyBaseDrawerActivity() {

    /**
     * Each activity instance creates its own repository when it is constructed.
     */
    val salePageRepository: ProductDataSource = SalePageRepo()
    @JvmField
    var currentSalePageId: String? = null
    @JvmField
    var currentSalePageTitle: String? = null

    /**
     * 於 STARTED 狀態時載入商品頁資料並顯示，失敗時回報錯誤
     */
    fun callSalePageApi(shopId: Int, salePageId: String) {
        // lifecycleScope runs on the main dispatcher, so showSalePage and onSalePageLoadError are
        // called on the main thread; destroying the activity cancels the block.
        lifecycleScope.launchWhenStarted {
            launch {
                try {
                    // The two requests run one after the other, so a failure here skips the detail
                    // request and nothing is shown.
                    val salePageData = salePageRepository.fetchSalePage(shopId, salePageId)
                    val includeCMS: Boolean = AppConfig.getInstance().shouldIncludeCms()
                    // The value of isShowTagCategory is what the detail request receives as its
                    // hideProductSpec flag.
                    val hideProductSpec: Boolean = CmsConfig.getInstance().isShowTagCategory()
                    val cmsItemDetail =
                        salePageRepository.fetchProductDetail(shopId, salePageId, includeCMS, hideProductSpec)
                    val nununiInfo: SalePageNununiData? = cmsItemDetail.nununiInfo

                    // When the page has no related-category data, an empty list is passed, so
                    // showSalePage always gets a non-null relatedCategories.
                    val allCategories = salePageData.salePageRelatedCategory?.getAllCategories() ?: emptyList()
                    val relatedCategories: List<RelatedCategory> =
                        allCategories
                    showSalePage(
                        SalePageWrapper(salePageData.salePageV2Info, salePageData.salePageRealTimeData),
                        salePageData.layoutTemplateDataList,
                        salePageData.salePageHotList,
                        cmsItemDetail.ixroRixRelatedWorks,
                        nununiInfo,
                        salePageData.salePageReviewPreview,
                        salePageData.salePageAdditionalInfo,
                        salePageData.stockQty,
                        salePageData.salePageRegularOrder,
                        relatedCategories,
                        salePageData.salePageRelatedBrands
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // The CancellationException raised when the scope is cancelled is rethrown
                    // above, so only real failures are recorded and passed to
                    // onSalePageLoadError.
                    ErrorReporter.getInstance().recordException(e)
                    // The message may be null, and the hook then receives null.
                    onSalePageLoadError(e.message)
                }
            }
        }
    }

    abstract fun showSalePage(
        wrapper: SalePageWrapper?,
        tagList: List<String>?,
        hotList: SalePageHotList?,
        ixroRixRelatedWorks: List<CmsIxroRixItem>?,
        nununiInfo: SalePageNununiData?,
        salePageReviewPreview: SalePageReviewPreview?,
        salePageAdditionalInfo: SalePageAdditionalInfo?,
        stockQty: Int,
        regularOrder: SalePageRegularOrder?,
        relatedCategories: List<RelatedCategory>,
        relatedBrands: List<RelatedBrandInfo>?,
    )

    abstract fun showTagList(tagList: List<String>?)

    abstract fun onSalePageLoadError(errorMessage: String?)

    /**
     * Starts at 0; this class never reads or changes it.
     */
    @JvmField
    var selectedIndex = 0
}
