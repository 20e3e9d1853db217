package api.client

import api.request.ApiMethod.CacheMode
import api.request.ApiMethod.HttpMethod
import api.request.ApiRequest
import api.request.ApiResponse
import app.apollo.toDeferred
import app.config.AppConfig

// Persisted queries go through their own client when the flag is on
suspend fun GraphQlQueryCoroutine(query: ApiRequest<HttpMethod, Any?, CacheMode>): ApiResponse {
    // The flag is read on every call, so toggling it reroutes the next query without rebuilding
    // any client.
    return if (AppConfig.isGraphQLPersistedQueryEnabled()) {
        BffClientHolder.bffPersistedQueryClient.query(query).toDeferred().await()
    } else {
        BffClientHolder.bffClient.query(query).toDeferred().await()
    }
}
