/*
 * Extracts a YouTube video id from a URL string and derives a thumbnail address from it. Watch
 * URLs give the v query parameter, embed URLs give the text after /embed/, and youtu.be hosts give
 * the path with slashes removed. Anything else yields an empty string.
 */
package app.helpers

import android.net.Uri
import java.util.regex.Pattern

class YoutubeUrlParser(private val url: String) {

    val videoId: String?
        get() {
            val uri = Uri.parse(url)
            return when {
                // Both patterns must match the entire URL, so other hosts or extra prefixes fall
                // through to the next case.
                uri.host != null && Pattern.compile("(https|http)://www.youtube.com/watch\\?v=(.*[^/])/{0,1}")
                    .matcher(url).matches() -> uri.getQueryParameter("v")
                uri.host != null && Pattern.compile("(https|http)://www.youtube.com/embed/(.*[^/])/{0,1}")
                    .matcher(url).matches() -> Pattern.compile("/embed/(.*[^/])/{0,1}")
                    .matcher(uri.path ?: "")
                    .let { matcher ->
                        // Keeps the last match.
                        var id = ""
                        while (matcher.find()) {
                            id = matcher.group(1)
                        }
                        id
                    }
                uri.host?.contains("youtu.be") == true -> uri.path?.replace("/", "")
                else -> ""
            }
        }

    val thumbnailUrl: String?
        get() = videoId?.let { "https://img.youtube.com/vi/%s/0.jpg".format(it) }

    val isYoutubeHost: Boolean
        get() = Uri.parse(url).host?.let {
            it.contains("youtube") || it.contains("youtu.be")
        } == true
}
