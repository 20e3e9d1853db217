/*
 * CMS display state; every field defaults to false or an empty map.
 */
package app.shop.config

data class CmsState (
    val state: Boolean = false,
    val themeColorInfo: Map<String, Any> = HashMap(),
    val globalStyleData: Map<String, Any> = HashMap(),
    val isShowTagCategory: Boolean = false
)
