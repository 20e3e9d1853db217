package network

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response

/**
 * The GraphQL client the start tasks query the shop's BFF server with.
 */
fun apolloClient(): ShopQueryClient = ShopQueryClient

object ShopQueryClient {
    /**
     * Runs a query of the current shop and returns the whole response, data and errors.
     */
    suspend fun <D : Operation.Data, T, V : Operation.Variables> executeQuery(query: Query<D, T, V>): Response<T> =
        api.client.executeQuery(query)

    /**
     * Runs a query without variables, the same way.
     */
    suspend fun <D : Operation.Data, T, V : Operation.Variables> executeSimpleQuery(query: Query<D, T, V>): Response<T> =
        api.client.executeQuery(query)
}
