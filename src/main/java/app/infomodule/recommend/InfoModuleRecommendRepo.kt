/*
 * Runs the recommend query on the IO dispatcher and maps each non-null editor pick to an
 * EditorPickItem. A null response or reported errors throw ApiErrorException built from BFF error
 * codes. Missing data yields an empty list.
 */
package app.infomodule.recommend

import api.client.executeRequest
import app.config.AppConfig
import app.errorcode.ErrorCode
import app.errorcode.ErrorCode.ErrorHost
import ca.EditorPickItem
import ca.ListItem
import com.torlanix.graphql.api.infoModule.InfoModuleRecommendQuery
import com.torlanix.brivanor.v2.loyaltypoint.ApiErrorException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InfoModuleRecommendRepo {

    suspend fun getInfoModuleRecommend(): List<ListItem> {

        val query = InfoModuleRecommendQuery(
            AppConfig.maxCount
        )

        val response = withContext(Dispatchers.IO) {
            executeRequest(query)
        }

        // A null response throws with suffix 99.
        if (response == null)
            throw ApiErrorException(
                ErrorCode.buildErrorCode(
                    ErrorHost.BFF,
                    "052",
                    "99"
                )

            )

        if (response.hasErrors()) {
            // Throws with suffix 01 only when hasErrors is true and the errors list is non-empty;
            // otherwise mapping goes ahead.
            if (!response.errors.isNullOrEmpty())
                throw ApiErrorException(
                    ErrorCode.buildErrorCode(
                        ErrorHost.BFF,
                        "052",
                        "01"
                    )

                )
        }

        // Null text fields become empty strings and contentId becomes 0. The type is put into a
        // string template, so a null type becomes the text "null".
        val item = response.data?.editorPickList?.filterNotNull()?.map {
            EditorPickItem(
                title = it.title.orEmpty(),
                subtitle = it.subTitle.orEmpty(),
                createDate = it.publishedDate.orEmpty(),
                type = "${it.type}",
                url = it.firmUrl.orEmpty(),
                imgUrl = it.coverImageUrl.orEmpty(),
                contentId = it.pubContentId ?: 0
            )
        } ?: emptyList()

        return item
    }


}
