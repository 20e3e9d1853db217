package app.download

import retrofit2.HttpException

/**
 * What an API error log needs from a failed HTTP call.
 */
data class NetworkError(
    val url: String,
    val method: String,
    val responseStatus: Int,
    val responseBody: String,
    val errorCode: String
)

/**
 * This failed call as a [NetworkError], reported under the error code [errorCode]. The response
 * body is read here, so it cannot be read again.
 */
fun HttpException.toNetworkError(errorCode: String): NetworkError {
    val response = response()
    val request = response?.raw()?.request
    return NetworkError(
        url = request?.url?.toString().orEmpty(),
        method = request?.method.orEmpty(),
        responseStatus = code(),
        responseBody = response?.errorBody()?.string().orEmpty(),
        errorCode = errorCode
    )
}
