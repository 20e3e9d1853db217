/*
 * A JSON element predicate that accepts every element, shared through one companion instance.
 */
package app.resources

import com.google.gson.JsonElement

class AlwaysTrueFilter : (JsonElement) -> Boolean {
    companion object {
        val instance: AlwaysTrueFilter = AlwaysTrueFilter()
    }

    override fun invoke(p1: JsonElement): Boolean {
        return true
    }
}
