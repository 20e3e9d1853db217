@file:JvmName("StringUtilsKt")

package app.download

import android.text.Html
import android.text.Spanned
import android.util.Patterns
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import kotlin.jvm.JvmOverloads
import java.util.Locale

fun toHtmlBulletList(list: List<String>): Spanned {
    // Add the bullet points and join the strings:
    var result: String = kotlin.text.buildString {
        for (i in list.indices) {
            append("&#8226;  ")
            append(list[i])
            append("<br/>")
        }
    }

    return Html.fromHtml(result)
}

/**
 * Returns the start index of each %n$s in the formatted string
 * [input] will be used to replace %n$s in string
 */
fun String.findPlaceholderIndices(vararg input: String): List<Int> {
    // Matches positional placeholders such as "%1$s"; plain "%s" is not counted.
    val placeholders = Regex("%\\d+\\\$s").findAll(this).toList()
    if (placeholders.isEmpty()) {
        throw IllegalArgumentException("cannot find any %n\$s")
    }
    if (placeholders.size != input.size) {
        throw IllegalArgumentException("input count not match")
    }
    var diff = 0
    // find start index of each %n$s and map to relative location of formatted string
    return placeholders.map {
        // The placeholder number is 1-based, so "%2$s" reads input[1]; a number above input.size
        // throws IndexOutOfBounds.
        val index = Regex("\\d+").find(it.value)?.value?.toInt() ?: throw IllegalArgumentException()
        // diff shifts each index by how much earlier replacements grew or shrank. Example:
        // "a%1$sb%2$s" with inputs "xy","z" gives 1, then 6 - 2 = 4.
        val actualStart = it.range.first + diff
        diff += input[index-1].length - it.value.length
        actualStart
    }
}

/**
 * Returns [defaultValue] when the string is null or blank
 */
@JvmOverloads
fun String?.orDefault(defaultValue: String = ""): String {
    // Blank strings such as "  " also yield the default, unlike a plain null check.
    return if (this.isNullOrBlank()) defaultValue else this
}

fun String?.isNullOrBlankText(): Boolean {
    return this == null || this.isBlank()
}

val CharSequence?.isValidEmail: Boolean
    get() = !isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(
        this
    ).matches()

fun CharSequence.matchesRegex(regex: String): Boolean {
    val pattern = regex.toRegex()
    return pattern.matches(this)
}

fun htmlToList(htmlString: String): List<String> {
    // The trailing "</li>" leaves a final empty or whitespace element in the result.
    return htmlString.replace("<ul>", "").replace("</ul>", "").replace("<li>", "").split(*arrayOf("</li>"))
}

/**
 * Parses "w:h" into height over width, e.g. "4:3" gives 0.75. Zero parts, counts other than two,
 * or unparsable numbers all give 1.0.
 */
fun String.parseRatio(): CmsProductCardEdge {
    return try {
        split(":").map { it.toDouble() }.let {
            if (it.any { e -> e == 0.0 }) {
                CmsProductCardEdge(1.0)
            } else {
                if (it.size == 2) {
                    CmsProductCardEdge(it[1] / it[0])
                } else {
                    CmsProductCardEdge(1.0)
                }
            }
        }
    } catch (e: Exception) {
        CmsProductCardEdge(1.0)
    }
}

fun String.toLowerCaseDefaultLocale(): String {
    // Lowercasing follows the device locale, so results can differ between locales.
    return this.lowercase(Locale.getDefault())
}

/**
 * Remove all leading digits from a string
 */
fun String.stripLeadingDigits(): String {
    return replace("^[0-9]+".toRegex(), "")
}

/** This text in lower case by the rules of the device language; null stays null. */
fun String?.toLowerCaseDefault(): String? = this?.lowercase(Locale.getDefault())

/** This text, or "" when it is null or blank. */
fun String?.orDefaultEmpty(): String = orDefault("")

/** The option whose name matches this text, ignoring case; null when none does. */
infix fun <T> String?.findIgnoreCase(options: Array<T>): T? = StringMatchUtils.findIgnoreCase(this, options)

/** This value as the only element of a list. */
fun <T> T.wrap(): List<T> = listOf(this)

/** [text], or "" when it is null. */
fun orEmpty(text: String?): String = text ?: ""
