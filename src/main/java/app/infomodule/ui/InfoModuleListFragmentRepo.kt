/*
 * Maps a case-insensitive content-type name to one of three paged list requests and wraps each
 * returned entry as an InfoModuleItem. Each fetch runs its request on the IO dispatcher with the
 * shop id and a page size of 100. It throws ApiErrorException unless the HTTP call succeeded and
 * the body's return code matches API0001. Otherwise it wraps every entry of data.list.
 */
package app.infomodule.ui

import androidx.annotation.VisibleForTesting
import api.client.albumListContinuation
import api.client.articleListContinuation
import api.client.VideoList
import app.config.AppConfig
import app.download.StringMatchUtils
import com.torlanix.brivanor.v2.loyaltypoint.ApiErrorException
import content.ContentType
import infomodel.InfoModuleItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import api.ApiReturnCode

class InfoModuleListFragmentRepo {
    /**
     * Each of the three known type names gives a non-null list; any other name, such as "Podcast",
     * throws TypeCastException, which the presenter's catch turns into an error message.
     */
    suspend fun getListByType(pageIndex: Int, type: String): List<InfoModuleItem>? {
        return when {
            type.equals(ContentType.Article.name, true) ->
                getArticleList(pageIndex)
            type.equals(ContentType.Album.name, true) ->
                getAlbumList(pageIndex)
            type.equals(ContentType.Video.name, true) ->
                getVideoList(pageIndex)
            else -> throw TypeCastException("wrong type")
        }
    }

    /**
     * The annotation marks this fetcher as visible only for tests, so production callers go
     * through getListByType.
     */
    @VisibleForTesting
    suspend fun getAlbumList(pageIndex: Int): List<InfoModuleItem> {
        val response = withContext(Dispatchers.IO) {
            albumListContinuation(AppConfig.instance.getShopId(), pageIndex, 100)
        }
        if (!response.isSuccessful) {
            throw ApiErrorException(response.body()?.message)
        }

        val entity = response.body()
        // Any lookup result other than API0001 counts as a failure, so a successful HTTP status
        // alone is not enough.
        StringMatchUtils.findIgnoreCase(entity?.returnCode, ApiReturnCode.values())
                .also {
                    if (it != ApiReturnCode.API0001) {
                        throw ApiErrorException(response.body()?.message)
                    }
                }
        // Returns an empty list, never null, when the page has no album data.
        return mutableListOf<InfoModuleItem>().also { list ->
            entity?.data?.list?.forEach { album -> list.add(InfoModuleItemImpl(album)) }
        }
    }

    @VisibleForTesting
    suspend fun getArticleList(pageIndex: Int): List<InfoModuleItem> {
        val response = withContext(Dispatchers.IO) {
            articleListContinuation(AppConfig.instance.getShopId(), pageIndex, 100)
        }

        if (!response.isSuccessful) {
            throw ApiErrorException(response.body()?.message)
        }

        val entity = response.body()
        StringMatchUtils.findIgnoreCase(entity?.returnCode, ApiReturnCode.values())
                .also {
                    if (it != ApiReturnCode.API0001) {
                        throw ApiErrorException(response.body()?.message)
                    }
                }
        // As with albums, a missing body, data or list yields an empty list rather than null.
        return mutableListOf<InfoModuleItem>().also { list ->
            entity?.data?.list?.forEach { article -> list.add(InfoModuleItemImpl(article)) }
        }
    }

    @VisibleForTesting
    suspend fun getVideoList(pageIndex: Int): List<InfoModuleItem> {
        val response = withContext(Dispatchers.IO) {
            // VideoList is constructed and then invoked, unlike the two function-style requests,
            // but its response is checked the same way.
            VideoList(AppConfig.instance.getShopId(), pageIndex, 100)()
        }
        if (!response.isSuccessful) {
            throw ApiErrorException(response.body()?.message)
        }
        val entity = response.body()
        StringMatchUtils.findIgnoreCase(entity?.returnCode, ApiReturnCode.values())
                .also {
                    if (it != ApiReturnCode.API0001) {
                        throw ApiErrorException(response.body()?.message)
                    }
                }
        return mutableListOf<InfoModuleItem>().also { list ->
            entity?.data?.list?.forEach { video -> list.add(InfoModuleItemImpl(video)) }
        }
    }
}
