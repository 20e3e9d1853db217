/*
 * Holds one cache record: its key, its fields and the id of the mutation that wrote it. Changes go
 * through a Builder, which copies the fields into an insertion-ordered map and builds a new
 * record.
 */
package app.store

import java.util.UUID

class CacheRecordSet(key: String, fields: MutableMap<String, Any?>, mutationId: UUID?) {
    val key: String
    val fields: Map<String, Any?>

    /**
     * Starts at -1 and can only be changed from inside this module.
     */
    var version = -1
        internal set

    @Volatile
    var mutationId: UUID?
        private set

    fun toBuilder(): Builder {
        return Builder(key, fields, mutationId)
    }

    class Builder(val key: String, fields: Map<String, Any?>, var mutationId: UUID?) {
        val fields: MutableMap<String, Any?> = LinkedHashMap(fields)

        fun build(): CacheRecordSet {
            return CacheRecordSet(key, fields, mutationId)
        }
    }

    override fun toString(): String {
        return "Record(key='$key', " +
                "fields=$fields, " +
                "mutationId=$mutationId" +
                ")"
    }

    init {
        this.key = key
        // The map is stored as given, so a Builder that keeps editing its fields after build()
        // changes the built record too.
        this.fields = fields
        this.mutationId = mutationId
    }
}
