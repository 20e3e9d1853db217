package com.torlanix.base.retrofit

import com.google.gson.JsonParseException

/**
 * A response body Gson could not parse (the JsonSyntaxException is the cause), with the body
 * text (and the request URL when known) kept for the error report.
 */
class NyJsonSyntaxException(cause: Throwable) : JsonParseException(cause) {
    var body: String? = null

    /** The request's URL, when the caller knows it. */
    var url: String? = null
}
