package app.util

import com.google.gson.JsonArray
import com.google.gson.JsonElement

/**
 * Editing JSON lists in place.
 */
object ListUtils {

    /** Removes every element of [array] that [predicate] accepts; true when any was removed. */
    @JvmStatic
    fun removeAll(array: JsonArray, predicate: (JsonElement) -> Boolean): Boolean {
        var removed = false
        val iterator = array.iterator()
        while (iterator.hasNext()) {
            if (predicate(iterator.next())) {
                iterator.remove()
                removed = true
            }
        }
        return removed
    }
}
