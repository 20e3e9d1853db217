package app.store

import com.apollographql.apollo.api.Operation as ApiMethod
import com.apollographql.apollo.api.ResponseField

abstract class CacheKeyResolver {
    /**
     * Resolves an object field to a [CacheKey]
     *
     * @param field the field to resolve
     * @param variables the operation variables
     * @return the [CacheKey] for this field
     */
    abstract fun resolve(field: ResponseField, variables: ApiMethod.Variables): CacheKey

    companion object {
        /**
         * A fixed key for the root record; it equals any CacheKey built from "QUERY_ROOT".
         */
        val rootKey = CacheKey("QUERY_ROOT")
    }
}
