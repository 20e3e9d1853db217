/*
 * Gathers the extra sale page details, meaning more info, video and non-key properties, from the
 * extra query's sub info.
 */
package salepage.bff.model

import com.torlanix.data.bffmodel.salepage.NotKeyProperty
import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

data class SalePageAdditionalInfo(
    val moreInfo: MoreInfoData,
    val moreInfoVideo: MoreInfoVideoData,
    val notKeyPropertyList: List<NotKeyProperty>
) {
    /**
     * A null info still yields MoreInfoData and MoreInfoVideoData built from null, and an empty
     * notKeyPropertyList, so none of the three fields is null.
     */
    constructor(
        info: Android_salePage_extraQuery.SubInfo?
    ) : this(
        moreInfo = MoreInfoData(info?.moreInfo),
        moreInfoVideo = MoreInfoVideoData(info?.moreInfoVideo),
        notKeyPropertyList = info?.notKeyPropertyList?.map {
            NotKeyProperty(it)
        } ?: emptyList()
    )
}
