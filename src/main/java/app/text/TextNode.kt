package app.text

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * A piece of text built up from plain text and styles, such as a coloured, bold notification
 * title. [build] gives the styled text.
 */
abstract class TextNode {

    /** The styled text. */
    abstract fun build(): CharSequence

    /** True when the text is empty. */
    fun isEmpty(): Boolean = build().isEmpty()
}

/** The same as [TextNode]: a text with its styles. */
typealias StyledText = TextNode

/** Plain [text] without style. */
class PlainText(private val text: CharSequence) : TextNode() {
    override fun build(): CharSequence = text
}

/** [first] followed by [second]. */
class ConcatText(private val first: TextNode, private val second: TextNode) : TextNode() {
    override fun build(): CharSequence = SpannableStringBuilder(first.build()).append(second.build())
}

/**
 * [inner] with one more style over all of it: with [type] [TYPE_COLOR], [value] is the text colour;
 * with [TYPE_SIZE], the text size in dp.
 */
class SpannableStringBuilder2(private val inner: TextNode, private val value: Int, private val type: Int) : TextNode() {

    override fun build(): CharSequence {
        val builder = SpannableStringBuilder(inner.build())
        val span: Any = if (type == TYPE_COLOR) ForegroundColorSpan(value) else AbsoluteSizeSpan(value, true)
        builder.setSpan(span, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    companion object {
        const val TYPE_COLOR = 0
        const val TYPE_SIZE = 1
    }
}

/** [inner] in bold. */
class TextDecorator(private val inner: TextNode) : TextNode() {
    override fun build(): CharSequence {
        val builder = SpannableStringBuilder(inner.build())
        builder.setSpan(StyleSpan(Typeface.BOLD), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }
}
