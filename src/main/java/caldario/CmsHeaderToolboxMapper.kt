/*
 * Turns a CMS header GraphQL result into the header's toolbox items.
 */
package caldario

import com.torlanix.data.model.cms.attribute.navibrand.one.Attributes
import com.torlanix.graphql.api.GetCmsHeaderQuery
import data.gson.JsonValueHolder

import io.reactivex.functions.Function

import toolbox.ToolboxItem as ToolboxItem2
import toolbox.ToolboxType

object CmsHeaderToolboxMapper : Function<GetCmsHeaderQuery.Data, List<ToolboxItem2>> {
    override fun apply(it: GetCmsHeaderQuery.Data): List<ToolboxItem2> {
        val imageRoutePath = it.cmsTheme?.imageRoutePath
        // Only the first header entry is used, and its raw attributes go through Gson twice, first
        // to a JSON tree and then into Attributes. A null anywhere along the chain yields an empty
        // list.
        return it.cmsTheme?.header?.data?.firstOrNull()?.attributes?.let { JsonValueHolder.gson.run { fromJson(toJsonTree(it.raw), Attributes::class.java) } }
            ?.toolbox?.toolboxList?.map { item ->
                ToolboxItem2(
                    id = ToolboxType.values().find { it.value == item.id } ?: ToolboxType.UNKNOWN,
                    customName = item.customName,
                    isPinned = item.isPinned,
                    linkUrl = item.linkUrl.orEmpty(),
                    imageUrlMobile = item.imageUrlMobile?.let { "${imageRoutePath.orEmpty()}$it" },
                )
            }
            ?: emptyList()
    }
}
