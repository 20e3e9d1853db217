/*
 * Appends the base URL and a path onto the caller's builder, then regex-matches the input against
 * the builder's full text.
 */
package app.navi

import app.download.matchesRegex
import environment.AppEnvironment

object UrlPathMatcher {
    @JvmStatic
    fun buildAndMatchUrl(builder : StringBuilder, path: String, name : String, input : String): Boolean {
        builder.append(AppEnvironment.getBaseUrl())
        builder.append(path)
        return input.matchesRegex(builder.toString())
    }
}
