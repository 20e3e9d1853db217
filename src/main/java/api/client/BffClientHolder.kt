/*
 * Holds four shared Apollo clients; reading one before assignment throws
 * UninitializedPropertyAccessException.
 */
package api.client

import com.apollographql.apollo.ApolloClient

object BffClientHolder {
    lateinit var bffClient: ApolloClient
    lateinit var bffCdnClient: ApolloClient
    lateinit var bffPersistedQueryClient: ApolloClient
    lateinit var bffPersistedQueryCdnClient: ApolloClient
}
