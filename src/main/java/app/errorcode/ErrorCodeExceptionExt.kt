/*
 * Turns failures from coroutine blocks, Retrofit responses and Apollo GraphQL calls into coded
 * exceptions. asyncWithErrorCode and unwrapBody wrap any other error with the caller's factory and
 * leave a DisplayCodeException as it is. tryThrowDordarenError builds a BFF error code from the
 * serial, a DordarenErrorCode and the page, both for GraphQL errors inside a returned response and
 * for failures thrown by the call.
 */
package app.errorcode

import app.download.AsyncCollector
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.torlanix.base.retrofit.DisplayCodeException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import com.apollographql.apollo.api.Response as ApiResponse

inline fun <reified T> AsyncCollector<T>.asyncWithErrorCode(
    crossinline factory: (cause: Throwable) -> DisplayCodeException,
    crossinline block: suspend CoroutineScope.() -> T
) {
    add {
        try {
            block()
        } catch (exception: Throwable) {
            // A DisplayCodeException already carries its code, so it is rethrown unchanged;
            // everything else, including cancellation, goes through factory.
            if (exception is DisplayCodeException) {
                throw exception
            } else {
                throw factory(exception)
            }
        }
    }
}

inline fun <reified T> Response<T>?.unwrapBody(factory: (cause: Throwable) -> DisplayCodeException): T {
    return try {
        // A null response or a null body makes !! throw, and the factory then converts that error
        // like any other.
        this?.body()!!
    } catch (exception: Throwable) {
        throw factory(exception)
    }
}

suspend inline fun <T> tryThrowDordarenError(
    serialCode: String,
    page: ErrorCode.ErrorPage,
    crossinline apiFunc: suspend () -> ApiResponse<T>
): ApiResponse<T> {
    return try {
        apiFunc().apply {
            // The DisplayCodeException thrown here is caught by the catch below and passes
            // straight through it.
            if (!errors.isNullOrEmpty()) {
                // The first GraphQL error's "code" decides the app error code
                val errorCode = (errors?.firstOrNull()?.customAttributes?.get("extensions") as? Map<*, *>)?.get("code") as? String
                val dordarenErrorCode =
                    DordarenErrorCode.values().find { it.dordarenErrorCode == errorCode }
                        ?: DordarenErrorCode.UNKNOWN_ERROR
                throw DisplayCodeException(
                    ErrorCode.buildErrorCode(
                        ErrorCode.ErrorHost.BFF,
                        serialCode,
                        dordarenErrorCode.appErrorCode,
                        page
                    )
                )
            }
        }
    } catch (exception: Throwable) {
        // Cancellation is rethrown untouched so coroutine cancellation still propagates. Example:
        // an ApolloHttpException with code 503 gives 503 / 100 = 5, which maps to HTTP_500 and
        // serial 95, so serial "123" on Home yields B:123.95s.
        if (exception is DisplayCodeException || exception is CancellationException) {
            throw exception
        } else {
            val errorCode = ErrorCode.buildErrorCode(
                ErrorCode.ErrorHost.BFF,
                serialCode,
                when (exception) {
                    is ApolloHttpException -> {
                        when (exception.code() / 100) {
                            4 -> DordarenErrorCode.HTTP_400
                            5 -> DordarenErrorCode.HTTP_500
                            else -> DordarenErrorCode.UNKNOWN_ERROR
                        }
                    }
                    is ApolloNetworkException -> {
                        DordarenErrorCode.NETWORK_ERROR
                    }
                    else -> {
                        DordarenErrorCode.UNKNOWN_ERROR
                    }
                }.appErrorCode,
                page
            )
            // The code is logged together with its cause, then thrown as a plain Throwable rather
            // than as a DisplayCodeException.
            Logger.e(ErrorCodeError("ErrorCode $errorCode", exception), errorCode)
            throw Throwable("ErrorCode $errorCode", exception)
        }
    }
}
