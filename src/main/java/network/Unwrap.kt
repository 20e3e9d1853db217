package network

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

/**
 * The data of a GraphQL response; a response without data (only errors) throws its errors.
 */
fun <T> Response<T>.unwrap(): T =
    data ?: throw ApolloException(errors?.joinToString { it.message } ?: "GraphQL response without data")
