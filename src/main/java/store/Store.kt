package store

/**
 * Results kept by key; [lookup] gives the result stored under a key, or null.
 */
class Store {

    private val results = HashMap<String, Any?>()

    fun lookup(key: String): Any? = results[key]
}
