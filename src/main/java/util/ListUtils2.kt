package util

/**
 * List helpers for Kotlin and Java callers.
 */
object ListUtils2 {

    /**
     * A read-only copy of the items, in order; null gives an empty list.
     */
    @JvmStatic
    fun <T> toList(items: Iterable<T>?): List<T> {
        return items?.toList() ?: emptyList()
    }
}
