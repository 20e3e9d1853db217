package common

import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Response

/**
 * Returns the data of a GraphQL response. When the response carries errors they are first handed,
 * with the data, to onErrors, which may throw to fail the call or return to keep the data. A
 * response without data throws, with the first error's message when there is one.
 */
fun <T> checkErrors(response: Response<T>, onErrors: (List<Error>, T) -> Unit): T {
    val data = response.data
        ?: throw IllegalStateException(response.errors?.firstOrNull()?.message ?: "no data")
    val errors = response.errors
    if (!errors.isNullOrEmpty()) {
        onErrors(errors, data)
    }
    return data
}
