package com.torlanix.base.utils

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Link handling for a text view showing HTML: a tap on a link goes to the listener with the link's
 * URL instead of opening it; taps elsewhere behave as LinkMovementMethod's.
 */
class NyLinkMovementMethod : LinkMovementMethod() {

    fun interface OnLinkClickListener {
        fun onLinkClick(url: String)
    }

    private var onLinkClickListener: OnLinkClickListener? = null

    fun setOnLinkClickListener(listener: OnLinkClickListener?): NyLinkMovementMethod {
        onLinkClickListener = listener
        return this
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val listener = onLinkClickListener
        if (listener != null && event.action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout
            if (layout != null) {
                val line = layout.getLineForVertical(y)
                val offset = layout.getOffsetForHorizontal(line, x.toFloat())
                val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
                if (link != null) {
                    listener.onLinkClick(link.url)
                    return true
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {
        /**
         * Makes the links in textView's text tappable through a new NyLinkMovementMethod.
         */
        @JvmStatic
        fun linkifyHtml(textView: TextView): NyLinkMovementMethod {
            val method = NyLinkMovementMethod()
            textView.movementMethod = method
            return method
        }
    }
}
