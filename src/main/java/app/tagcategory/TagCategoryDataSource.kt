/*
 * Pages product cards for a fixed tag list and sort order as a positional paging source, fetching
 * each page from the repository inside the given coroutine scope. loadInitial also posts the
 * returned tags and the loading and error flags as LiveData, and it stores the shop's product card
 * attribute. toProductItems reads that attribute for button visibility and image ratio. loadRange
 * reuses the stored attribute, so later pages take their settings from whatever the first load
 * saved. Null fields from the query become zero, empty or default values.
 */
package app.tagcategory

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import app.download.parseRatio
import app.productcard.ProductCardEntity
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import com.torlanix.graphql.api.Android_nununiDataQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.math.BigDecimal

class TagCategoryDataSource(
    private val scope: CoroutineScope,
    private val tagCategoryRepo: TagCategoryRepository,
    private val tags: List<String>,
    private val sort: String
) : PositionalDataSource<ProductCardEntity>() {

    /**
     * loadInitial sets this and toProductItems reads it; while it is null, both buttons are shown
     * and the ratio falls back to an edge of 1.0.
     */
    var productCardAttribute: Android_nununiDataQuery.ProductCardAttribute? = null

    /**
     * Starts as an empty list; loadInitial posts the fetched tags, which can be null when the
     * response has no tag list.
     */
    var tagsLiveData = MutableLiveData<List<Android_nununiDataQuery.Tag>>(listOf())

    /**
     * Set true when loadInitial starts and false in its finally block; loadRange never changes it.
     */
    var isLoading = MutableLiveData(false)
    /**
     * Any failed fetch in either load method sets this to true; nothing here resets it.
     */
    var isError = MutableLiveData(false)
    
    /**
     * Maps each non-null product to a card: a missing id becomes 0, missing text becomes empty, a
     * missing price or suggested price becomes zero, and missing flags become false. A null
     * receiver or product list gives an empty list.
     */
    private fun Android_nununiDataQuery.ProductInfo?.toProductItems() =
        this?.productList?.filterNotNull()?.map {
            val id = it.id ?: 0
            val name = it.title.orEmpty()
            val imageUrl = it.imageSrc.orEmpty()
            // The value goes through its string form, so BigDecimal receives the digits as
            // printed.
            val price = it.price?.run { BigDecimal(toString()) } ?: BigDecimal.ZERO
            val suggestPrice = it.suggestPrice?.run { BigDecimal(toString()) } ?: BigDecimal.ZERO
            val isSoldOut = it.isSoldOut ?: false
            val isComingSoon = it.isComingSoon ?: false
            val isFavButtonVisible = productCardAttribute?.isFavButtonVisible ?: true
            val isShoppingCartButtonVisible = productCardAttribute?.isShoppingCartButtonVisible ?: true
            val imgRatio: CmsProductCardEdge = productCardAttribute?.imgRatio?.run {
                parseRatio()
            } ?: CmsProductCardEdge(1.0)

            ProductCardEntity(
                salePageId = id,
                title = name,
                multiplePicUrls = listOf(),
                singlePicUrl = imageUrl,
                price = price,
                suggestPrice = suggestPrice,
                isSoldOut = isSoldOut,
                isComingSoon = isComingSoon,
                isFavButtonVisible = isFavButtonVisible,
                isShoppingCartButtonVisible = isShoppingCartButtonVisible,
                imgRatio = imgRatio
            )
        }.orEmpty()

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<ProductCardEntity>) {
        isLoading.postValue(true)
        // The fetch runs in a coroutine, so loadInitial returns before the callback fires.
        scope.launch {
            var productInfo: Android_nununiDataQuery.ProductInfo? = null
            try {
                // Asks for pageSize items starting at the requested position.
                val info = tagCategoryRepo.fetchTagCategory(tags, sort, params.requestedStartPosition, params.pageSize)
                tagsLiveData.postValue(info?.nununiInfo?.tags?.filterNotNull())
                productInfo = info?.nununiInfo?.productInfo
                productCardAttribute = info?.shopCategory?.productCardAttribute
            } catch (t: Exception) {
                isError.postValue(true)
            } finally {
                isLoading.postValue(false)
            }
            // The callback is answered even after a failed fetch
            val productItems = productInfo.toProductItems()
            // The start position is the one that was requested from the repository; an empty
            // result goes at 0, as paging refuses an empty first page at a later position.
            val startPosition: Int = if (productItems.isEmpty()) 0 else params.requestedStartPosition
            callback.onResult(productItems, startPosition)
        }
    }

    /**
     * Unlike loadInitial, a failed fetch here only sets isError; the callback is not called and
     * isLoading is left as it is.
     */
    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<ProductCardEntity>) {
        scope.launch {
            try {
                // Asks for loadSize items from startPosition and passes the mapped result on
                // unchanged, even when it is short or empty.
                val info = tagCategoryRepo.fetchTagCategory(tags, sort, params.startPosition, params.loadSize)
                val productItems = info?.nununiInfo?.productInfo.toProductItems()
                callback.onResult(productItems)
            } catch (t: Exception) {
                isError.postValue(true)
            }
        }
    }
}
