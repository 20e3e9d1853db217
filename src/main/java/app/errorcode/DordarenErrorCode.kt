/*
 * Pairs each GraphQL error code string with the two-digit serial used in app error codes.
 * tryThrowDordarenError matches response codes against this table and falls back to UNKNOWN_ERROR.
 */
package app.errorcode

enum class DordarenErrorCode(val dordarenErrorCode: String, val appErrorCode: String) {
    FETCH_API_ERROR("FETCH_API_ERROR", "04"),
    HTTP_400("HTTP_400", "94"),
    HTTP_500("HTTP_500", "95"),
    NETWORK_ERROR("NETWORK_ERROR", "96"),
    CACHE_ERROR("CACHE_ERROR", "98"),
    UNKNOWN_ERROR("UNKNOWN_ERROR", "99")
    ;

    companion object {
        private const val HTTP_4 = 4
        private const val HTTP_5 = 5
        private const val HTTP_100 = 100
    }
}
