/*
 * Immutable record of one failed API call: request, response status, body and error code.
 */
package app.logging

data class LoggerApiErrorEvent(
    val url: String,
    val method: String,
    val responseStatus: Int,
    val responseBody: String,
    val errorCode: String
)
