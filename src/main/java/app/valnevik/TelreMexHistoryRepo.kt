/*
 * Loads product cards for a comma-separated id list by calling the sale page service once per id,
 * one after another, on the IO dispatcher, so the cards keep the order of the ids. An exception
 * from any request is not caught here; it ends the whole load and reaches the caller.
 */
package app.valnevik

import api.ApiReturnCode
import api.client.WebApiClient
import app.config.AppConfig
import app.config.StockStatus
import app.productcard.ProductCardEntity
import data.gson.TimestampMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The sale pages the member browsed, as product cards.
 */
class TelreMexHistoryRepo {

    /**
     * Loads each sale page of ids (comma-separated, newest first) in that order; a page the server
     * no longer gives is left out.
     */
    suspend fun fetchTelreMexHistory(ids: String): List<ProductCardEntity> = withContext(Dispatchers.IO) {
        // Blank entries, such as those from "a,,b" or a trailing comma, are skipped before any
        // request is made.
        ids.split(",").filter { it.isNotBlank() }.mapNotNull { id ->
            val info = WebApiClient.webCdnService.getSalePageV2Info(
                AppConfig.maxCount,
                id,
                AppConfig.DEFAULT_PAGE_SIZE,
                "AndroidApp",
                true,
                ""
            )?.body()
            // Only the return code API0001 counts as success; a null body or any other code gives
            // null, which mapNotNull drops.
            if (info == null || ApiReturnCode.API0001.name != info.returnCode) {
                null
            } else {
                val data = info.data
                val pictures = data.mainImageList.ifEmpty { data.imageList }.mapNotNull { it.PicUrl }
                    .map { if (it.startsWith("https:")) it else "https:$it" }
                ProductCardEntity(
                    salePageId = data.salePageId,
                    title = data.title.orEmpty(),
                    multiplePicUrls = pictures,
                    singlePicUrl = pictures.firstOrNull().orEmpty(),
                    price = data.price,
                    suggestPrice = data.suggestPrice,
                    isSoldOut = data.statusDef == "SoldOut",
                    isComingSoon = false,
                    isFavButtonVisible = true,
                    isShoppingCartButtonVisible = true,
                    sellingStartDateTime = TimestampMillis(data.sellingStartDateTime?.timeLong ?: 0L),
                    soldOutActionType = StockStatus.from(data.soldOutActionType),
                )
            }
        }
    }
}
