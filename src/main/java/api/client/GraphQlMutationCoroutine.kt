package api.client

import api.request.ApiMethod.CacheMode
import api.request.ApiMethod.HttpMethod
import api.request.ApiMutation
import api.request.ApiResponse
import app.apollo.toDeferred
import app.config.AppConfig

// Persisted queries go through their own client when the flag is on
suspend fun GraphQlMutationCoroutine(query: ApiMutation<HttpMethod, Any?, CacheMode>): ApiResponse {
    // The flag is read on every call, so toggling it reroutes the next mutation without rebuilding
    // any client.
    return if (AppConfig.isGraphQLPersistedQueryEnabled()) {
        BffClientHolder.bffPersistedQueryClient.mutate(query).toDeferred().await()
    } else {
        BffClientHolder.bffClient.mutate(query).toDeferred().await()
    }
}
