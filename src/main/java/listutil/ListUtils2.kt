package listutil

/**
 * List helpers callable from Java and Kotlin alike.
 */
object ListUtils2 {
    /**
     * The first count elements of list, or all of them when it is shorter.
     */
    @JvmStatic
    fun <T> take(list: List<T>, count: Int): List<T> = list.take(count)
}
