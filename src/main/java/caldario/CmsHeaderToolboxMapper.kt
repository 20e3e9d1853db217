package caldario

import com.torlanix.data.model.cms.attribute.navibrand.one.Attributes
import com.torlanix.graphql.api.GetCmsHeaderQuery

import io.reactivex.functions.Function

import toolbox.ToolboxItem2
import toolbox.ToolboxType

object CmsHeaderToolboxMapper : Function<GetCmsHeaderQuery.Data, List<ToolboxItem2>> {
    override fun apply(it: GetCmsHeaderQuery.Data): List<ToolboxItem2> {
        val imageRoutePath = it.cmsTheme?.imageRoutePath
        // Only the first header entry is read; any null along the chain yields an empty list.
        return it.cmsTheme?.header?.data?.firstOrNull()?.attributes?.convert<Attributes>()
            ?.toolbox?.toolboxList?.map { item ->
                ToolboxItem2(
                    type = ToolboxType.values().find { it.value == item.id } ?: ToolboxType.UNKNOWN,
                    label = item.customName,
                    isPin = item.isPinned,
                    destinationPath = item.linkUrl.orEmpty(),
                    imageRoutePath = item.imageUrlMobile?.let { "$imageRoutePath$it" },
                )
            }
            ?: emptyList()
    }
}
