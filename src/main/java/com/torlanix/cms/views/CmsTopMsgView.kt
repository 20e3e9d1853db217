/*
 * Shows a one-line top message. setup writes the text and colours and shows the link icon only
 * when a link URL is present. It then installs a click handler given this view, the URL and the
 * data.
 */
package com.torlanix.cms.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import app.download.lazyFindViewInView

import app.cms.holder.ClickHandler

import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds

import com.torlanix.base.views.custom.IconTextView
import com.torlanix.data.model.cms.model.TopMessageData

import kotlin.jvm.JvmOverloads

@StabilityInferred(parameters = 0)
class CmsTopMsgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val msgTextLazy: Lazy<TextView> = lazyFindViewInView(ViewIds.cms_top_msg_text)
    private val msgText: TextView
        get() = msgTextLazy.value

    private val linkIconLazy: Lazy<IconTextView> = lazyFindViewInView(ViewIds.cms_top_msg_link_icon)
    private val linkIcon: IconTextView
        get() = linkIconLazy.value

    init {
        inflate(context, LayoutRes2.cms_top_message_view, this)
    }

    /**
     * Returns true only for a non-null string with a non-whitespace character.
     */
    fun hasText(url: String?): Boolean = !url.isNullOrBlank()

    fun setup(data: TopMessageData) {
        msgText.text = if (data.text.isNullOrBlank()) context.getString(StringIds.cms_top_message_default) else data.text
        // Both colour strings must be in a form Color.parseColor accepts, such as #RRGGBB; it
        // throws IllegalArgumentException otherwise.
        msgText.setTextColor(Color.parseColor(data.color))
        setBackgroundColor(Color.parseColor(data.backgroundColor))

        val urlType = data.urlType
        val linkUrl = data.linkUrl
        if (hasText(linkUrl)) {
            linkIcon.visibility = View.VISIBLE
            linkIcon.setTextColor(Color.parseColor(data.color))
        } else {
            // INVISIBLE keeps the icon's space, so the text does not shift.
            linkIcon.visibility = View.INVISIBLE
        }

        // The click handler is installed whether or not a link exists.
        setOnClickListener(ClickHandler(this, linkUrl, data))
    }
}
