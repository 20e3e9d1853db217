/*
 * One toolbox entry: type, optional name and image, pin flag and link.
 */
package toolbox

data class ToolboxItem(
    val id: ToolboxType,
    val customName: String?,
    val isPinned: Boolean,
    val linkUrl: String,
    val imageUrlMobile: String?,
)
