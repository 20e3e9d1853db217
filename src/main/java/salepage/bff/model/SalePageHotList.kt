/*
 * Wraps the query's hot list: null entries are dropped, a missing list becomes empty, and count
 * defaults to 0.
 */
package salepage.bff.model

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

data class SalePageHotList(
    val hotList: List<SalePageHotInfo>,
    val count: Int
) {
    constructor(list: Android_salePage_extraQuery.HotList?) : this(
        hotList = list?.data?.filterNotNull()?.map { SalePageHotInfo(it) }.orEmpty(),
        count = list?.count ?: 0
    )
}
