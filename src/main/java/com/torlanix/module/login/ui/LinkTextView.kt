/*
 * Appends two clickable labels, member rights and privacy, after the text the view has at
 * construction, with a space before each. The spans are built once, in init. Each span calls
 * whichever listener is set at the moment of the click, so listeners set after construction still
 * work. LinkMovementMethod is what lets the spans receive taps.
 */
package com.torlanix.module.login.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.torlanix.R

/**
 * The login screen's note with two links after its text: the member rights and the privacy
 * policy, each opened by its own listener.
 */
class LinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    private var memberRightListener: OnClickListener? = null
    private var privacyListener: OnClickListener? = null
    /**
     * The text at construction, for example the text inflated from XML. The links are appended
     * after it.
     */
    private val baseText: CharSequence = text

    init {
        movementMethod = LinkMovementMethod.getInstance()
        showLinks()
    }

    fun setMemberRightListener(listener: OnClickListener) {
        memberRightListener = listener
    }

    fun setPrivacyListener(listener: OnClickListener) {
        privacyListener = listener
    }

    private fun showLinks() {
        val builder = SpannableStringBuilder(baseText)
        // The lambdas read the listener fields when a link is clicked, not when it is built, so a
        // listener that is still unset just ignores the tap.
        appendLink(builder, context.getString(R.string.member_right_announcement)) { memberRightListener?.onClick(it) }
        appendLink(builder, context.getString(R.string.actionbar_title_privacy)) { privacyListener?.onClick(it) }
        text = builder
    }

    private fun appendLink(builder: SpannableStringBuilder, label: String, onClick: (View) -> Unit) {
        // The space is added only after existing text: an empty base text gives the rights label
        // with no leading space, then a space and the privacy label.
        if (builder.isNotEmpty()) builder.append(' ')
        val start = builder.length
        builder.append(label)
        // The span covers exactly the label just appended, from start to the new end.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick(widget)
        }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
