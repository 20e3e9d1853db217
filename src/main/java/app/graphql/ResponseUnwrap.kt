package app.graphql

import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Response
import com.torlanix.brivanor.v2.loyaltypoint.ApiErrorException

/**
 * The data of this response. When it carries errors, [onError] sees them first (it may throw its
 * own exception); then, or when there is no data, an [ApiErrorException] with the first error's
 * message is thrown.
 */
fun <T> Response<T>.unwrap(onError: ((errors: List<Error>, data: T?) -> Unit)? = null): T {
    val errors = errors
    if (!errors.isNullOrEmpty()) {
        onError?.invoke(errors, data)
        throw ApiErrorException(errors.first().message)
    }
    return data ?: throw ApiErrorException("empty response of ${operation.name().name()}")
}
