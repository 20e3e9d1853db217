package app.helpers

/**
 * The sale pages a screen has added (to the favourites) since it opened, to count them without
 * asking the server again.
 */
class ItemCountCache {

    private val ids = LinkedHashSet<Int>()

    /** How many sale pages were added. */
    val count: Int
        get() = ids.size

    /** Adds the sale page [salePageId]; adding it again changes nothing. */
    fun plus(salePageId: Int) {
        ids.add(salePageId)
    }
}
