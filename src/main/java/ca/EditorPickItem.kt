package ca

/**
 * An editor's pick: an article, album or video with its title, subtitle, publish date, kind, page
 * URL, cover image and content id.
 */
data class EditorPickItem(
    val title: String,
    val subtitle: String,
    val createDate: String,
    val type: String,
    val url: String,
    val imgUrl: String,
    val contentId: Int,
) : ListItem
