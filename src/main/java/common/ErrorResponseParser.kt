package common

import org.json.JSONObject
import retrofit2.HttpException

/**
 * Reads what an API error dialog shows from a failed HTTP call.
 */
object ErrorResponseParser {

    /**
     * The dialog content of a failed call: its title, the server's message (the HTTP message when
     * the body has none), the HTTP status as error code, the called URL as detail, and a link
     * when the body gives one.
     */
    fun parse(e: HttpException, title: String?): ApiErrorInfo {
        val response = e.response()
        val body = try {
            response?.errorBody()?.string()?.let { JSONObject(it) }
        } catch (ignored: Exception) {
            null
        }
        val message = body?.optString("Message")?.takeIf { it.isNotEmpty() } ?: e.message().orEmpty()
        val link = body?.optString("Link")?.takeIf { it.isNotEmpty() }
        return ApiErrorInfo(
            title = title.orEmpty(),
            message = message,
            errorCode = e.code().toString(),
            detail = response?.raw()?.request?.url?.toString().orEmpty(),
            link = link,
        )
    }

    data class ApiErrorInfo(
        val title: String,
        val message: String,
        val errorCode: String,
        val detail: String,
        val link: String?,
    )
}
