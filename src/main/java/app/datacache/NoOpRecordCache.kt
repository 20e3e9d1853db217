/*
 * Gives every cache call a fixed empty answer, so nothing is ever stored and no call order
 * matters. Root reads get the library's no-op normalizer, transactions read from
 * EmptyReadableStore, and query reads return a response with no data.
 */
package app.datacache

import app.store.CacheRecordSet
import app.store.CacheStore
import app.store.Operation
import com.apollographql.apollo.api.Operation as ApiMethod
import com.apollographql.apollo.api.Response as ApiResponse
import com.apollographql.apollo.api.internal.ResponseFieldMapper as FieldMapper
import com.apollographql.apollo.cache.CacheHeaders as ReadOptions
import com.apollographql.apollo.cache.normalized.Record
import com.apollographql.apollo.cache.normalized.internal.ReadableStore as ReadableRecordCache
import com.apollographql.apollo.cache.normalized.internal.ResponseNormalizer as ResultHolder
import com.apollographql.apollo.cache.normalized.internal.Transaction as Visitor
import java.util.UUID

/**
 * The store used when caching is off: it holds no record, so reads find nothing, nothing is
 * cached, and writes and evictions change nothing.
 */
class NoOpRecordCache : CacheStore {

    /**
     * One shared no-op normalizer serves both root reads. The cast changes only the static type,
     * so the unchecked warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun readRootRecord(): ResultHolder<CacheRecordSet> =
        ResultHolder.NO_OP_NORMALIZER as ResultHolder<CacheRecordSet>

    @Suppress("UNCHECKED_CAST")
    override fun readRootFields(): ResultHolder<Map<String, Any>> =
        ResultHolder.NO_OP_NORMALIZER as ResultHolder<Map<String, Any>>

    /**
     * False for any id: no mutation is ever pending here.
     */
    override fun hasMutation(id: UUID): Operation<Boolean> = Operation.of(false)

    /**
     * Nothing was written, so a rollback changes no keys and the set is empty.
     */
    override fun rollbackMutation(mutationId: UUID): Operation<Set<String>> = Operation.of(emptySet())

    override fun evictKeys(keys: Set<String>) {}

    /** The transaction runs against a store with no records. */
    override fun <R> withTransaction(callable: Visitor<ReadableRecordCache, R>): R =
        callable.execute(EmptyReadableStore)!!

    /**
     * The response is built from the operation alone and carries no data, which reads as a cache
     * miss.
     */
    override fun <D : ApiMethod.Data, T, V : ApiMethod.Variables> readQuery(
        query: ApiMethod<D, T, V>,
        object2values: FieldMapper<D>,
        asRecord: ResultHolder<CacheRecordSet>,
        options: ReadOptions
    ): Operation<ApiResponse<T>> = Operation.of(ApiResponse.builder<T>(query).build())

    /**
     * No query is ever reported as cached.
     */
    override fun <D : ApiMethod.Data, T, V : ApiMethod.Variables> isQueryCached(
        query: ApiMethod<D, T, V>,
        object2values: D,
        mutationId: UUID
    ): Operation<Boolean> = Operation.of(false)

    /**
     * The store a transaction reads from: every key lookup misses.
     */
    private object EmptyReadableStore : ReadableRecordCache {
        override fun read(key: String, cacheHeaders: ReadOptions): Record? = null

        // Empty for any keys, even when some are given.
        override fun read(keys: Collection<String>, cacheHeaders: ReadOptions): Collection<Record> = emptyList()
    }
}
