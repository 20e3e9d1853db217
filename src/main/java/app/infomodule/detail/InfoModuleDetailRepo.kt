/*
 * Fetches album, article or video detail off the main thread and turns each accepted response into
 * display items. Each fetch runs its request on Dispatchers.IO and accepts the body only when the
 * HTTP call succeeded, the return code maps to API0001 and message is non-null. buildDetailItems
 * then stores the detail in cachedDetail and returns a header item, an optional placeholder and
 * the data entries. toDataItemList converts the same entries a second time, and both lists are
 * returned together in InfoModuleDetailListWrapper. Any other outcome throws ApiErrorException.
 */
package app.infomodule.detail

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import api.client.AlbumDetail
import api.client.articleDetailContinuation
import api.client.VideoDetail
import content.ContentType
import app.errorcode.ErrorCode
import app.errorcode.ErrorCode.ErrorHost
import app.holder.DetailHolder
import app.infomodule.AlbumDetailItem
import app.infomodule.ArticleDetailItem
import app.infomodule.CommonDetailItem
import app.infomodule.InfoModuleDetailListWrapper
import app.infomodule.InfoModuleItem
import app.infomodule.PlaceholderItem
import app.infomodule.VideoDetailItem
import api.ApiReturnCode
import com.torlanix.data.model.infomodule.InfoModuleCommonDetailDataItemList
import com.torlanix.data.model.infomodule.albumdetailv2.InfoModuleAlbumDetail
import com.torlanix.data.model.infomodule.articledetailv2.InfoModuleArticleDetail
import com.torlanix.data.model.infomodule.videodetailv2.InfoModuleVideoDetail
import com.torlanix.brivanor.v2.loyaltypoint.ApiErrorException
import kotlin.TypeCastException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InfoModuleDetailRepo {
    // Detail data of the last built item list, together with its content type
    var cachedDetail: DetailHolder? = null

    /** The detail that sharing reads: [cachedDetail]. */
    val currentData: DetailHolder?
        get() = cachedDetail

    suspend fun fetchAlbumDetail(infoModuleId: Int): InfoModuleDetailListWrapper {

        // The request runs on the IO dispatcher, so callers may await this from the main thread.
        val response = withContext(Dispatchers.IO) {
            AlbumDetail(infoModuleId)()
        }

        if (response.isSuccessful) {
            val responseData = response.body()
            if (responseData != null &&
                ApiReturnCode.from(responseData.returnCode) == ApiReturnCode.API0001 &&
                responseData.message != null
            ) {
                val items = buildDetailItems(responseData, ContentType.Album)
                val itemlist =toDataItemList(
                    responseData.data!!.itemList
                )
                return InfoModuleDetailListWrapper(items,itemlist)

            }
        }

        // The server message is preferred. Only when the body or its message is missing is a local
        // code built, and each fetch passes its own last part: article "01", album "02", video
        // "03".
        throw ApiErrorException(
            response.body()?.message ?: ErrorCode.buildErrorCode(
                ErrorHost.ApiServer,
                "031",
                "02"
            )
        )
    }

    suspend fun fetchArticleDetail(infoModuleId: Int): InfoModuleDetailListWrapper {

        val response = withContext(Dispatchers.IO) {
            articleDetailContinuation(infoModuleId)
        }
        if (response.isSuccessful) {
            val responseData = response.body()
            if (responseData != null &&
                ApiReturnCode.from(responseData.returnCode) == ApiReturnCode.API0001 &&
                responseData.message != null
            ) {
                val items = buildDetailItems(responseData, ContentType.Article)
                val itemlist = toDataItemList(
                    responseData.data!!.itemList
                )
                return InfoModuleDetailListWrapper(items,itemlist)
            }
        }
        throw ApiErrorException(response.body()?.message ?: ErrorCode.buildErrorCode(ErrorHost.ApiServer, "031", "01"))
    }

    @VisibleForTesting
    fun toDataItemList(dataItemList: List<InfoModuleCommonDetailDataItemList>): ArrayList<InfoModuleItem> {
        val dataList = arrayListOf<InfoModuleItem>()
        // Indexes start at 0 for every call, so a 3-entry list yields CommonDetailItem indexes 0,
        // 1 and 2, even when a header and placeholder precede them in buildDetailItems' output.
        dataItemList.forEachIndexed { index, item ->
            dataList.add(CommonDetailItem(item, index))
        }
        return dataList
    }

    /**
     * Returns a new one-element list each call, so callers can add to it without sharing state.
     */
    fun createPlaceholderList(): ArrayList<InfoModuleItem> {
        val items = arrayListOf<InfoModuleItem>()
        items.add(PlaceholderItem())
        return items
    }

    suspend fun fetchVideoDetail(infoModuleId: Int): InfoModuleDetailListWrapper {

        val response = withContext(Dispatchers.IO) {
            VideoDetail(infoModuleId)()
        }

        if (response.isSuccessful) {
            val responseData = response.body()
            if (responseData != null &&
                ApiReturnCode.from(responseData.returnCode) == ApiReturnCode.API0001 &&
                responseData.message != null
            ) {
                val items = buildDetailItems(responseData, ContentType.Video)

                val itemlist = toDataItemList(
                    responseData.data!!.itemList
                )
                return InfoModuleDetailListWrapper(items,itemlist)
            }
        }
        throw ApiErrorException(
            response.body()?.message ?: ErrorCode.buildErrorCode(
                ErrorHost.ApiServer,
                "031",
                "03"
            )
        )
    }

    @VisibleForTesting
    fun buildDetailItems(obj: Parcelable, contentType: ContentType?): ArrayList<InfoModuleItem> {

        val items = arrayListOf<InfoModuleItem>()

        var originalArray: MutableList<InfoModuleCommonDetailDataItemList> = mutableListOf()

        when (contentType) {

            ContentType.Article -> {
                val detail = obj as InfoModuleArticleDetail

                if (detail.data != null) {
                    // Overwritten on every build with non-null data, so currentData reflects the
                    // most recently built detail.
                    cachedDetail = DetailHolder(detail.data, contentType)
                    items.add(ArticleDetailItem(detail.data))

                    // The placeholder and entries are added only when itemList has at least one
                    // element.
                    if (detail.data == null || detail.data.itemList.isNotEmpty()) {
                        originalArray = detail.data.itemList
                        items.addAll(createPlaceholderList())
                    }
                }

            }

            ContentType.Album -> {
                // Same steps as the article branch, with the album header item.
                val detail = obj as InfoModuleAlbumDetail

                if (detail?.data!= null) {
                    cachedDetail = DetailHolder(detail.data, contentType)
                    items.add(AlbumDetailItem(detail.data))

                    if (detail.data == null || detail.data.itemList.isNotEmpty()) {
                        originalArray = detail.data.itemList
                        items.addAll(createPlaceholderList())
                    }
                }

            }


            ContentType.Video -> {
                // Same steps as the article branch, with the video header item.
                val detail = obj as InfoModuleVideoDetail

                if (detail.data != null) {
                    cachedDetail = DetailHolder(detail.data, contentType)
                    items.add(VideoDetailItem(detail.data))

                    if (detail.data == null || detail.data.itemList.isNotEmpty()) {
                        originalArray = detail.data.itemList
                        items.addAll(createPlaceholderList())
                    }
                }

            }
            else -> throw TypeCastException()

        }

        // originalArray stays empty unless a branch found entries, so this adds nothing in that
        // case; the entries always follow the header and placeholder.
        items.addAll(toDataItemList(originalArray))
        return items
    }

}
