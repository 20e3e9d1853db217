package app.text.spans

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import java.util.regex.Pattern

val urlPattern: Pattern = Pattern.compile(
    "((http(s)?)://)" + "?" +
        "(www.)" + "?" +
        "[\\w@:%.+~#?&/=]{2,256}\\.[a-z]" +
        "{2,6}\\b([-\\w@:%." +
        "+~#?&/=]*)",
    Pattern.CASE_INSENSITIVE or Pattern.MULTILINE or Pattern.DOTALL
)

val emailPattern: Pattern = Pattern.compile(
    "[\\w|\\-_.]+@[\\w|\\-.]+",
    Pattern.CASE_INSENSITIVE or Pattern.MULTILINE or Pattern.DOTALL
)

/**
 * Appends a [Drawable] icon to the [SpannableStringBuilder]
 *
 * @param drawable - the Drawable to append
 * @param verticalAlignment - vertical alignment of the icon on the line
 * @param scale - scaling ratio of the icon
 */
fun SpannableStringBuilder.appendIcon(drawable: Drawable, verticalAlignment: Int, scale: Float): SpannableStringBuilder {
    // "icon" is placeholder text replaced on screen by the image span.
    return appendSpans("icon", VerticallyAlignedImageSpan(drawable, verticalAlignment, scale))
}

/**
 * call setSpan on each span over the range of the appended string
 */
fun SpannableStringBuilder.appendSpans(string: String, vararg spans: Any): SpannableStringBuilder {
    // Spans cover exactly the text appended here, starting at the old length.
    val startIndex = length
    append(string)
    val endIndex = length
    spans.forEach {
        // Inclusive-exclusive: text later inserted at the start takes on the spans, text at the
        // end does not.
        setSpan(it, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return this
}

/**
 * Creates a [SpannableStringBuilder] with formatted spans from the receiver, a formatted string
 * following the java syntax for string formatting e.g. "%s %s and %s"
 *
 * @param spans list of [CharSequence] arguments to be formatted (and appended) to the new [SpannableStringBuilder]
 *
 */
fun String.formatSpans(vararg spans: CharSequence?): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    // Plain %s takes precedence; a string mixing %s and %1$s is treated only positionally.
    if (contains("%s")) {
        var str = this
        // positional replacement
        var i = 0
        while (str.contains("%s")) {
            builder.append(str.substring(0, str.indexOf("%s")))
            // Null arguments become empty text; more %s than arguments throws.
            builder.append(spans[i] ?: "")
            str = str.substring(str.indexOf("%s") + 2)
            i++
        }

        // Appends whatever follows the last %s.
        if (str.isNotEmpty()) builder.append(str)
    } else if (contains("%1\$s")) {
        var str = this
        // arguments replacement
        val indexList = spans.indices.map { index: Int ->
            val indexOf = str.indexOf("%${index + 1}\$s")
            if (indexOf < 0) return@map -1
            indexOf
        }

        // Walks placeholders in text order while keeping each one's argument number, e.g. "%2$s
        // %1$s" inserts spans[1] then spans[0].
        indexList.filter { it >= 0 }.sorted().forEachIndexed { index: Int, position: Int ->
            val i = indexList.indexOf(position)
            builder.append(str.substring(0, str.indexOf("%${i + 1}\$s")))
            builder.append(spans[i] ?: "")
            // Offsets are searched again in the shrinking remainder because earlier text has been
            // cut off.
            str = str.substring(str.indexOf("%${i + 1}\$s") + "%${i + 1}\$s".length)

            // Trailing text is appended only after the final placeholder.
            if (index == indexList.count { it >= 0 } - 1) {
                builder.append(str)
            }
        }
    } else {
        // With no placeholder the receiver is copied and the arguments are ignored.
        builder.append(this)
    }

    return builder
}

/**
 * The same as [appendSpans]: appends [string] with [spans] over it.
 */
fun SpannableStringBuilder.appendWithSpans(string: String, vararg spans: Any): SpannableStringBuilder =
    appendSpans(string, *spans)
