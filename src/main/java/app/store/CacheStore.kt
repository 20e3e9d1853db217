/*
 * Declares a normalized-cache store: reading the root record, its fields and whole queries,
 * checking and rolling back mutations by id, evicting keys, and running a transaction. Most reads
 * and mutation calls return an Operation, whose value is produced when the caller runs execute().
 * The imported short names are aliases of Apollo cache types. A shared store built from
 * NoOpRecordCache is offered as the default.
 */
package app.store

import app.datacache.NoOpRecordCache
import com.apollographql.apollo.cache.normalized.internal.ReadableStore as ReadableRecordCache
import com.apollographql.apollo.cache.normalized.internal.ResponseNormalizer as ResultHolder
import com.apollographql.apollo.cache.normalized.internal.Transaction as Visitor
import com.apollographql.apollo.api.Operation as ApiMethod
import com.apollographql.apollo.api.Response as ApiResponse
import com.apollographql.apollo.api.internal.ResponseFieldMapper as FieldMapper
import com.apollographql.apollo.cache.CacheHeaders as ReadOptions
import java.util.UUID

interface CacheStore {

    fun readRootRecord() : ResultHolder<CacheRecordSet>

    fun readRootFields() : ResultHolder<Map<String, Any>>

    fun hasMutation(id:UUID) : Operation<Boolean>

    /**
     * The result is a set of strings, also wrapped in an Operation, so the caller must execute it
     * to get the set.
     */
    fun rollbackMutation(mutationId:UUID) : Operation<Set<String>>

    fun evictKeys(keys:Set<String>)


    fun <R> withTransaction(callable : Visitor<ReadableRecordCache, R>) : R


    /**
     * Reads the given query with the provided field mapper, root record and options
     *
     * @return prepared operation
     */
    fun <D : ApiMethod.Data, T, V : ApiMethod.Variables> readQuery(
        query: ApiMethod<D, T, V>,
        object2values: FieldMapper<D>,
        asRecord: ResultHolder<CacheRecordSet>,
        options: ReadOptions
    ): Operation<ApiResponse<T>>

    fun <D : ApiMethod.Data, T, V : ApiMethod.Variables> isQueryCached(
        query: ApiMethod<D, T, V>,
        object2values: D,
        mutationId: UUID
    ): Operation<Boolean>

    companion object {
        // JvmField exposes this as a plain static field to Java; every caller gets the same single
        // NoOpRecordCache instance.
        @JvmField
        val noOpStore: CacheStore = NoOpRecordCache()
    }
}
