package infomodel

/**
 * An entry of an info module list: what it is ([getType], "Article", "Album" or "Video"), its id,
 * and what its row shows.
 */
interface InfoModuleItem {
    fun getType(): String
    fun getId(): Int
    val title: String?
    val subTitle: String?
    val publishedDate: String?
    val imageUrl: String?
}
