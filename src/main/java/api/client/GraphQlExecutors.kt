package api.client

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response

/**
 * Runs a GraphQL query on the bff client (or its persisted-query twin, as GraphQlQueryCoroutine
 * chooses) and returns the whole response, data and errors.
 */
suspend fun <D : Operation.Data, T, V : Operation.Variables> executeQuery(query: Query<D, T, V>): Response<T> =
    GraphQlQueryCoroutine(query)

/**
 * Runs a GraphQL mutation, with the same client choice as executeQuery.
 */
suspend fun <D : Operation.Data, T, V : Operation.Variables> executeMutation(mutation: Mutation<D, T, V>): Response<T> =
    GraphQlMutationCoroutine(mutation)

/**
 * Runs a GraphQL query whose answer is the same for every member on the CDN endpoint.
 */
suspend fun <D : Operation.Data, T, V : Operation.Variables> executeRequest(query: Query<D, T, V>): Response<T> =
    GraphQlCdnQueryCoroutine(query)

/**
 * Same as executeQuery, under the name some repositories call it by.
 */
suspend fun <D : Operation.Data, T, V : Operation.Variables> ApiCall(query: Query<D, T, V>): Response<T> =
    GraphQlQueryCoroutine(query)

/**
 * Same as executeRequest, under the name some repositories call it by.
 */
suspend fun <D : Operation.Data, T, V : Operation.Variables> ApiRequestCall(query: Query<D, T, V>): Response<T> =
    GraphQlCdnQueryCoroutine(query)
