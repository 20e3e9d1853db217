package api.client

import api.request.ApiMethod.CacheMode
import api.request.ApiMethod.HttpMethod
import api.request.ApiRequest
import api.request.ApiResponse
import app.apollo.toDeferred
import app.config.AppConfig

// Persisted queries go through their own CDN client when the flag is on
suspend fun GraphQlCdnQueryCoroutine(query: ApiRequest<HttpMethod, Any?, CacheMode>): ApiResponse {
    // This is the CDN form of the same split, and the flag is read per call, so toggling reroutes
    // the next query.
    return if (AppConfig.isGraphQLPersistedQueryEnabled()) {
        BffClientHolder.bffPersistedQueryCdnClient.query(query).toDeferred().await()
    } else {
        BffClientHolder.bffCdnClient.query(query).toDeferred().await()
    }
}
