package app.download

/**
 * List builders shared by Kotlin and Java callers.
 */
object CollectionUtils {

    /** A read-only list of [elements], in order. */
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    fun <T> asList(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    fun <T> listOfElements(vararg elements: T): List<T> = elements.asList()

    /** A read-only list holding only [element]. */
    @JvmStatic
    fun <T> singletonList(element: T): List<T> = java.util.Collections.singletonList(element)

    @JvmStatic
    fun <T> listOfSingle(element: T): List<T> = singletonList(element)

    /** A list holding only [text]. */
    @JvmStatic
    fun toStringList(text: String): List<String> = singletonList(text)

    /** A new mutable list of [elements]. */
    @JvmStatic
    fun <T> arrayListOf(vararg elements: T): ArrayList<T> = ArrayList(elements.asList())

    /** A copy of [elements] as a list. */
    @JvmStatic
    fun <T> toList(elements: Iterable<T>): List<T> = elements.toList()

    @JvmStatic
    fun <T> toList(elements: Array<out T>): List<T> = elements.toList()

    /** The index of the last element of [list]: -1 when it is null or empty. */
    @JvmStatic
    fun lastIndex(list: List<*>?): Int = (list?.size ?: 0) - 1
}
