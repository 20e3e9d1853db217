/*
 * Wraps a record key as a reference with equality and hashing on that key; toString gives the bare
 * key.
 */
package app.store

class CacheReference(val key: String) {
    override fun equals(other: Any?): Boolean {
        if (key == (other as? CacheReference)?.key) return true
        return false
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun toString(): String {
        return key
    }

    companion object {
        private val pattern = Regex("ApolloCacheReference\\{(.*)\\}")
    }
}
