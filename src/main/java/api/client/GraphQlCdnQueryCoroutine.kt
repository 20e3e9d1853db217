package api.client

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import app.apollo.toDeferred
import app.config.AppConfig

// Persisted queries go through their own CDN client when the flag is on
suspend fun <D : Operation.Data, T, V : Operation.Variables> GraphQlCdnQueryCoroutine(query: Query<D, T, V>): Response<T> {
    // This is the CDN form of the same split, and the flag is read per call, so toggling reroutes
    // the next query.
    return if (AppConfig.isGraphQLPersistedQueryEnabled()) {
        BffClientHolder.bffPersistedQueryCdnClient.query(query).toDeferred().await()
    } else {
        BffClientHolder.bffCdnClient.query(query).toDeferred().await()
    }
}
