/*
 * Wraps URLEncoder with UTF-8 as a String-to-String function so it can be passed as a transform.
 */
package sharing

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

object UrlEncoder: (String) -> String{
    override fun invoke(value: String) = URLEncoder.encode(
        value,
        StandardCharsets.UTF_8.name()
    )
}
