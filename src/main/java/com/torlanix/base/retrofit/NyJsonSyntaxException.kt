package com.torlanix.base.retrofit

import com.google.gson.JsonSyntaxException

/**
 * A response body Gson could not parse, with the body text kept for the error report.
 */
class NyJsonSyntaxException(cause: Throwable) : JsonSyntaxException(cause) {
    var body: String? = null
}
