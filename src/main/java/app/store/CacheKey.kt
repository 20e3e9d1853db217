/*
 * Wraps a string key with equality and hashing on that string, so keys work in maps and sets; any
 * non-CacheKey compares unequal.
 */
package app.store

class CacheKey(val key: String) {

    override fun equals(other: Any?): Boolean {
        if (key == (other as? CacheKey)?.key) return true
        return false
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun toString(): String {
        return key
    }

    companion object {
        @JvmField
        val EMPTY = CacheKey("")
    }

}
