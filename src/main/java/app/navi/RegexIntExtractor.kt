package app.navi

import java.util.regex.Pattern

class RegexIntExtractor {
    /**
     * extract int from given url
     *
     * @param regex rule of the regex
     * @param group the group indicate int into the targetIndex
     * @param url   target url
     * @return int from the regex pattern
     */
    fun extractGroupInt(regex: String, group: Int, url: String): Int? {
        val p = Pattern.compile(regex)
        val m = p.matcher(url)
        if (m.find()) {
            // A group that did not take part in the match yields null; digits that are not a valid
            // Int throw NumberFormatException.
            return m.group(group)?.toInt()
        }
        return null
    }
}
