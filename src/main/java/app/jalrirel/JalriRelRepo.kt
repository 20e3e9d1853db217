/*
 * Fetches staff detail data through one GraphQL query, run on Dispatchers.IO via ApiCall, and maps
 * the response into a JalriRelWrapper of detail info, product cards and related works.
 * getStaffPrimaryId sends the same query with an empty filter and reads only the work's primaryId,
 * which FetchJalriRelCoroutine then passes to getJalriRel. The mapped results are also kept in the
 * public fields. Each getJalriRel call overwrites them, except that nothing changes when the
 * response has no data and detailInfo is kept when it has no work.
 */
package app.jalrirel

import api.client.ApiCall
import app.config.AppConfig
import app.config.StockStatus
import app.productcard.ProductCardEntity
import talrebex.JalriRelInfo
import com.apollographql.apollo.api.Input
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import com.torlanix.graphql.api.ixrorix.Android_getJalriRelQuery
import com.torlanix.graphql.api.type.PagingInput
import com.torlanix.graphql.api.type.WorkFilterInput
import com.torlanix.graphql.api.type.WorkFilterType
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JalriRelRepo {
    /**
     * Holds the last mapped info; a later response without a work does not clear it, so the
     * returned wrapper can carry an earlier call's info.
     */
    var detailInfo: JalriRelInfo? = null
    var relatedWorks: List<CmsIxroRixItem> = emptyList()
    var products: List<ProductCardEntity> = emptyList()

    suspend fun getJalriRel(contentId: String, primaryId: String): JalriRelWrapper {
        // Unlike getStaffPrimaryId, this query passes a one-entry SINGLE filter on primaryId and
        // true as its last argument.
        val response = withContext(Dispatchers.IO) {
            ApiCall(
                Android_getJalriRelQuery(
                    AppConfig.maxCount,
                    Input.fromNullable(
                        PagingInput(
                            Input.absent(),
                            0
                        )
                    ),
                    Input.fromNullable(
                        PagingInput(
                            Input.fromNullable(6),
                            0
                        )
                    ),
                    Input.fromNullable(
                        listOf(
                            WorkFilterInput(
                                "primaryId",
                                listOf(primaryId),
                                WorkFilterType.SINGLE
                            )
                        )
                    ),
                    contentId,
                    true
                )
            )
        }

        // A null response or null data returns an empty wrapper and leaves all three fields
        // unchanged.
        val data = response?.data ?: return JalriRelWrapper()

        val work = data.work
        if (work != null) {
            detailInfo = JalriRelInfo(
                staffName = work.primaryTitle ?: "",
                brandName = work.secondaryTitle ?: "",
                staffHeight = work.information ?: "",
                imageUrl = work.resizedMainImages?.origin ?: ""
            )
        }

        val boardContent = data.boardModule?.boardContent
        val boardList = boardContent?.boards
        val board = boardList?.firstOrNull()
        val worksList = board?.workContent?.works

        // Only the works of the first board are mapped; null entries are dropped and a missing id
        // or image becomes an empty string. If any link in the chain is missing, relatedWorks is
        // cleared.
        if (boardContent != null && boardList != null && board != null && worksList != null) {
            relatedWorks = worksList.filterNotNull().map { work ->
                CmsIxroRixItem(
                    work.workId ?: "",
                    work.primaryId ?: "",
                    "",
                    "",
                    "",
                    work.resizedMainImages?.m ?: ""
                )
            }
        } else {
            relatedWorks = emptyList()
        }

        // Products without a skuId are skipped. Prices pass through their string form into
        // BigDecimal, so 12.5 becomes BigDecimal of 12.5, and an absent price becomes zero. A
        // missing work or product list yields an empty list.
        products = data.work?.products?.filterNotNull()?.filter { product ->
            product.info?.skuId != null
        }?.map { product ->
            ProductCardEntity(
                salePageId = product.info?.salePageId ?: 0,
                title = product.info?.name ?: "",
                multiplePicUrls = listOf(product.info?.imageUrl ?: ""),
                singlePicUrl = product.info?.imageUrl ?: "",
                price = product.info?.price?.let { BigDecimal("$it") } ?: BigDecimal.ZERO,
                suggestPrice = product.info?.suggestPrice?.let { BigDecimal("$it") } ?: BigDecimal.ZERO,
                isSoldOut = product.info?.isSoldOut ?: false,
                isComingSoon = product.info?.isComingSoon ?: false,
                isFavButtonVisible = true,
                isShoppingCartButtonVisible = true,
                skuTitle = product.info?.skuTitle ?: "",
                skuText = product.info?.skuText ?: "",
                brandName = product.info?.labelName ?: "",
                soldOutActionType = StockStatus.from(product.info?.soldOutActionType)
            )
        } ?: emptyList()

        return JalriRelWrapper(detailInfo, products, relatedWorks)
    }

    /**
     * Returns an empty string when the response, data, work or id is missing;
     * FetchJalriRelCoroutine then posts an empty wrapper without calling getJalriRel.
     */
    suspend fun getStaffPrimaryId(contentId: String): String {
        val response = withContext(Dispatchers.IO) {
            ApiCall(
                Android_getJalriRelQuery(
                    AppConfig.maxCount,
                    Input.fromNullable(
                        PagingInput(
                            Input.absent(),
                            0
                        )
                    ),
                    Input.fromNullable(
                        PagingInput(
                            Input.fromNullable(6),
                            0
                        )
                    ),
                    Input.fromNullable(listOf<WorkFilterInput>()),
                    contentId,
                    false
                )
            )
        }

        return response?.data?.work?.primaryId ?: ""
    }
}
