/*
 * Router regex helpers; argPattern captures the word in angle brackets, e.g. id from <id>.
 */
package router.log

import com.torlanix.nineyirouter.utils.OldMatcherFindGroupException
import java.util.regex.Matcher

private val argPattern = Regex("(?:<)(\\w+)(?:>)")

internal val DEFAULT_PATTERN = Regex("(?:\\()(.)")

internal fun Matcher.findGroup(argName: String): String? {
    return try {
        // A failed match makes group throw, which yields null.
        matches()
        group(argName)
    } catch (e: Exception) {
        e.printStackTrace()
        if (e is OldMatcherFindGroupException) {
            throw e
        } else null
    }
}
