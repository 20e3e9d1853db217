/*
 * Fetches the shop's CMS header from the CDN and maps it into toolbox items, and it stores nothing
 * itself.
 */
package caldario

import com.torlanix.graphql.api.GetCmsHeaderQuery
import com.torlanix.retrofit.TorlaNixApiClient

import io.reactivex.Flowable


import toolbox.ToolboxItem as ToolboxItem2

class ToolboxRepository(private val shopId: Int) : ToolboxDataSource {

    override fun observeToolboxList(): Flowable<List<ToolboxItem2>> {
        val ret = TorlaNixApiClient.queryCdn(
            GetCmsHeaderQuery(shopId)
        ).filter { it.data != null }.map { it.data!! }

        return ret.map(CmsHeaderToolboxMapper)
    }

    override fun saveToolboxList(toolboxList: List<ToolboxItem2>) {}

    /**
     * Always reports data available, because each observation queries the CDN.
     */
    override fun hasData(): Boolean = true
}
