package app.store

import app.datacache.NoOpRecordCache
import app.datacache.ReadableRecordCache
import app.datacache.ResultHolder
import app.datacache.Visitor
import app.api.ApiMethod
import app.api.ApiResponse
import app.mapper.FieldMapper
import app.options.ReadOptions
import java.util.UUID

/**
 * Cache reads and writes come back as Operation objects that run only when execute is called.
 */
interface CacheStore {

    fun readRootRecord() : ResultHolder<CacheRecordSet>

    fun readRootFields() : ResultHolder<Map<String, Any>>

    /**
     * Answers through an Operation, so nothing is checked until execute runs.
     */
    fun hasMutation(id:UUID) : Operation<Boolean>

    fun rollbackMutation(mutationId:UUID) : Operation<Set<String>>

    fun evictKeys(keys:Set<String>)


    fun <R> withTransaction(callable : Visitor<ReadableRecordCache, R>) : R


    /**
     * Reads the given query with the provided field mapper, root record and options
     *
     * @return prepared operation
     */
    fun <D : ApiMethod.HttpMethod, T, V : ApiMethod.CacheMode> readQuery(
        query: ApiMethod<D, T, V>,
        object2values: FieldMapper<D>,
        asRecord: ResultHolder<CacheRecordSet>,
        options: ReadOptions
    ): Operation<ApiResponse<T>>

    /**
     * Like readQuery, this returns an Operation that does no work until executed.
     */
    fun <D : ApiMethod.HttpMethod, T, V : ApiMethod.CacheMode> isQueryCached(
        query: ApiMethod<D, T, V>,
        object2values: D,
        mutationId: UUID
    ): Operation<Boolean>

    companion object {
        // One shared instance serves every use of noOpStore.
        @JvmField
        val noOpStore: CacheStore = NoOpRecordCache()
    }
}
